/*
 * Links partner pairing and a partner's cycle data in the Firebase Realtime Database to the shared
 * state held in FirebaseRepo. Database listeners write snapshots into repo fields, and getters
 * such as getUserSession and getPeriodNotStartedDate read them back. Longer work runs in
 * viewModelScope, and callers hear about it through invokeOnCompletion callbacks, which fire
 * whether the job finishes, fails or is cancelled. Phase rows in repo.phaseDays are turned into
 * repo.cyclePhaseDays, which feeds both the small-calendar month grid built by smallCalendarMonth
 * and the day counts that walk day by day through findPhaseSynchronized. Three long-lived
 * listeners are stored in fields and detached in onCleared.
 */
package com.base.architecture.io.datalayer.firebase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logs.findPhaseSynchronized
import app.logs.logMessage
import app.cycle2.phaseToDayType
import app.entities.CyclePhaseDay
import app.model.DataListBase
import app.model.SmallCalendarItem
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.addUserCode
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.firebaseDatabaseReference
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.showFirebaseLog
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.showFirebaseLog2
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import app.enums.CyclePhase
import app.enums.DayType
import app.enums.Goal
import app.callbacks.VoidCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import status.CodeStatus

/**
 * The repo is the single owner of all cached data. This view model only reads and writes its
 * fields, so anything else that holds the same repo sees these updates.
 */
class FirebaseViewModel (val repo: FirebaseRepo): ViewModel(){

    /**
     * Starts out holding the repo's current small-calendar state. getUserSessionOfPartner replaces
     * it with a list body each time the partner's preferences change.
     */
    private val smallCalendarData = MutableLiveData<DataListBase>(repo.smallCalendarState)

    /**
     * Each ref and listener pair records the one live registration for its node. That lets a later
     * call, or onCleared, detach it with removeEventListener.
     */
    private var partnerSessionRef: DatabaseReference? = null
    private var partnerSessionListener: ValueEventListener? = null
    private var phaseDaysRef: DatabaseReference? = null
    private var phaseDaysListener: ValueEventListener? = null
    private var userCodeRef: DatabaseReference? = null
    private var userCodeListener: ValueEventListener? = null

    /**
     * Pure pass-through to repo.currentUserCode. Assigning here is the same as assigning the repo
     * field directly.
     */
    var currentUserCode: PartnerCodesTable?
        get() = repo.currentUserCode
        set(code) {
            repo.currentUserCode = code
        }

    /**
     * Scans repo.firebaseCodes in order, and the first entry whose code equals enteredCode decides
     * the result. The both-flags test runs first because a consumed and paired item would
     * otherwise return Consumed. For example, isConsumed=true and isPaired=false gives Consumed.
     * An unused match gives Found with the item, and no match or an empty list gives NotFound.
     */
    internal fun findCodeStatus(enteredCode: String):CodeStatus{
        for(item in repo.firebaseCodes){
            if(item.code == enteredCode){
                return if(item.isConsumed && item.isPaired){
                    CodeStatus.ConsumedAndPaired
                } else if(item.isConsumed){
                    CodeStatus.Consumed
                } else if(item.isPaired){
                    CodeStatus.Paired
                } else {
                    CodeStatus.Found(item)
                }
            }
        }
        return CodeStatus.NotFound
    }

    fun checkCodeStatus(enteredCode:String, callback: (CodeStatus) -> Unit){
        // Stays Checking unless the launched work calls its first lambda, so a cancelled or silent
        // run reports Checking to the caller.
        var status:CodeStatus = CodeStatus.Checking
        logMessage("flow1")
        val job: Job = viewModelScope.launch  {
            statusFindingWork(this@FirebaseViewModel,enteredCode,{
                status = it
            },{})
        }
        // The handler runs after the coroutine ends for any reason, so the callback is called
        // exactly once with whatever status was last assigned.
        job.invokeOnCompletion {
            logMessage("flow5")
            callback.invoke(status)
        }
    }

    /**
     * timeoutMillis is only forwarded to populateCodesWork. The callback fires on job completion
     * with no result, so callers must read the repo to see what was loaded.
     */
    fun populateAllCodes(timeoutMillis: Long = 3000,callback: VoidCallback) {
        val job: Job = viewModelScope.launch  {
            populateCodesWork(timeoutMillis,this@FirebaseViewModel,{

            },{}) }

        job.invokeOnCompletion {
            callback.invoke()
        }
    }

    fun generateCode(userKey:String, callback: (Boolean) -> Unit){
        showFirebaseLog2("generating")
        // An empty string marks failure. It becomes non-empty only if codeGenerationWork passes a
        // value to the first lambda.
        var newCode = ""
        val job: Job = viewModelScope.launch  {
            codeGenerationWork(this@FirebaseViewModel, {
                newCode = it
            }, {})
        }

        job.invokeOnCompletion {
            // On success the new code is set in the repo before it is written with addUserCode.
            // That way currentUserCode already holds it when callback(true) runs.
            if(newCode.isNotEmpty()){
                val codeTable = PartnerCodesTable(newCode,userKey,false,false,false)
                repo.currentUserCode = codeTable
                addUserCode(codeTable)
                callback(true)

            }else{
                callback(false)
            }
        }
    }

    /**
     * Removes the whole entry under userCodeTable/userKey. It does not clear repo.currentUserCode.
     */
    fun deleteCode(userKey: String){
        firebaseDatabaseReference.child(FirebaseHandler.userCodeTable).child(userKey).removeValue()
        showFirebaseLog("deleted ....")
    }

    /**
     * Reads the node once. The result goes to the callback only and is not stored in the repo,
     * unlike the monitoring variants below. A missing node is passed on as whatever getValue
     * returns for an empty snapshot.
     */
    fun getCodeAgainstUserId(userKey:String, callback: (PartnerCodesTable?) -> Unit){
        firebaseDatabaseReference.child(FirebaseHandler.userCodeTable).child(userKey).addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                callback.invoke(dataSnapshot.getValue(PartnerCodesTable::class.java))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                callback.invoke(null)
            }
        })
    }

    /**
     * This listener stays registered and fires on every change under the node, until the next call
     * replaces it or the view model is cleared. Deserialization failures are caught here and
     * reported as null. The single-shot variant below has no such catch.
     */
    fun getCodeAgainstUserIdAndMonitor(userKey:String, callback: (PartnerCodesTable?) -> Unit){
        // Detaches the earlier user-code listener first, so repeated calls keep one registration.
        // addValueEventListener returns the listener it was given, which is kept for the next
        // removal.
        userCodeListener?.let { userCodeRef?.removeEventListener(it) }
        val ref = firebaseDatabaseReference.child(FirebaseHandler.userCodeTable).child(userKey)
        userCodeRef = ref
        userCodeListener = ref.addValueEventListener(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // The repo is updated before the callback, so code reached from the callback
                    // sees the same value through currentUserCode.
                    repo.currentUserCode = dataSnapshot.getValue(PartnerCodesTable::class.java)
                    callback.invoke(repo.currentUserCode)
                }catch (e:Exception){
                    callback.invoke(null)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {

                callback.invoke(null)
            }
        })
    }

    /**
     * Despite its name, this reads once through addListenerForSingleValueEvent and stores the
     * result in repo.currentUserCode. Unlike the monitoring version, a deserialization exception
     * is not caught here.
     */
    fun getCodeAgainstUserIdAndMonitorSingle(userKey:String, callback: (PartnerCodesTable?) -> Unit){
        firebaseDatabaseReference.child(FirebaseHandler.userCodeTable).child(userKey).addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                repo.currentUserCode = dataSnapshot.getValue(PartnerCodesTable::class.java)
                callback.invoke(repo.currentUserCode)
            }

            override fun onCancelled(databaseError: DatabaseError) {

                callback.invoke(null)
            }
        })
    }

    /**
     * statusName is used as a child key, so only that one boolean field under the user's entry is
     * overwritten and its other fields stay as they are.
     */
    fun changeCodeStatus(userKey:String,statusName:String,newStatus:Boolean){
        showFirebaseLog("changing status")
        firebaseDatabaseReference.child(FirebaseHandler.userCodeTable).child(userKey).child(statusName).setValue(newStatus)
    }
    /**
     * Returns false for a null or empty list. Otherwise it stops at the first item whose code
     * matches, so duplicates later in the list do not change the result.
     */
    internal fun isCodeDuplicate(code: String, existingCodes: ArrayList<PartnerCodesTable>?):Boolean{

        return if(existingCodes == null || existingCodes.isEmpty()){
            false
        } else{
            var isDuplicated = false
            for(item in existingCodes){
                if(item.code == code){
                    isDuplicated = true
                    break
                }
            }
            isDuplicated
        }
    }

    /**
     * Follows the partner's preferences node and replaces any earlier registration, the same way
     * as the user-code monitor. Every change overwrites repo.userPreferences, which the getters
     * further down read.
     */
    fun getUserSessionOfPartner(partnerCode:String){
        partnerSessionListener?.let { partnerSessionRef?.removeEventListener(it) }
        val ref = firebaseDatabaseReference.child(FirebaseHandler.userPreferences).child(partnerCode)
        partnerSessionRef = ref
        partnerSessionListener = ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Preferences are stored and initRoomIfNeeded is called before the launch, so
                // updateSessionOfPartner starts with the new preferences in place.
                repo.userPreferences = dataSnapshot.getValue(UserPreferences::class.java)
                repo.initRoomIfNeeded()
                viewModelScope.launch {
                    updateSessionOfPartner(this@FirebaseViewModel)
                }
                showFirebaseLog("ret 3 "+repo.userPreferences)
                // The post does not wait for updateSessionOfPartner to finish. It carries
                // smallCalendarList as it stands when the launch returns.
                smallCalendarData.postValue(DataListBase.DataListBody(ArrayList<Any>(repo.smallCalendarList)))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                logMessage("Error getting data: ${databaseError.message}")
            }
        })
    }

    /**
     * Stores the partner's image string in repo.profileImage on each change. Read it later through
     * getLoadedProfileImage, because this method returns nothing to the caller.
     */
    fun getProfileImage(partnerKey:String){
        firebaseDatabaseReference.child(FirebaseHandler.profileImageTable).child(partnerKey).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                repo.profileImage = dataSnapshot.getValue(String::class.java)
                showFirebaseLog("ret 2 "+repo.profileImage)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                logMessage("Error getting data: ${databaseError.message}")
            }
        })
    }

    /**
     * Keeps repo.periodNotStartedDate in step with the partner's node. getPeriodNotStartedDate
     * parses this raw string on demand.
     */
    fun getPeriodNotStartedDate1(partnerCode:String){
        firebaseDatabaseReference.child(FirebaseHandler.pNotTable).child(partnerCode).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                repo.periodNotStartedDate = dataSnapshot.getValue(String::class.java)
                showFirebaseLog("ret 2 "+repo.periodNotStartedDate)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                logMessage("Error getting data: ${databaseError.message}")
            }
        })
    }

    /**
     * Replaces any earlier phase-day listener. Each snapshot clears repo.phaseDays before
     * refreshPhaseWork is launched with that snapshot.
     */
    fun refreshPhaseDays(partnerCode:String){
        phaseDaysListener?.let { phaseDaysRef?.removeEventListener(it) }
        val ref = firebaseDatabaseReference.child(FirebaseHandler.phaseDaysTable).child(partnerCode)
        phaseDaysRef = ref
        phaseDaysListener = ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                repo.initRoomIfNeeded()
                repo.phaseDays.clear()
                showFirebaseLog("ondatachange days")

                val job: Job = viewModelScope.launch {
                    refreshPhaseWork(this@FirebaseViewModel,dataSnapshot,{},{})
                }
                // The throwable is null only when the job completed normally. A failure, or a
                // cancellation such as the scope being cleared, skips refreshPhaseDaysFollowUp and
                // is only logged.
                job.invokeOnCompletion { throwable: Throwable? ->
                    if (throwable == null) {
                        // Work completed successfully
                        showFirebaseLog("ret 4 "+"job completed successfully")
                        viewModelScope.launch {
                            refreshPhaseDaysFollowUp(this@FirebaseViewModel)
                        }
                    } else {
                        // Handle the error
                        showFirebaseLog("ret 4 "+"job failed with error: $throwable")
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                logMessage("Error getting data: ${databaseError.message}")
            }
        })
    }

    /**
     * Calls the callback on every change to the partner's user node, after storing the value in
     * repo.partnerData. When the read is cancelled it only logs, and the callback is not called.
     */
    fun getUserDataOfPartner(partnerCode:String, callback: (UserData?) -> Unit){
        firebaseDatabaseReference.child(FirebaseHandler.userTable).child(partnerCode).addValueEventListener(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                repo.partnerData = dataSnapshot.getValue(UserData::class.java)
                showFirebaseLog("ret 1 "+repo.partnerData)
                callback.invoke(repo.partnerData)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                logMessage("Error getting data: ${databaseError.message}")
            }
        })
    }

    /**
     * Spans January of the previous year through December of the next year. For example, a
     * currentMonth in year Y gives (Jan Y-1, Dec Y+1, Y-1), which is 36 months.
     */
    fun getMonthlyMonths(currentMonth:YearMonth):Triple<YearMonth, YearMonth, Int>{
        val start = YearMonth.of(currentMonth.year-1, 1)
        val end = YearMonth.of(currentMonth.year+1, 12)
        return Triple(start,end,start.year)
    }

    /**
     * Falls back to tomorrow when the stored string is null, equals "noDateFound", is empty, or
     * fails LocalDate.parse, which expects ISO yyyy-MM-dd. Otherwise it returns the parsed date.
     */
    fun getPeriodNotStartedDate():LocalDate{
        val date:LocalDate = if(repo.periodNotStartedDate == null)
            LocalDate.now().plusDays(1)
        else {
            if(repo.periodNotStartedDate != "noDateFound" && repo.periodNotStartedDate?.length != 0){
                try {
                    LocalDate.parse(repo.periodNotStartedDate!!)
                }catch (e:Exception){
                    LocalDate.now().plusDays(1)
                }
            } else {
                LocalDate.now().plusDays(1)
            }
        }
        return date
    }

    /**
     * Rebuilds repo.smallCalendarList with one entry per month, from months.first through
     * months.second inclusive. The loop stops after adding the end month, and the 100-iteration
     * cap ends it if the end month is never reached, for example when the end is before the start.
     * With getMonthlyMonths' range it adds 36 items.
     */
    private suspend fun reCalculateSmallCalendar(months:Triple<YearMonth, YearMonth, Int>, cyclePhaseDays: ArrayList<CyclePhaseDay>){
        repo.smallCalendarList.clear()

        var refYearMonth = months.first
        for(i in 0  until 100) {
            repo.smallCalendarList.add(smallCalendarMonth(refYearMonth, cyclePhaseDays))

            val condition = refYearMonth.monthValue != months.second.monthValue || refYearMonth.year != months.second.year
            if (!condition) break
            refYearMonth = refYearMonth.plusMonths(1)
        }
    }

    //region prospect

    suspend fun rePopulateSmallCalendar(months:Triple<YearMonth, YearMonth, Int>){
        convertPhaseDaysToCyclePhaseDays(repo.phaseDays)
        reCalculateSmallCalendar(months,repo.cyclePhaseDays)
    }

    /**
     * Clears the target first so repeated calls do not pile up entries. It copies only stringDate,
     * dayType, startCycle and isHighFertility from each row.
     */
    private suspend fun convertPhaseDaysToCyclePhaseDays(phaseDays: ArrayList<PhaseDayTable>){
        repo.cyclePhaseDays.clear()
        for(item in phaseDays){
            repo.cyclePhaseDays.add(
                CyclePhaseDay(
                stringDate = item.stringDate,
                dayType = item.dayType,
                startCycle = item.startCycle,
                isHighFertility = item.isHighFertility
            )
            )

        }
    }

    /**
     * Returns the repo's live list, not a copy. Changes made by the caller, or later conversions,
     * show through.
     */
    fun getAllPhaseDays():ArrayList<CyclePhaseDay>{
        return repo.cyclePhaseDays
    }

    /**
     * Finds today's phase, then counts back the run of consecutive days in that phase, with today
     * counted as 1. For example, if today and the two previous days are menstruation or
     * period-normal and the day before them is not, pDay is 3. Only the counter for today's phase
     * is set, and the other three stay at 1. The walks are capped at 500 for period, 6 for
     * follicular and ovulation, and 100 for luteal.
     */
    fun getCurrentCycleDayForAllDetails(today: LocalDate, callback: CycleDayAllDetailsCallback) {
        var pDayFinal = 1
        var oDayFinal = 1
        var fDayFinal = 1
        var lDayFinal = 1
        // These defaults reach the callback unchanged if the job ends before it assigns them.
        var todayDayType:CyclePhase = CyclePhase.LUTEAL_PHASE

        val job:Job = viewModelScope.launch {
            todayDayType = findPhaseSynchronized(today, getAllPhaseDays())
            when(todayDayType){
                CyclePhase.MENSTRUATION_PHASE -> {
                    //pCountDown
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.MENSTRUATION_PHASE || tmp == CyclePhase.PERIOD_NORMAL_PHASE) && countDown < 500){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    pDayFinal = countDown
                }
                CyclePhase.PERIOD_NORMAL_PHASE -> {
                    //pCountDown
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.MENSTRUATION_PHASE || tmp == CyclePhase.PERIOD_NORMAL_PHASE) && countDown < 500){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    pDayFinal = countDown

                }
                CyclePhase.FOLLICULAR_PHASE -> {
                    //fDay
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.FOLLICULAR_PHASE) && countDown < 6){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    fDayFinal = countDown
                }
                CyclePhase.OVULATION_PHASE ->{
                    //oDay
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.OVULATION_PHASE) && countDown < 6) {
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    oDayFinal = countDown
                }
                else -> {
                    //lDay
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    // Only LUTEAL_PHASE continues the run here. In the four-value variant below,
                    // PERIOD_NORMAL_PHASE also counts toward lDay.
                    while ((tmp == CyclePhase.LUTEAL_PHASE ) && countDown < 100){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    lDayFinal = countDown
                }
            }
        }

        // Arguments are passed in the order pDay, oDay, lDay, fDay, then the phase. Note that fDay
        // comes last even though it is computed before lDay.
        job.invokeOnCompletion {
            callback.invoke(
                pDayFinal, // pDay
                oDayFinal, // oDay
                lDayFinal, //lDay
                fDayFinal, // fDay
                todayDayType
            )
        }
    }

    /**
     * Like the method above, but it returns three counts and some branches also look forward. In
     * the period branches, oDay is the distance to the next ovulation day: if ovulation starts
     * three days after today, the walk checks tomorrow (1), the next day (2) and then the third
     * day (3), giving 3. The forward walks are capped at 100 in the period branches and at 300 in
     * the else branch.
     */
    fun getCurrentCycleDayDetails(today: LocalDate, callback: CycleDayDetailsCallback) {
        var pDayFinal = 1
        var oDayFinal = 1
        var lDayFinal = 1
        var todayDayType:CyclePhase = CyclePhase.LUTEAL_PHASE

        val job:Job = viewModelScope.launch {
            todayDayType = findPhaseSynchronized(today, getAllPhaseDays())
            when(todayDayType){
                CyclePhase.MENSTRUATION_PHASE -> {
                    //pCountDown
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.MENSTRUATION_PHASE || tmp == CyclePhase.PERIOD_NORMAL_PHASE) && countDown < 500){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    pDayFinal = countDown

                    //oCountDown
                    day = today.plusDays(1)
                    countDown = 1
                    tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    // The forward walk stops on the first OVULATION_PHASE day. If none is found
                    // within 100 days, oDay is reported as 100.
                    while ((tmp != CyclePhase.OVULATION_PHASE) && countDown < 100){
                        countDown++
                        day = day.plusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    oDayFinal = countDown
                }
                CyclePhase.PERIOD_NORMAL_PHASE -> {
                    //pCountDown
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.MENSTRUATION_PHASE || tmp == CyclePhase.PERIOD_NORMAL_PHASE) && countDown < 500){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    pDayFinal = countDown

                    //oCountDown
                    day = today.plusDays(1)
                    countDown = 1
                    tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp != CyclePhase.OVULATION_PHASE) && countDown < 100){
                        countDown++
                        day = day.plusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    oDayFinal = countDown
                }
                CyclePhase.OVULATION_PHASE ->{
                    //oDay
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.OVULATION_PHASE) && countDown < 6) {
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    oDayFinal = countDown
                }
                CyclePhase.FOLLICULAR_PHASE -> {
                    // follicular days are reported through oDay here
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.FOLLICULAR_PHASE) && countDown < 6){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    oDayFinal = countDown
                }
                else -> {
                    //lDay
                    var day = today.minusDays(1)
                    var countDown = 1
                    var tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp == CyclePhase.LUTEAL_PHASE || tmp == CyclePhase.PERIOD_NORMAL_PHASE) && countDown < 300){
                        countDown++
                        day = day.minusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    lDayFinal = countDown

                    //oCountDown
                    day = today.plusDays(1)
                    countDown = 1
                    tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp != CyclePhase.OVULATION_PHASE) && countDown < 300){
                        countDown++
                        day = day.plusDays(1)
                        tmp = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    //pCountDown
                    day = today.plusDays(1)
                    // A separate counter and phase variable are used because countDown must keep
                    // the ovulation distance until it is assigned to oDayFinal.
                    var countDown2 = 1
                    var tmp2 = findPhaseSynchronized(day, getAllPhaseDays())
                    while ((tmp2 != CyclePhase.MENSTRUATION_PHASE ) && countDown2 < 300){
                        countDown2++
                        day = day.plusDays(1)
                        tmp2 = findPhaseSynchronized(day, getAllPhaseDays())
                    }
                    pDayFinal = countDown2
                    oDayFinal = countDown
                }
            }
        }

        job.invokeOnCompletion {
            callback.invoke(
                pDayFinal, // pDay
                oDayFinal, // oDay
                lDayFinal, //lDay
                todayDayType
            )
        }
    }

    /**
     * Returns 23 when getUserSession() yields no value for this field.
     */
    fun getAvgCycleLength():Int{
        return getUserSession()?.averageCycleLength ?: 23
    }

    /**
     * Returns 7 when getUserSession() yields no value for this field.
     */
    fun getAvgPeriodLength():Int{
        return getUserSession()?.averagePeriodLength ?: 7
    }

    fun getSelectedGoal():Goal{
        return getUserSession()?.preferredGoal ?: Goal.NONE
    }

    fun getUserSession():UserPreferences?{
        return repo.userPreferences
    }

    fun getLoadedProfileImage():String? = repo.profileImage

    fun getSmallCalendarState() = repo.smallCalendarState
    fun getSmallCalendarData(): MutableLiveData<DataListBase> = smallCalendarData

    /**
     * Returns null when there are no preferences, no pregnancy start date, no stringDate, or a
     * string that LocalDate.parse rejects. The parse exception is swallowed.
     */
    fun getPregnancyStartDate(): LocalDate? {
        var pregnancyStartDate:LocalDate? = null
        getUserSession()?.pregnancyStartDate?.let {
            if(it.stringDate != null) {
                try {
                    pregnancyStartDate = LocalDate.parse(it.stringDate!!)
                }catch (xp: Exception){}
            }
        }
        return pregnancyStartDate
    }
    /**
     * True only when a periodStartDate exists and its dateStatus equals 3.
     */
    fun isPeriodDataAdded():Boolean{
        val periodStartDate = getUserSession()?.periodStartDate

        return periodStartDate != null && periodStartDate.dateStatus == 3
    }

    /**
     * Detaches the three stored listeners before the scope is cleared, so the database stops
     * calling into this instance through them.
     */
    override fun onCleared() {
        partnerSessionListener?.let { partnerSessionRef?.removeEventListener(it) }
        phaseDaysListener?.let { phaseDaysRef?.removeEventListener(it) }
        userCodeListener?.let { userCodeRef?.removeEventListener(it) }
        super.onCleared()
    }

    //endregion
}

/** One month of the small calendar (Monday first, blank cells before day 1), each day paired with its phase. */
fun smallCalendarMonth(refYearMonth: YearMonth, cyclePhaseDays: List<CyclePhaseDay>): SmallCalendarItem {
    // The grid always has 42 cells, six rows of seven. dayOfWeek.value runs from 1 for Monday to 7
    // for Sunday.
    val item = SmallCalendarItem(refYearMonth)
    val firstDay = LocalDate.of(refYearMonth.year, refYearMonth.monthValue,1)
    val firstDayValue = firstDay.dayOfWeek.value
    for(j in 1 until 43){
        // For a month starting on a Wednesday (value 3), cells j=1 and 2 are blank and j=3 becomes
        // day 1. When value is 1 the general formula j-1+1 also gives j, so both branches agree.
        val day = if(firstDayValue == 1)
            j
        else{
            if(j<firstDayValue)
                0
            else
                j-firstDayValue+1
        }
        if(day>0){
            try {
                // Cells past the month's last day make LocalDate.of throw. The catch skips them,
                // so no trailing blanks are added and the list holds leading blanks plus the real
                // days.
                val dateToCheck = LocalDate.of(refYearMonth.year, refYearMonth.monthValue,day)
                val dateString = dateToCheck.toString()
                var cyclePhaseMonDay = CyclePhaseDay(stringDate = dateString)
                // A linear search for the first phase day with the same ISO date string. Days with
                // no match keep a CyclePhaseDay that carries only the date.
                for(item in cyclePhaseDays){
                    if(item.stringDate == cyclePhaseMonDay.stringDate){
                        cyclePhaseMonDay = item
                        break
                    }
                }
                item.dayItem.add(Pair(cyclePhaseMonDay, phaseToDayType(cyclePhaseMonDay.dayType)))
            }catch (e:Exception){
            }
        } else{
            // Leading blank cells hold an empty CyclePhaseDay marked SAFE_DAYS.
            item.dayItem.add(Pair(CyclePhaseDay(), DayType.SAFE_DAYS))
        }
    }
    return item
}

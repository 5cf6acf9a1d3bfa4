/*
 * Reads, writes and deletes per-user nodes in the Firebase Realtime Database and signs users in
 * through Firebase Auth, keying every node by userUniqueId under fixed top-level names. It also
 * converts between the local entities (CyclePhaseDay, UserSession, UserData) and the database
 * table classes. Each suspend method wraps its await in withTimeout. All of them except the two
 * readers catch every exception and only log it, so callers get no failure signal. The non-suspend
 * variants pass the suspend ones to runSuspendWork. Google sign-in turns an ID token into a
 * credential, stores the profile photo URL and hands back a fresh UserData, and the FirebaseAuth
 * instance is cached on first use.
 */
package com.base.architecture.io.datalayer.firebase

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.base.architecture.io.datalayer.firebase.firebase_tables.FlowStartTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.ReminderTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.base.architecture.io.ui.activity.PreferenceActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.ads.ConsentHelper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import app.model.FlowStartDateModel
import app.model.RangeItem
import app.model.ReminderItem
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import org.json.JSONObject
import app.logs.AppConfig.imageType
import app.logs.logMessage
import app.logs.logTagged
import app.logs.runSuspendWork
import app.logs.startActivityOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

object FirebaseHandler {

    const val firebaseLog = "firebaseLog"
    const val firebaseLog2 = "firebaseLog2"
    const val logTrace = "logTrace"
    const val userCodeTable = "userCodeTable"
    const val userTable = "userTable"
    const val userPreferences = "userPreferences"
    const val profileImageTable = "profileImageTable"
    const val phaseDaysTable = "phaseDaysTable"
    const val pNotTable = "pNotTable"
    /**
     * Cached FirebaseAuth instance. Only the firebaseAuth getter assigns it, on first access, and
     * later accesses reuse it.
     */
    private var auth: FirebaseAuth? = null

    const val codeStatusShared = "shared"
    const val codeStatusPaired = "paired"

    const val codeStatusConsumed =  "consumed"

    var fromPartner = false

    var production_age_signal = false

    var show_fb_install_id = false

    var saveCalendarId = true

    var showOldHomeUi = false

    var showIntroBanner = true

    var showBannerAtInsights = true

    var showOldOnboardingUi = false

    var showHomeNativeSmall = true

    var showSplashAdFirstTime = true

    val testing_signals: List<String> = ArrayList()

    var tester_installs: List<String> = ArrayList()

    private var cachedDatabaseReference: DatabaseReference? = null
    private var googleSignInOptions: GoogleSignInOptions? = null

    // Falls back to the root reference without storing it
    val firebaseDatabaseReference: DatabaseReference
        @JvmName("firebaseDatabaseReferenceValue")
        get() {
            return cachedDatabaseReference ?: FirebaseDatabase.getInstance().reference
        }

    fun getFirebaseDatabaseReference(): DatabaseReference = firebaseDatabaseReference

    /**
     * Deletes phase days first, then preferences, the user record, the profile image, the
     * period-not-started entry and the partner code. Each step has its own 2 s timeout, and
     * failures are only logged, so a later step still runs when an earlier one fails or times
     * out. The worst case is about 12 s, and the caller is never told which parts were removed.
     */
    suspend fun deleteAllUserData(userData: UserData) {
        // deleteAllFirebaseDays catches its own failures and timeout, so it never throws here and
        // the preference delete below always runs next.
        deleteAllFirebaseDays(userData)

        try {
            // TimeoutCancellationException is a CancellationException and therefore an Exception,
            // so the catch below also absorbs a timeout and the next step still starts.
            withTimeout(2000L) {
                getUserPreferenceTable(userData).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        try {
            withTimeout(2000L) {
                firebaseDatabaseReference.child(userTable).child(userData.userUniqueId).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        try {
            withTimeout(2000L) {
                firebaseDatabaseReference.child(profileImageTable).child(userData.userUniqueId).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        try {
            withTimeout(2000L) {
                getUserNotStartedTable(userData).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        try {
            withTimeout(2000L) {
                // The partner code is removed by userUniqueId, while addUserCode stores it under
                // codeData.userKey, so this reaches the stored entry only when both keys are
                // equal.
                firebaseDatabaseReference.child(userCodeTable).child(userData.userUniqueId).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }
    }

    /**
     * Fills 16 bytes from SecureRandom and encodes them URL-safe, without padding or line breaks.
     * 128 bits at 6 bits per character rounds up to 22 characters, made only of letters, digits,
     * '-' and '_'.
     */
    fun generateNonce(): String {
        val random = SecureRandom()
        val nonceBytes = ByteArray(16)
        random.nextBytes(nonceBytes)
        return Base64.encodeToString(
            nonceBytes,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }

    // Decodes the token's payload part and returns its "sub" claim
    fun extractUniqueIdFromToken(idToken: String): String {
        // An ID token is dot-separated as header, payload and signature, and only the second part
        // is read. Any string with at least one dot passes this check; for example "a.b" splits
        // into two parts.
        val parts = idToken.split(".")
        if (parts.size < 2) throw IllegalArgumentException("Invalid ID token")
        val payloadJson = JSONObject(
            String(
                Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                StandardCharsets.UTF_8
            )
        )
        return payloadJson.getString("sub")
    }


    /**
     * Builds a UserSession from a stored UserPreferences node and the UserData record. Only
     * userName comes from UserData; every other field comes from the preferences. Reminder hour
     * and minute go positionally into RangeItem, and getUserPreferences unpacks them positionally
     * from timeValue.count and timeValue.offset, so both argument orders must stay aligned for a
     * round trip.
     */
    fun getUserSessionByFirebase(userPreferences: UserPreferences, userData: UserData): UserSession {

        val periodStartDate = FlowStartDateModel(userPreferences.periodStartDate.stringDate, userPreferences.periodStartDate.dateStatus)

        val pregnancyStartDate =FlowStartDateModel(userPreferences.pregnancyStartDate.stringDate, userPreferences.pregnancyStartDate.dateStatus)

        val rangeItemUser = RangeItem(userPreferences.periodReminderDetails.hourValue,userPreferences.periodReminderDetails.minuteValue)
        val reminderItem = ReminderItem(userPreferences.periodReminderDetails.status,userPreferences.periodReminderDetails.daysValue, rangeItemUser)

        val rangeItemFertility = RangeItem(userPreferences.fertilityReminderDetails.hourValue,userPreferences.fertilityReminderDetails.minuteValue)
        val fertilityReminder = ReminderItem(userPreferences.fertilityReminderDetails.status,userPreferences.fertilityReminderDetails.daysValue, rangeItemFertility)

       return UserSession(
            preferredGoal = userPreferences.preferredGoal,
            userName = userData.userName,
            userProfile = userPreferences.userProfile,
            dob = userPreferences.dob,
            weekPregnant = userPreferences.weekPregnant,
            averageCycleLength = userPreferences.averageCycleLength,
            averagePeriodLength = userPreferences.averagePeriodLength,
            menstrualCycle = userPreferences.menstrualCycle,
            periodStartDate = periodStartDate,
            pregnancyStartDate = pregnancyStartDate,
            discomfortData = userPreferences.discomfortData,
            healthPreference = userPreferences.healthPreference,
            sleepData = userPreferences.sleepData,
            reminderItem = reminderItem,
            fertilityReminder = fertilityReminder
        )
    }

    /**
     * Copies the four day fields into the database shape. getRoomDayFromFirebaseDay copies the
     * same four back, so a day survives a write and a read unchanged.
     */
    internal fun getFirebaseDayFromRoomDay(day: CyclePhaseDay): PhaseDayTable {

        return PhaseDayTable(
            stringDate = day.stringDate, dayType = day.dayType, startCycle = day.startCycle, isHighFertility = day.isHighFertility
        )
    }

    /**
     * Node phaseDaysTable/<userUniqueId>, whose children are single days keyed by stringDate, as
     * written by addCycleDayInFirebase and addPhaseDaysData.
     */
    internal fun getPhaseDayTableReference(userData: UserData) =
        firebaseDatabaseReference.child(phaseDaysTable).child(userData.userUniqueId)

    /**
     * Node pNotTable/<userUniqueId>, which holds one string value rather than children.
     */
    internal fun getUserNotStartedTable(userData: UserData) =
        firebaseDatabaseReference.child(pNotTable).child(userData.userUniqueId)


    /**
     * Every read, write and delete of preferences goes through here, so each of them logs the user
     * id.
     */
    internal fun getUserPreferenceTable(userData: UserData) : DatabaseReference{
        logMessage("my id ${userData.userUniqueId}", 14)
        return firebaseDatabaseReference
            .child(userPreferences)
            .child(userData.userUniqueId)
    }


    fun getRoomDayFromFirebaseDay(day: PhaseDayTable): CyclePhaseDay {
       return  CyclePhaseDay(
            stringDate = day.stringDate,
            dayType = day.dayType,
            startCycle = day.startCycle,
            isHighFertility = day.isHighFertility
        )
    }


    /**
     * Writes profileImageTable/<userKey> without waiting for the result. An empty string is stored
     * as it is when the account has no photo.
     */
    fun setProfileImage(imageUrl: String, userKey: String) {
        firebaseDatabaseReference.child(profileImageTable).child(userKey).setValue(imageUrl)
    }

    /**
     * push() creates a new unique child key on each call, so traces pile up as separate entries
     * instead of overwriting each other.
     */
    fun addLogTrace(msg: String) {
        firebaseDatabaseReference.child(logTrace).push().setValue(msg)
    }


    /**
     * Builds UserPreferences from a UserSession, the reverse of getUserSessionByFirebase. A null
     * start-date string becomes an empty string and a null userProfile becomes imageType, so
     * neither is written as null. Arguments are positional, so their order must match the
     * UserPreferences constructor.
     */
    internal fun getUserPreferences(userSession: UserSession): UserPreferences {

        val periodStartDate = FlowStartTable(userSession.periodStartDate.stringDate ?: "", userSession.periodStartDate.dateStatus)

        val pregnancyStartDate =FlowStartTable(userSession.pregnancyStartDate.stringDate ?: "", userSession.pregnancyStartDate.dateStatus)

        val reminderItem = ReminderTable(userSession.reminderItem.status,userSession.reminderItem.daysValue,userSession.reminderItem.timeValue.count,userSession.reminderItem.timeValue.offset)

        val fertilityReminder = ReminderTable(userSession.fertilityReminder.status,userSession.fertilityReminder.daysValue,userSession.fertilityReminder.timeValue.count,userSession.fertilityReminder.timeValue.offset)

        return UserPreferences(
            userSession.preferredGoal,
            userSession.userProfile ?: imageType,
            userSession.dob,
            userSession.weekPregnant,
            userSession.averageCycleLength,
            userSession.averagePeriodLength,
            userSession.menstrualCycle,
            periodStartDate,
            pregnancyStartDate,
            userSession.discomfortData,
            userSession.healthPreference,
            userSession.sleepData,
            reminderItem,
            fertilityReminder
        )
    }

    /**
     * Signs the consent manager out and logs the given number with the failure message.
     */
    fun Context.firebaseUserLoginFailed(int: Int) {

        ConsentHelper.getConsentManager(this).signOut()

        showFirebaseLog("Firebase Login Google Account Failed $int")
    }

    val formattedCurrentDate: String
        @JvmName("formattedCurrentDateValue")
        get() {
            return LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }

    val formattedCurrentTime: String
        @JvmName("formattedCurrentTimeValue")
        get() {
            // ISO_LOCAL_TIME prints hours, minutes and seconds and adds a fraction of a second
            // only when it is nonzero, so the string length can differ between calls.
            return LocalTime.now().format(DateTimeFormatter.ISO_LOCAL_TIME)
        }

    fun getFormattedCurrentDate(): String = formattedCurrentDate

    fun getFormattedCurrentTime(): String = formattedCurrentTime

    fun showFirebaseLog(msg: String) {
        logTagged(firebaseLog, msg)
    }

    fun showFirebaseLog2(msg: String) {
        logTagged(firebaseLog2, msg)
    }

    /**
     * Overwrites the single value at pNotTable/<userUniqueId> without awaiting the write. Only
     * exceptions thrown while starting the write reach the catch; a later server-side failure does
     * not.
     */
    fun addPeriodNotStartedDateInFirebase(userData: UserData, day: String) {

        logMessage("adding day $day", 36)

        try {
            getUserNotStartedTable(userData).setValue(day)
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

    }

    /**
     * Returns null both when the node is missing and when the read outlasts timeoutMillis. Any
     * other failure from get() is not caught and reaches the caller.
     */
    suspend fun getPeriodNotStarted(userData: UserData, timeoutMillis: Long = 2000L): String? {
        return try {
            withTimeout(timeoutMillis) {
                getUserNotStartedTable(userData).get().await().getValue(String::class.java)
            }
        } catch (_: TimeoutCancellationException) {
            null
        }
    }


    /**
     * The Boolean says whether the read finished in time. Success gives (prefs, true), a missing
     * node gives (null, true) and a timeout gives (null, false). Other exceptions are not caught.
     */
    internal suspend fun getUserPreferencesWithTimeout(userData: UserData, timeoutMillis: Long = 15000L): Pair<UserPreferences?, Boolean> {
        return try {
            withTimeout(timeoutMillis) {
                val snapshot = getUserPreferenceTable(userData).get().await()
                Pair(snapshot.getValue(UserPreferences::class.java), true)
            }
        } catch (_: TimeoutCancellationException) {
            showFirebaseLog("timeout userSession77")
            Pair(null, false)
        }
    }


    /**
     * Reads preferences with the 15 s default timeout inside runSuspendWork and answers through
     * callback from onLoading. Null with true means no preferences are stored, while null with
     * false means the read timed out.
     */
    fun getUserSession(userData: UserData, callback: (UserSession?, Boolean) -> Unit) {

        showFirebaseLog("before adding ${userData.userUniqueId}")
        // Shared by both lambdas: block assigns it and onLoading reads it. onLoading must
        // therefore run after block, or the callback sees the initial (null, false).
        var dataGot = Pair<UserPreferences?, Boolean>(null, false)

        runSuspendWork(block = {
            dataGot = getUserPreferencesWithTimeout(userData)
        }, onLoading = {
            val userPreferenceNew = dataGot.first
            if (userPreferenceNew != null) {

                val userSession = getUserSessionByFirebase(userPreferenceNew, userData)
                callback.invoke(userSession,dataGot.second)
            } else {

                callback.invoke(null,dataGot.second)
            }
        })

        showFirebaseLog("after adding ${userData.userUniqueId}")

    }

    /**
     * Returns true when a record already exists at userTable/<userUniqueId>. A non-empty stored
     * registeredTime is copied into the passed userData, changing the caller's object, so the
     * write below keeps the first registration time. If the read fails or times out, the write is
     * skipped and false is returned.
     */
    suspend fun addUserData(userData: UserData) : Boolean {

        showFirebaseLog("adding user detail")

        var isOldUser = false

        try {
            val snapshot = withTimeout(3000L) {
                firebaseDatabaseReference.child(userTable).child(userData.userUniqueId).get().await()
            }

            if (snapshot.exists()){
                val existingUser = snapshot.getValue(UserData::class.java)
                isOldUser = true
                if (existingUser != null && existingUser.registeredTime.isNotEmpty()) {
                    userData.registeredTime = existingUser.registeredTime
                    isOldUser = true
                }
            }

            // setValue replaces the whole record, so remote fields that UserData does not carry
            // are dropped.
            withTimeout(3000L) {
                firebaseDatabaseReference.child(userTable).child(userData.userUniqueId).setValue(userData).await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        return isOldUser
    }

     /**
      * Converts the session with getUserPreferences and replaces the whole preferences node in one
      * write. A failure or the 5 s timeout is only logged.
      */
     suspend fun updateUserSession(session: UserSession, userData: UserData) {

         showFirebaseLog("Updating session")

         logMessage("flow22",14)

         try {
             withTimeout(5000L) {
                 getUserPreferenceTable(userData).setValue(getUserPreferences(session)).await()
             }
             logMessage("Flow23", 14)
         } catch (e: Exception) {
             logMessage("Flow23 failed: ${e.message}", 14)
         }

         logMessage("flow23",14)
    }

    /**
     * Writes one day under its stringDate key. This replaces any day already stored for that date
     * and leaves all other dates untouched.
     */
    suspend fun addCycleDayInFirebase(
        userData: UserData, day: CyclePhaseDay) {
        logMessage("adding day $day", 36)

        try {
            withTimeout(2000L) {
                getPhaseDayTableReference(userData).child(day.stringDate).setValue(getFirebaseDayFromRoomDay(day)).await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

    }

    /**
     * Creates the FirebaseAuth instance on first access and stores it in auth, so every later call
     * gets the same object.
     */
    val firebaseAuth: FirebaseAuth
        get() {
            return auth ?: run {
                val instance = FirebaseAuth.getInstance()
                auth = instance
                instance
            }
        }


    /**
     * Stores the code at userCodeTable/<userKey>, replacing any code already there, and does not
     * wait for the write.
     */
    fun addUserCode(codeData: PartnerCodesTable) {

        showFirebaseLog("adding code $codeData")

        firebaseDatabaseReference.child(userCodeTable).child(codeData.userKey).setValue(codeData)
    }

    fun addMedicineIntensity(myData: String) {

        showFirebaseLog("adding user detail")

        try {

            // push() gives every entry its own key, so repeated values are all kept. The write is
            // not awaited, so only exceptions thrown while starting it reach the catch.
            firebaseDatabaseReference.child("medicineIntensity").push().setValue(myData)

        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }
    }



    /**
     * Replaces the user's whole phase-day node in one setValue, so remote days missing from the
     * list are removed. Days are keyed by stringDate, and associateBy keeps the later of two
     * entries with the same date. For example, three entries where two share a date produce a map
     * of two.
     */
    suspend fun addPhaseDaysData(userData: UserData, phaseDays: ArrayList<CyclePhaseDay>) {

        showFirebaseLog("adding user phase days")

        val phaseDayTableRef = getPhaseDayTableReference(userData)

        val phaseDayTableList = buildList(phaseDays.size) {
            for (i in phaseDays.indices) {
                add(getFirebaseDayFromRoomDay(phaseDays[i]))
            }
        }

        val phaseDayMap = phaseDayTableList.associateBy { day ->
            showFirebaseLog("mapping day $day")
            day.stringDate
        }

        try {
            withTimeout(5000L) {
                phaseDayTableRef.setValue(phaseDayMap).await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

    }

    /**
     * Non-suspend entry point that hands addPhaseDaysData to runSuspendWork with an empty
     * onLoading, so the caller gets no completion signal.
     */
    fun addPhaseDaysData2(userData: UserData, phaseDays: ArrayList<CyclePhaseDay>) {
        runSuspendWork(block = {
            addPhaseDaysData(userData, phaseDays)
        }, onLoading = {
        })
    }

    /**
     * Removes the child keyed by date; removing a date that is not stored completes without error.
     */
    suspend fun deleteDayFromFirebase(userData: UserData, date: String) {

        try {
            withTimeout(2000L) {
                getPhaseDayTableReference(userData).child(date).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }
    }

    /**
     * Removes the whole phaseDaysTable/<userUniqueId> node. Failures and the 2 s timeout are
     * logged and swallowed, which lets deleteAllUserData go on with its later steps.
     */
    suspend fun deleteAllFirebaseDays(userData: UserData) {

        logMessage("flow21 delete", 24)

        try {
            withTimeout(2000L) {
                getPhaseDayTableReference(userData).removeValue().await()
            }
            logMessage("Flow23", 14)
        } catch (e: Exception) {
            logMessage("Flow23 failed: ${e.message}", 14)
        }

        logMessage("flow21", 25)
    }

    /**
     * Passes the suspend delete to runSuspendWork and returns without waiting for it, like
     * addPhaseDaysData2.
     */
    fun deleteAllFirebaseDays2(userData: UserData) {
        logMessage("flow21 delete", 24)

        runSuspendWork(block = {
            deleteAllFirebaseDays(userData)
        }, onLoading = {
        })

        logMessage("flow21", 25)
    }

    /**
     * Exchanges the account's ID token for a Firebase credential and signs in; the listener is
     * tied to this Activity. On success with a current user, the photo URL is saved locally and
     * under profileImageTable. The callback then gets a UserData with id 0, the Firebase uid as
     * userUniqueId and the current date and time strings. A failed sign-in also signs out the
     * consent manager; it and a missing user both give null.
     */
    fun Activity.firebaseAuthWithGoogle(acct: GoogleSignInAccount, callback: (UserData?) -> Unit) {
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                myPostAnalyticEvent(this,"ACCOUNT_AUTHENTICATION_SUCCESS")
                showFirebaseLog("task successfull")
                val user = firebaseAuth.currentUser
                if (user != null) {
                    val profileImage = user.photoUrl?.toString() ?: ""
                    ConsentHelper.getConsentManager(this).saveProfileImageUrl(profileImage)
                    setProfileImage(profileImage, user.uid)
                    showFirebaseLog("user $profileImage")
                    // A null display name or email is stored as an empty string.
                    val userData = UserData(0,   user.displayName ?: "", user.email ?: "" , user.uid, formattedCurrentDate, formattedCurrentTime, true)
                    callback.invoke(userData)
                } else {
                    callback.invoke(null)
                }
            } else {
                myPostAnalyticEvent(this,"ACCOUNT_AUTHENTICATION_FAILED")
                ConsentHelper.getConsentManager(this).signOut()
                showFirebaseLog("task fail")
                callback.invoke(null)
            }
        }
    }

    /**
     * Follows the same sign-in steps as firebaseAuthWithGoogle but takes the ID token string
     * directly instead of a GoogleSignInAccount.
     */
    fun Activity.firebaseAuthWithGoogle2(idToken: String, callback: (UserData?) -> Unit) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                myPostAnalyticEvent(this,"ACCOUNT_AUTHENTICATION_SUCCESS")

                showFirebaseLog("task successfull")
                val user = firebaseAuth.currentUser
                if (user != null) {
                    val profileImage = user.photoUrl?.toString() ?: ""

                    ConsentHelper.getConsentManager(this).saveProfileImageUrl(profileImage)

                    setProfileImage(profileImage, user.uid)
                    showFirebaseLog("user $profileImage")
                    val userData = UserData(0,   user.displayName ?: "", user.email ?: "" , user.uid, formattedCurrentDate, formattedCurrentTime, true)
                    callback.invoke(userData)
                } else {
                    callback.invoke(null)
                }
            } else {
                myPostAnalyticEvent(this,"ACCOUNT_AUTHENTICATION_FAILED")
                ConsentHelper.getConsentManager(this).signOut()
                showFirebaseLog("task fail")
                callback.invoke(null)
            }
        }
    }

     fun startRequirePreferenceActivity(context: Context){
        // A saved session whose goal already has its start date opens the main screen; otherwise
        // (a new user, or a mode switch that cleared the new goal's dates) the onboarding asks.
        val session = com.base.architecture.io.datalayer.room_db.AppDatabase.getInstance(context).cycleDao().getUserSession()
        // A null session falls to the else branch, so with no stored session PreferenceActivity
        // always opens. The DAO call is not suspending here and runs on the calling thread.
        val ready = when (session?.preferredGoal) {
            app.enums.Goal.TRACK_CYCLE -> session.periodStartDate.dateStatus == 3
            app.enums.Goal.TRACK_PREGNANCY -> session.pregnancyStartDate.dateStatus == 3
            else -> false
        }
        startActivityOf(context, if (ready) com.base.architecture.io.ui.activity.MainActivity::class.java else PreferenceActivity::class.java)
    }

    /**
     * Always returns PreferenceActivity whatever the stored session holds, unlike
     * startRequirePreferenceActivity, which may choose MainActivity.
     */
    val preferenceActivityToStart: Class<*>
        get() {
            return PreferenceActivity::class.java
        }

}

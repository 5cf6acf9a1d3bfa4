package app.repo

import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.gson.Gson
import app.logs.logMessage
import app.cycle2.parseStateRecords
import app.cycle3.CycleDao
import app.entities.AlarmEntity
import app.entities.CyclePhaseDay
import app.entities.HormoneEntity
import app.entities.LogInnerEntity
import app.entities.LogMainEntity
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.SurveyEntity
import app.entities.TemperatureEntity
import app.entities.UserSession
import app.entities.WeightEntity
import app.model.DayMedicineStat
import app.enums.CyclePhase
import app.enums.DoseState
import Gb.f
import Gb.h

class CycleRepository(appDatabase: AppDatabase) {

    private val dao: CycleDao = appDatabase.u()

    var startDate: f? = null
    var endDate: f? = null
    val periodDays = ArrayList<CyclePhaseDay>()
    val symptomLogs = ArrayList<LogMainEntity>()
    var cyclePhases = ArrayList<CyclePhase>()

    val phaseDays = ArrayList<CyclePhaseDay>()
    val cycles = ArrayList<CyclePhaseDay>()

    val temperatures = ArrayList<TemperatureEntity>()
    val phaseHistory = ArrayList<CyclePhase>()
    val medicineStatuses = ArrayList<DayMedicineStat>()
    val notes = ArrayList<NoteEntity>()
    val weightEntries = ArrayList<WeightEntity>()
    val draftDays = ArrayList<CyclePhaseDay>()
    var savedDays = ArrayList<CyclePhaseDay>()
        private set
    val displayItems = ArrayList<Any>()
    val historyItems = ArrayList<Any>()

    suspend fun loadCycles(range: String) {
        // Both lists are cleared first so that repeated loads don't add duplicates.
        phaseDays.clear()
        cycles.clear()
        phaseDays.addAll(dao.S(range.toString()))
        cycles.addAll(dao.A())
    }

    suspend fun loadMedicines() {
        temperatures.clear()
        temperatures.addAll(dao.z() as ArrayList<TemperatureEntity>)
    }

    suspend fun loadWeights() = dao.H() as ArrayList<WeightEntity>

    /**
     * Each read queries the DAO again, so results are never cached.
     */
    val logInnerEntities: ArrayList<LogInnerEntity>
        get() = dao.w() as ArrayList<LogInnerEntity>

    val surveys: ArrayList<SurveyEntity>
        get() = dao.k() as ArrayList<SurveyEntity>

    /**
     * Element-wise comparison, so order matters: it stays true after createPeriodDay until
     * snapshotDraftDays runs.
     */
    fun hasUnsavedChanges(): Boolean = draftDays != savedDays

    suspend fun getCycleDaysByRange(start: String, end: String) = dao.E(start, end)

    suspend fun saveUserEntry(entry: LogMainEntity) {
        dao.s(entry)
    }

    fun addPeriodDay(periodDay: CyclePhaseDay) {
        logMessage("added date " + periodDay, 75)
        dao.h(periodDay)
    }

    fun createPeriodDay(date: f): CyclePhaseDay {
        val dateString = date.toString()
        val phase = CyclePhase.MENSTRUATION_PHASE

        val existing =
            CyclePhaseDay(stringDate = dateString, dayType = phase)

        // The day is only staged in draftDays here; nothing is written to the database.
        draftDays.add(existing)
        return existing
    }

    fun saveUserData(userData: UserData) {
        dao.v(userData)
    }

    fun countAlarms(alarmType: String) =
        dao.G(AlarmEntity(alarmType = alarmType)).toInt()

    fun findMedicine(medName: String) = dao.p(medName)

    val userData: UserData
        get() = dao.L() ?: UserData()

    fun updateMedicineStatus(medicine: MedicineItem, newState: DoseState, medTime: h) {
        val today = f.b0()

        for (i in medicine.medicineStatusList.indices) {
            if (medicine.medicineStatusList[i].stringDate == today.toString()) {
                // Only the first entry whose date matches is rebuilt and changed, because of the
                // break below.
                medicine.medicineStatusList[i] = DayMedicineStat(
                    medicine.medicineStatusList[i].stringDate,
                    parseStateRecords(medicine.medicineStatusList[i].medicineStateList.toString())
                )

                for (j in medicine.medicineStatusList[i].medicineStateList.indices) {
                    for (rangeIdx in medicine.medicineStatusList[i].medicineStateList.indices) {
                        // Every state whose range equals medTime takes newState, not just the
                        // first one.
                        if (medicine.medicineStatusList[i].medicineStateList[rangeIdx].range == medTime)
                            medicine.medicineStatusList[i].medicineStateList[rangeIdx].medicineState = newState
                    }
                }
                break
            }
        }

        // Runs even when no entry matched, which stores the list unchanged.
        saveMedicineStatus(medicine.id, medicine.medicineStatusList)
    }

    val userSession: UserSession
        get() = dao.e()

    suspend fun updateCycleDay(hormoneEntity: HormoneEntity) {
        dao.b(hormoneEntity)
    }

    fun saveMedicineStatus(medId: Int, statusList: java.util.ArrayList<DayMedicineStat>) {
        // The whole status list is stored as one Gson JSON string.
        dao.K(medId, Gson().toJson(statusList))
    }

    val medicines: ArrayList<MedicineItem>
        get() = dao.B() as ArrayList<MedicineItem>

    suspend fun loadAllData() = dao.g()

    val logList: List<LogMainEntity>
        get() = dao.O()

    fun insertMedicine(medicineItem: MedicineItem) {
        dao.M(medicineItem)
    }

    /**
     * A missing user row counts as signed out.
     */
    val isUserSignedIn: Boolean
        get() = dao.L()?.isSignedIn ?: false

    suspend fun syncUserSession(session: UserSession) {

        val user = userData

        // The remote copy is updated only for a signed-in user with auto-sync on. The local write
        // below always follows, but is skipped if this call throws.
        if (user.isSignedIn && user.isAutoSyncedOn) {
            FirebaseHandler.updateUserSession(session, user)
        }

        dao.y(session)
    }

    fun saveSurvey(survey: SurveyEntity) {
        dao.q(survey)
    }

    fun saveTemperature(temperatureEntity: TemperatureEntity) {
        dao.P(temperatureEntity)
    }

    fun saveNotes(notesEntity: NoteEntity) {
        dao.C(notesEntity)
    }

    fun saveLog(logData: LogInnerEntity) {
        // Which handler runs depends on isMultiSelectEnable, but the entry itself is always saved
        // by the call below.
        if (logData.mainLog.isMultiSelectEnable)
            dao.a(logData.mainLog, logData.itemName)
        else
            dao.o(logData.mainLog)

        dao.F(logData)

    }

    fun saveWeight(weightEntity: WeightEntity) {
        dao.j(weightEntity)
    }

    suspend fun deleteAllDays( includeFirebase: Boolean ) {

        logMessage("deleted date all", 75)

        // With includeFirebase false, only local data is removed.
        if (includeFirebase) {
            val user = userData
            if (user.isSignedIn && user.isAutoSyncedOn)
                FirebaseHandler.deleteAllFirebaseDays(user)
        }

        dao.m()
        // Only weightEntries is cleared in memory; the other cached lists keep their contents.
        weightEntries.clear()
    }

    fun clearDatabase() {
        dao.c()
    }

    fun snapshotDraftDays() {
        // A copy rather than the same list; sharing draftDays would make hasUnsavedChanges always
        // false.
        savedDays = java.util.ArrayList(draftDays)
    }

    fun clearStatusData() {
        dao.f()
    }

    fun refreshData() {
        dao.r()
    }

    fun saveHormoneResult(resultDate: kotlin.String, hormoneName: kotlin.String) {
        dao.l(resultDate, hormoneName)
    }

    fun deleteMedicine(item: MedicineItem) {
        dao.D(item)
    }

    suspend fun deleteNotes(note: NoteEntity) {
        dao.J(note.id)
    }

    suspend fun deleteDayByDate(date: String, position: Int) {
        // position is used only in the log message.
        logMessage("deleted date $date from $position", 75)

        dao.d(date)
    }

    fun updateSurvey(surveyTitle: String, surveyDate: String) {
        dao.u(surveyTitle, surveyDate)
    }

    fun updateNote(noteId: Int, newNoteData: String, editedDate: String, editedTime: String) {
        dao.R(noteId, newNoteData, editedDate, editedTime)
    }

    suspend fun loadCyclePhaseDays(key: String) =
        dao.I(key) as ArrayList<CyclePhaseDay>
}

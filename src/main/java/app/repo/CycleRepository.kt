/*
 * Wraps a Room DAO for cycle-tracking data. It keeps in-memory lists that the load methods clear
 * and refill, and passes other calls straight through to the DAO as inserts, updates and deletes.
 * Period days created in the UI go into draftDays, and hasUnsavedChanges compares that list with
 * the copy taken by snapshotDraftDays. Session sync and bulk day deletion also call
 * FirebaseHandler when the stored user is signed in with auto-sync on. The local write runs after
 * that check either way. Medicine dose history is stored as one Gson JSON string per medicine.
 */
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
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class CycleRepository(appDatabase: AppDatabase) {

    /**
     * Fetched once at construction; every method below goes through this single DAO instance.
     */
    private val dao: CycleDao = appDatabase.cycleDao()

    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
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

    /**
     * Clears both lists before refilling, so repeated calls replace the contents rather than
     * appending. phaseDays is limited by the range key, while cycles gets every stored day.
     */
    suspend fun loadCycles(range: String) {
        phaseDays.clear()
        cycles.clear()
        phaseDays.addAll(dao.getCyclePhaseDaysUpTo(range))
        cycles.addAll(dao.getAllCyclePhaseDays())
    }

    suspend fun loadTemperatures() {
        temperatures.clear()
        temperatures.addAll(dao.getAllTemperatures())
    }

    suspend fun loadWeights() = dao.getAllWeightsAsync() as ArrayList<WeightEntity>

    val logInnerEntities: ArrayList<LogInnerEntity>
        get() = dao.getAllLogInners() as ArrayList<LogInnerEntity>

    val surveys: ArrayList<SurveyEntity>
        get() = dao.getAllSurveys() as ArrayList<SurveyEntity>

    val alarms: ArrayList<AlarmEntity>
        get() = dao.getAllAlarmIds() as ArrayList<AlarmEntity>

    /**
     * Uses List equality, which checks size and then each pair of elements in order, so the same
     * days in a different order still count as a change.
     */
    fun hasUnsavedChanges(): Boolean = draftDays != savedDays

    suspend fun getHormone(resultDate: String, hormoneName: String) = dao.getHormoneByNameAndDate(resultDate, hormoneName)

    suspend fun saveUserEntry(entry: LogMainEntity) {
        dao.insertLogMain(entry)
    }

    fun addPeriodDay(periodDay: CyclePhaseDay) {
        logMessage("added date " + periodDay, 75)
        dao.insertCyclePhaseDay(periodDay)
    }

    /**
     * Only adds the day to draftDays and does not write it to the database. The stored date is
     * LocalDate's ISO form, for example 2020-03-05.
     */
    fun createPeriodDay(date: LocalDate): CyclePhaseDay {
        val day = CyclePhaseDay(stringDate = date.toString(), dayType = CyclePhase.MENSTRUATION_PHASE)

        draftDays.add(day)
        return day
    }

    fun saveUserData(userData: UserData) {
        dao.insertUserData(userData)
    }

    /**
     * Returns the value the insert gives back, narrowed to Int for use as an alarm code.
     */
    fun newAlarmCode(alarmType: String) =
        dao.insertAlarmId(AlarmEntity(alarmType = alarmType)).toInt()

    fun findMedicine(medName: String) = dao.getMedicineByName(medName)

    /**
     * Falls back to a default UserData when no row is stored, so callers never get null. Sign-in
     * checks then see that default's flags.
     */
    val userData: UserData
        get() = dao.getUserData() ?: UserData()

    /**
     * Finds the entry whose date string equals today's ISO date. It rebuilds that entry by parsing
     * its records, then sets newState on each record whose range equals medTime. For example, two
     * records at 08:00 would both change. Only the first matching day is handled.
     */
    fun updateMedicineStatus(medicine: MedicineItem, newState: DoseState, medTime: LocalTime) {
        val today = LocalDate.now()

        for (i in medicine.medicineStatusList.indices) {
            if (medicine.medicineStatusList[i].stringDate == today.toString()) {
                medicine.medicineStatusList[i] = DayMedicineStat(
                    medicine.medicineStatusList[i].stringDate,
                    parseStateRecords(medicine.medicineStatusList[i].intensityList.toString())
                )

                for (j in medicine.medicineStatusList[i].intensityList.indices) {
                    for (rangeIdx in medicine.medicineStatusList[i].intensityList.indices) {
                        if (medicine.medicineStatusList[i].intensityList[rangeIdx].range == medTime)
                            medicine.medicineStatusList[i].intensityList[rangeIdx].medicineState = newState
                    }
                }
                break
            }
        }

        // Runs even when no entry matched today, which writes the list back unchanged.
        saveMedicineStatus(medicine.id, medicine.medicineStatusList)
    }

    val userSession: UserSession?
        get() = dao.getUserSession()

    suspend fun saveHormone(hormoneEntity: HormoneEntity) {
        dao.insertHormone(hormoneEntity)
    }

    /**
     * Serializes the whole list and replaces the stored JSON for that medicine id.
     */
    fun saveMedicineStatus(medId: Int, statusList: java.util.ArrayList<DayMedicineStat>) {
        dao.updateMedicineStatus(medId, Gson().toJson(statusList))
    }

    val medicines: ArrayList<MedicineItem>
        get() = dao.getAllMedicines() as ArrayList<MedicineItem>

    suspend fun loadNotes() = dao.getAllNotes()

    val logList: List<LogMainEntity>
        get() = dao.getAllLogMains()

    fun insertMedicine(medicineItem: MedicineItem) {
        dao.insertMedicine(medicineItem)
    }

    /**
     * Returns false when no user row exists.
     */
    val isUserSignedIn: Boolean
        get() = dao.getUserData()?.isSignedIn ?: false

    /**
     * Firebase gets the session only if both flags are set, and the DAO insert runs after that
     * check either way.
     */
    suspend fun syncUserSession(session: UserSession) {

        val user = userData

        if (user.isSignedIn && user.isAutoSyncedOn) {
            FirebaseHandler.updateUserSession(session, user)
        }

        dao.insertUserSession(session)
    }

    fun saveSurvey(survey: SurveyEntity) {
        dao.insertSurvey(survey)
    }

    fun saveTemperature(temperatureEntity: TemperatureEntity) {
        dao.insertTemperature(temperatureEntity)
    }

    fun saveNotes(notesEntity: NoteEntity) {
        dao.insertNote(notesEntity)
    }

    /**
     * In multi-select mode only the earlier row with this item name under the same main log is
     * removed, so other selections stay. Otherwise every inner row of that type is removed, so
     * only the new one remains.
     */
    fun saveLog(logData: LogInnerEntity) {
        if (logData.mainLog.isMultiSelectEnable)
            dao.deleteLogInner(logData.mainLog, logData.itemName)
        else
            dao.deleteAllLogInnersByType(logData.mainLog)

        dao.insertLogInner(logData)

    }

    fun saveWeight(weightEntity: WeightEntity) {
        dao.insertWeight(weightEntity)
    }

    /**
     * Firebase deletion needs both the argument and the user's sign-in and auto-sync flags.
     * weightEntries is only emptied in memory, while phaseDays and cycles keep their contents
     * until reloaded.
     */
    suspend fun deleteAllDays( includeFirebase: Boolean ) {

        logMessage("deleted date all", 75)

        if (includeFirebase) {
            val user = userData
            if (user.isSignedIn && user.isAutoSyncedOn)
                FirebaseHandler.deleteAllFirebaseDays(user)
        }

        dao.deleteAllCyclePhaseDays()
        weightEntries.clear()
    }

    fun deleteAllLogInners() {
        dao.deleteAllLogInners()
    }

    /**
     * Shallow copy: adding to draftDays later does not affect savedDays, but changes made inside a
     * shared element show up in both lists.
     */
    fun snapshotDraftDays() {
        savedDays = java.util.ArrayList(draftDays)
    }

    fun deleteAllSurveys() {
        dao.deleteAllSurveys()
    }

    fun deleteAllHormones() {
        dao.deleteAllHormones()
    }

    fun deleteHormone(resultDate: kotlin.String, hormoneName: kotlin.String) {
        dao.deleteHormone(resultDate, hormoneName)
    }

    fun deleteMedicine(item: MedicineItem) {
        dao.deleteMedicine(item)
    }

    suspend fun deleteNotes(note: NoteEntity) {
        dao.deleteNoteById(note.id)
    }

    /**
     * position is used only in the log message, and the delete matches by date alone.
     */
    suspend fun deleteDayByDate(date: String, position: Int) {
        logMessage("deleted date $date from $position", 75)

        dao.deleteCyclePhaseDay(date)
    }

    fun deleteSurvey(surveyTitle: String, surveyDate: String) {
        dao.deleteSurvey(surveyTitle, surveyDate)
    }

    fun updateNote(noteId: Int, newNoteData: String, editedDate: String, editedTime: String) {
        dao.updateNote(noteId, newNoteData, editedDate, editedTime)
    }

    /**
     * Returns a fresh list instead of filling phaseDays, unlike loadCycles.
     */
    suspend fun loadCyclePhaseDays(key: String) =
        dao.getCyclePhaseDaysUpTo(key) as ArrayList<CyclePhaseDay>
}

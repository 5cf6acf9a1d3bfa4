/*
 * Declares the storage calls the cycle tracker makes against one database. They cover user data
 * and the session, per-date phase-day rows, hormone tests, surveys, temperatures, weights, the
 * main and inner log rows, alarm ids, medicines and notes. Methods marked suspend are called from
 * coroutines, and the rest run on the calling thread until they return. Rows are mostly picked out
 * by a date string, a name or an integer id rather than by the entity itself.
 */
package app.cycle3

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
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.room_db.entity.UserData

/**
 * The app's one Room DAO. Its implementation is the generated RoomHealthDao, which holds the SQL;
 * AppDatabase.cycleDao() hands it out.
 */
interface CycleDao {

    fun insertUserData(userData: UserData)

    fun getUserData(): UserData?

    suspend fun insertUserSession(session: UserSession)

    fun getUserSession(): UserSession?

    fun insertCyclePhaseDay(day: CyclePhaseDay)

    /**
     * Suspend twin of insertCyclePhaseDay; both take the same entity, so a caller picks one by
     * whether it runs inside a coroutine.
     */
    suspend fun insertCyclePhaseDayAsync(day: CyclePhaseDay)

    suspend fun getAllCyclePhaseDays(): List<CyclePhaseDay>

    /**
     * The date strings built elsewhere in this document come from LocalDate.toString(), in
     * yyyy-MM-dd form, whose text order matches date order.
     */
    suspend fun getCyclePhaseDaysUpTo(stringDate: String): List<CyclePhaseDay>

    suspend fun deleteCyclePhaseDay(stringDate: String)

    suspend fun deleteAllCyclePhaseDays()

    /**
     * Non-suspend twin of deleteAllCyclePhaseDays, for callers outside a coroutine.
     */
    fun deleteAllCyclePhaseDaysNow()

    suspend fun insertHormone(hormoneEntity: HormoneEntity)

    /**
     * Returns null when nothing matches; the date comes first and the hormone name second, the
     * reverse of how the row is usually described.
     */
    suspend fun getHormoneByNameAndDate(resultDate: String, hormoneName: String): HormoneEntity?

    fun deleteHormone(resultDate: String, hormoneName: String)

    fun deleteAllHormones()

    fun insertSurvey(survey: SurveyEntity)

    fun getAllSurveys(): List<SurveyEntity>

    fun deleteSurvey(survey: String, surveyDate: String)

    fun deleteAllSurveys()

    fun insertTemperature(temperatureEntity: TemperatureEntity)

    fun getAllTemperatures(): List<TemperatureEntity>

    fun insertWeight(weightEntity: WeightEntity)

    suspend fun getAllWeightsAsync(): List<WeightEntity>

    suspend fun insertLogMain(logMain: LogMainEntity)

    fun getAllLogMains(): List<LogMainEntity>

    fun getLatestLogMainByDate(stringDate: String): LogMainEntity?

    fun countLogMains(): Int

    fun insertLogInner(logInner: LogInnerEntity)

    fun getAllLogInners(): List<LogInnerEntity>

    /**
     * Inner log rows are addressed by main-log type plus item name, the same two values
     * addMainLogItems in CycleViewModel2 builds each LogInnerEntity from.
     */
    fun deleteLogInner(mainLog: AllLogsEnum, itemName: String)

    fun deleteAllLogInnersByType(mainLog: AllLogsEnum)

    fun deleteAllLogInners()

    fun insertAlarmId(alarm: AlarmEntity): Long

    fun getAllAlarmIds(): List<AlarmEntity>

    fun insertMedicine(medicine: MedicineItem)

    fun getAllMedicines(): List<MedicineItem>

    fun getMedicineByName(medicineName: String): MedicineItem?

    fun updateMedicineStatus(id: Int, medicineStatusList: String)

    fun deleteMedicine(medicine: MedicineItem): Int

    fun countMedicines(): Int

    fun insertNote(note: NoteEntity)

    fun getAllNotes(): List<NoteEntity>

    fun getNotesByDate(createdDate: String): List<NoteEntity>

    /**
     * Edits a note in place by id; the created date that getNotesByDate filters on is not among
     * the arguments, so an edited note stays under its original date.
     */
    fun updateNote(id: Int, noteData: String, editedDate: String, editedTime: String)

    fun deleteNoteById(id: Int)
}

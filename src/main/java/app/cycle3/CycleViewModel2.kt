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
import app.enums.CyclePhase
import app.model.DayMedicineStat
import app.model.FlowStartDateModel
import app.model.MainLogItem
import app.model.MoodsGraphModel
import app.repo.CycleLogManager
import app.repo.CycleRepository
import app.repo.PregnancyLogManager
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.room_db.entity.UserData
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * The cycle data that CycleViewModel works on (built by AppProvidersModule.provideSessionRepository
 * from the session repository and the two log managers). It keeps in memory:
 * - [phaseDays]: every CyclePhaseDay row of the database (logged and predicted days);
 * - [cycleDayList]: the logged period days being edited (the calendar's list), written by
 *   [savePeriods];
 * and the lists loaded from the other tables.
 */
class CycleViewModel2(
    val sessionRepo: CycleRepository,
    val periodLogs: CycleLogManager,
    val pregnancyLogs: PregnancyLogManager
) {

    @get:JvmName("phaseDayRows")
    val phaseDays = ArrayList<CyclePhaseDay>()
    private val cycleDayList = ArrayList<CyclePhaseDay>()
    @get:JvmName("selectedDayList")
    val selectedDays = ArrayList<FlowStartDateModel>()
    @get:JvmName("dayLogList")
    val dayLogs = ArrayList<MoodsGraphModel>()
    @set:JvmName("assignSelectedCheckDate")
    var selectedCheckDate: LocalDate? = null

    var medicineList = ArrayList<MedicineItem>()
    var alarmList = ArrayList<AlarmEntity>()
    var temperatureList = ArrayList<TemperatureEntity>()
    var surveyList = ArrayList<SurveyEntity>()
    var weightList = ArrayList<WeightEntity>()
    val outputsAll = ArrayList<WeightEntity>()
    var weightChanged = true
    var weightState = "weightEmpty"
    @set:JvmName("assignBusy")
    var isBusy = false
    var isPregnancy = false

    // ── Phase days ─────────────────────────────────────────────

    fun getPhaseDays() = phaseDays

    fun getAllPhaseDays() = phaseDays

    suspend fun loadPhaseDays() {
        sessionRepo.loadCycles(LocalDate.now().toString())
        synchronized(phaseDays) {
            phaseDays.clear()
            phaseDays.addAll(sessionRepo.cycles)
        }
    }

    /**
     * The recorded period days, oldest first: the menstruation rows whose unbroken run starts on
     * or before today (a logged period may run into the next days; a run that starts later is the
     * predicted next period).
     */
    suspend fun getPeriodDays(): ArrayList<CyclePhaseDay> {
        if (phaseDays.isEmpty()) loadPhaseDays()
        val today = LocalDate.now()
        val rows = synchronized(phaseDays) {
            phaseDays.filter { it.dayType == CyclePhase.MENSTRUATION_PHASE && it.date != null }.sortedBy { it.stringDate }
        }
        val recorded = ArrayList<CyclePhaseDay>()
        var runStart: LocalDate? = null
        var previous: LocalDate? = null
        for (row in rows) {
            val date = row.date!!
            if (previous == null || date != previous.plusDays(1)) runStart = date
            if (!runStart!!.isAfter(today)) recorded.add(row)
            previous = date
        }
        return recorded
    }

    /** Removes the stored row of one date; tag only marks the log line. */
    suspend fun deleteDate(date: LocalDate, tag: Int) {
        sessionRepo.deleteDayByDate(date.toString(), tag)
        synchronized(phaseDays) { phaseDays.removeAll { it.stringDate == date.toString() } }
    }

    suspend fun clearPhaseDays(includeLocalOnly: Boolean) {
        sessionRepo.deleteAllDays(!includeLocalOnly)
        synchronized(phaseDays) { phaseDays.clear() }
    }

    fun insertPhaseDay(day: CyclePhaseDay) {
        sessionRepo.addPeriodDay(day)
        synchronized(phaseDays) { phaseDays.add(day) }
    }

    fun saveDayList(days: List<CyclePhaseDay>) = days.forEach { insertPhaseDay(it) }

    suspend fun addDay(day: CyclePhaseDay) {
        sessionRepo.addPeriodDay(day)
    }

    fun updatePeriodRange(first: LocalDate?, last: LocalDate?) {
        sessionRepo.startDate = first
        sessionRepo.endDate = last
    }

    /**
     * Predicts the next period: pLength menstruation days from [next]. [today] bounds nothing here;
     * [store] false keeps them in memory only.
     */
    fun generatePhases(today: LocalDate, next: LocalDate, pLength: Int, cLength: Int, store: Boolean) {
        for (i in 0 until pLength) {
            val day = CyclePhaseDay(stringDate = next.plusDays(i.toLong()).toString(), dayType = CyclePhase.MENSTRUATION_PHASE)
            if (store) insertPhaseDay(day) else synchronized(phaseDays) { phaseDays.add(day) }
        }
    }

    // ── Logged period days being edited ────────────────────────

    fun getCycleDayList() = cycleDayList

    /** Stages one period day in the edited list (not yet stored). */
    fun addPeriodDay(date: LocalDate) {
        cycleDayList.add(sessionRepo.createPeriodDay(date))
    }

    suspend fun loadCycleDays() {
        cycleDayList.clear()
        cycleDayList.addAll(getPeriodDays())
        sessionRepo.snapshotDraftDays()
    }

    /**
     * Stores the edited period days: stored menstruation rows no longer in the list are deleted
     * (predicted ones too; predictPhases writes them again), new ones inserted.
     */
    suspend fun savePeriods(periods: List<CyclePhaseDay>) {
        if (phaseDays.isEmpty()) loadPhaseDays()
        val keep = periods.map { it.stringDate }.toSet()
        val stored = synchronized(phaseDays) { phaseDays.filter { it.dayType == CyclePhase.MENSTRUATION_PHASE } }
        for (row in stored) {
            if (row.stringDate !in keep) deleteDate(row.date ?: continue, 5)
        }
        val kept = stored.map { it.stringDate }.toSet()
        periods.filter { it.stringDate !in kept }.forEach {
            insertPhaseDay(CyclePhaseDay(stringDate = it.stringDate, dayType = CyclePhase.MENSTRUATION_PHASE))
        }
    }

    suspend fun removeDayByDate(date: LocalDate) = deleteDate(date, 9)

    fun getSelectedDays() = selectedDays

    // ── Session, user, alarms ──────────────────────────────────

    fun getUserSession(): UserSession? = sessionRepo.userSession

    suspend fun saveCycleData(session: UserSession) = sessionRepo.syncUserSession(session)

    @get:JvmName("userDataValue")
    val userData: UserData get() = sessionRepo.userData

    fun getUserData() = sessionRepo.userData

    fun saveUserData(userData: UserData) = sessionRepo.saveUserData(userData)

    /** A new request code for an alarm of this type (the id of its AlarmIds row). */
    fun getAlarmCode(alarmType: String): Int = sessionRepo.newAlarmCode(alarmType)

    fun reloadAlarms(): ArrayList<AlarmEntity> {
        alarmList = sessionRepo.alarms
        return alarmList
    }

    // ── Logs, notes, weight, temperature, medicine, tests ──────

    fun getPeriodLogs() = periodLogs.mainLogs

    fun getPregnancyLogs() = pregnancyLogs.mainLogs

    fun getCycleMainLog(name: String) = periodLogs.findMainLog(name)

    fun getPregnancyMainLog(name: String) = pregnancyLogs.findMainLog(name)

    fun getPeriodLogsFor(date: LocalDate) = periodLogs.loadLogsForDate(date)

    fun getPregnancyLogsFor(date: LocalDate) = pregnancyLogs.loadLogsForDate(date)

    fun addLog(item: AllLogsEnum) = periodLogs.addLogItems(item)

    fun addPregnancyLog(item: AllLogsEnum) = pregnancyLogs.addLogItems(item)

    fun clearPeriodLogs() = periodLogs.clearMainLogs()

    fun clearPregnancyLogs() = pregnancyLogs.clearMainLogs()

    /** Stores the selected items of these logs as LogInnerEntity rows. */
    fun addMainLogItems(items: ArrayList<MainLogItem>) {
        for (item in items) for (inner in item.innerLogs) {
            if (inner.selected) sessionRepo.saveLog(LogInnerEntity(mainLog = item.mainLog, itemName = inner.itemName))
        }
    }

    suspend fun saveUserEntry(entry: LogMainEntity) = sessionRepo.saveUserEntry(entry)

    fun getNoteList() = ArrayList(sessionRepo.logList)

    suspend fun saveNote(note: NoteEntity) = sessionRepo.saveNotes(note)

    fun saveNoteEntry(note: NoteEntity) = sessionRepo.saveNotes(note)

    fun updateNote(id: Int, data: String, editedDate: String, editedTime: String) =
        sessionRepo.updateNote(id, data, editedDate, editedTime)

    fun saveWeight(weight: WeightEntity) = sessionRepo.saveWeight(weight)

    suspend fun loadWeights() = sessionRepo.loadWeights()

    fun saveTemperature(temperature: TemperatureEntity) = sessionRepo.saveTemperature(temperature)

    suspend fun loadTemperatures() {
        sessionRepo.loadTemperatures()
        temperatureList = ArrayList(sessionRepo.temperatures)
    }

    fun saveSurvey(survey: SurveyEntity) = sessionRepo.saveSurvey(survey)

    fun deleteSurvey(survey: String, surveyDate: String) = sessionRepo.deleteSurvey(survey, surveyDate)

    suspend fun addOvulationaryTest(hormone: HormoneEntity) = sessionRepo.saveHormone(hormone)

    fun saveMedicineItem(item: MedicineItem) = sessionRepo.insertMedicine(item)

    fun saveItem(item: MedicineItem) = sessionRepo.insertMedicine(item)

    fun reloadMedicines(): ArrayList<MedicineItem> {
        medicineList = sessionRepo.medicines
        return medicineList
    }

    suspend fun loadMedicineLogs() {
        reloadMedicines()
    }

    fun updateStatusList(id: Int, list: ArrayList<DayMedicineStat>) = sessionRepo.saveMedicineStatus(id, list)

    fun medicineContainingString(name: String) = medicineList.any { it.medicineName.contains(name) }

    fun reload(): ArrayList<MedicineItem> = reloadMedicines()

    fun setBusy(busy: Boolean) {
        isBusy = busy
    }

    fun savePregnancy(pregnant: Boolean) {
        isPregnancy = pregnant
    }

    fun getDayLogs() = dayLogs

    fun clearDayLogs() = dayLogs.clear()

    fun addDayLog(log: MoodsGraphModel) = dayLogs.add(log)

    fun setSelectedCheckDate(date: LocalDate) {
        selectedCheckDate = date
    }

    // ── Session lengths and loads ──────────────────────────────

    /** The stored cycle length (the session's averageCycleLength). */
    fun getPeriodLength() = getUserSession()?.averageCycleLength ?: -1

    /** The stored period length (the session's averagePeriodLength). */
    fun getPeriodCount() = getUserSession()?.averagePeriodLength ?: -1

    /** Stores today's lengths in the session. */
    suspend fun assign(today: LocalDate, cLength: Int, pLength: Int) {
        getUserSession()?.let { saveCycleData(it.copy(averageCycleLength = cLength, averagePeriodLength = pLength)) }
    }

    /** Loads every list this repository keeps. */
    suspend fun getAllData() {
        loadPhaseDays()
        loadCycleDays()
        loadMedicineLogs()
        loadTemperatures()
        alarmList = ArrayList(sessionRepo.alarms)
        surveyList = sessionRepo.surveys
    }

    /** The stored ovulation-test result of a day, if any. */
    suspend fun loadSymptoms(date: String, hormoneName: String): HormoneEntity? =
        sessionRepo.getHormone(date, hormoneName)

    /** The first period in or after [month]: its first and last day. */
    fun getMonthRange(month: YearMonth): Pair<LocalDate?, LocalDate?> {
        val from = month.atDay(1).toString()
        val days = synchronized(phaseDays) {
            phaseDays.filter { it.dayType == CyclePhase.MENSTRUATION_PHASE && it.stringDate >= from }
                .sortedBy { it.stringDate }
        }
        val first = days.firstOrNull()?.date ?: return Pair(null, null)
        var last: LocalDate = first
        while (days.any { it.stringDate == last.plusDays(1).toString() }) last = last.plusDays(1)
        return Pair(first, last)
    }

    fun editedDayCount() = cycleDayList.size

    fun hasMedicineSet() = medicineList.isNotEmpty()

    fun hasSavedWeight() = weightList.isNotEmpty()

    fun getNotes() = sessionRepo.notes

    fun getSymptomLogs() = sessionRepo.symptomLogs

    fun getMedicineStatuses() = sessionRepo.medicineStatuses

    val defaultSymptomsList get() = periodLogs.mainLogs

    fun clearNotes() = sessionRepo.notes.clear()

    fun clearSessionData() = sessionRepo.displayItems.clear()

    fun flushPending() = sessionRepo.historyItems.clear()

    fun clearSymptomLogs() = sessionRepo.symptomLogs.clear()

    fun clearTempLogs() = sessionRepo.draftDays.clear()

    fun clearTemperatureLogs() = temperatureList.clear()

    fun updateMainLog(mainLogName: String, selected: String) =
        periodLogs.findMainLog(mainLogName)?.innerLogs?.forEach { it.selected = it.itemName == selected }

    fun updatePregnancyLog(mainLogName: String, selected: String) =
        pregnancyLogs.findMainLog(mainLogName)?.innerLogs?.forEach { it.selected = it.itemName == selected }

    /** The 187 calendar days around [today] with their stored phase. */
    fun regenerateCalendarDays(today: LocalDate, out: ArrayList<CyclePhaseDay>) {
        var day = today.minusDays(180)
        for (i in 0..186) {
            day = day.plusDays(1)
            val key = day.toString()
            out.add(synchronized(phaseDays) { phaseDays.firstOrNull { it.stringDate == key } }
                ?: CyclePhaseDay(stringDate = key, dayType = CyclePhase.LUTEAL_PHASE))
        }
    }

    fun fillFakeCalendarDays() {
        selectedDays.clear()
        var day = LocalDate.now().minusDays(180)
        for (i in 0..186) {
            day = day.plusDays(1)
            selectedDays.add(FlowStartDateModel(day.toString(), 2))
        }
    }

    // ── Period start / pregnancy edits ─────────────────────────

    /** Stores a period that started on [start]: its days up to today (period length, default 5). */
    fun addPeriodinDatabase(today: LocalDate, start: LocalDate, started: Boolean) {
        if (!started) return
        val length = getPeriodCount().takeIf { it > 0 } ?: 5
        for (i in 0 until length) {
            val day = start.plusDays(i.toLong())
            if (day.isAfter(today)) break
            if (phaseDays.none { it.stringDate == day.toString() && it.dayType == CyclePhase.MENSTRUATION_PHASE })
                insertPhaseDay(CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE))
        }
    }

    /** A period expected from [start] that has not come: its predicted days up to today go. */
    suspend fun setLutealPhase(today: LocalDate, start: LocalDate, isRegular: Boolean) {
        if (isRegular) return
        var day = start
        while (!day.isAfter(today)) {
            deleteDate(day, 10)
            day = day.plusDays(1)
        }
    }

    /** Stores the period from [lpDate] and predicts the one from [pDate]. */
    suspend fun addPeriodAndPrediction(today: LocalDate, lpDate: LocalDate, pDate: LocalDate, pLength: Int, cLength: Int) {
        addPeriodinDatabase(today, lpDate, true)
        generatePhases(today, pDate, pLength, cLength, true)
    }

    /**
     * Pregnancy mode: drops the stored days of the current cycle from [pDate] (all of them, or up
     * to the next period / the ovulation), unless earlier data is to be kept.
     */
    suspend fun deleteCycleForPregnancy(
        today: LocalDate, pDate: LocalDate, pLength: Int, cLength: Int, prevDataCare: Boolean,
        deleteCurrentCycle: Boolean, deleteTillPeriod: Boolean, deleteTillOvulation: Boolean
    ) {
        if (prevDataCare) return
        val end = when {
            deleteCurrentCycle -> LocalDate.MAX
            deleteTillPeriod -> pDate.plusDays((cLength - 1).toLong())
            deleteTillOvulation -> pDate.plusDays((pLength + 11).toLong())
            else -> return
        }
        for (day in ArrayList(phaseDays)) {
            val date = day.date ?: continue
            if (!date.isBefore(pDate) && !date.isAfter(end)) deleteDate(date, 11)
        }
    }

    /** The days from [start] that have no stored phase yet, one period length long. */
    fun getEmptyDays(start: LocalDate): ArrayList<CyclePhaseDay> {
        val length = getPeriodCount().takeIf { it > 0 } ?: 5
        return ArrayList((0 until length).map { start.plusDays(it.toLong()).toString() }
            .filter { key -> phaseDays.none { it.stringDate == key } }
            .map { CyclePhaseDay(stringDate = it, dayType = CyclePhase.LUTEAL_PHASE) })
    }

    fun saveCycleLogs(days: ArrayList<CyclePhaseDay>) {
        cycleDayList.addAll(days)
    }

    /** Reloads the day logs (LogMainEntity rows) that the mood graph reads. */
    fun checkMoodUploadSchedule() {
        sessionRepo.symptomLogs.clear()
        sessionRepo.symptomLogs.addAll(sessionRepo.logList)
    }
}

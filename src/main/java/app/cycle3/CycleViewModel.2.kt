package app.cycle3

import Gb.f
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entities.CyclePhaseDay
import app.enums.CyclePhase
import app.logs.Utils
import app.model.FlowStartDateModel

class CycleViewModel : ViewModel() {

    var cycleInfoLive = MutableLiveData<CycleInfoState>()
    var stateLiveData: MutableLiveData<State> = MutableLiveData()
    lateinit var repository: CycleViewModel2

    /**
     * Rebuilds the stored phase days from the recorded period days and returns the next start
     * date. With no period days it returns today.t0(1L) and skips saving and generation. Otherwise
     * it returns null when the last day has no localDate.
     */
    suspend fun predictPhases(today: f, pLength: Int, cLength: Int): f? {
        var periodLength = pLength

        // Days are ordered by localDate, then by date, so the first and last entries bound the
        // range used below.
        val sortedList = repository.getPeriodDays()
            .sortedWith(compareBy<CyclePhaseDay>({ it.localDate }, { it.date }))

        var range: Pair<f?, f?> = Pair(null, null)
        val lastDate: f?

        if (sortedList.isEmpty()) {
            repository.clearPhaseDays(true)
            getSession()?.let { session ->
                updateSession(session.copy(pregnancyStart = FlowStartDateModel(type = 2)))
            }
            return today.t0(1L)
        } else if (sortedList.size == 1) {
            sortedList[0].localDate?.let { repository.fillPeriodDays(it, 6) }
            range = Pair(sortedList[0].localDate?.Y(5L), sortedList[0].localDate?.p0(5L))
            lastDate = sortedList[0].localDate
        } else {
            val first = sortedList[0]
            val last = sortedList[sortedList.size - 1]
            repository.updatePeriodRange(first.localDate, last.localDate)
            range = Pair(first.localDate, last.localDate)
            lastDate = last.localDate
        }

        // Runs before the sorted days are reinserted, so each pass starts from the same base.
        repository.clearPhaseDays(true)
        sortedList.forEachIndexed { _, day ->
            repository.insertPhaseDay(day)
        }
        savePhaseDays(sortedList, pLength, cLength)

        val nextDate = lastDate?.let {
            updateCycleFromDate(pLength, cLength, it)
            // Offset from the last period day, for example 28 - 5 + 1 = 24 with cLength 28 and
            // pLength 5.
            val indexDiff = cLength - pLength + 1
            val next = it.p0(indexDiff.toLong())
            getSession()?.let { session ->
                Utils.printLog("last date 21", 27)
                updateSession(session.copy(pregnancyStart = FlowStartDateModel(next.toString(), 3)))
            }
            repository.generatePhases(today, next, pLength, cLength, true)
            next
        }

        periodLength += 12
        // The gap scan needs pLength + 12 <= cLength and both range ends. For example 5 + 12 = 17
        // <= 28 runs it, but cLength 15 returns early.
        if (periodLength > cLength || range.first == null || range.second == null) {
            return nextDate
        }
        Utils.printLog("date 123", 27)

        // Marks a day as a period day when menstruation days lie within six days before and after it
        var current = range.first
        var count = 0
        // Ends when current equals range.second, or after 300 days if it never does.
        while (current != range.second && count < 300) {
            var day: CyclePhaseDay? = null
            var index = 0
            while (index < repository.getPhaseDays().size) {
                // Matches on the string form of current, so stored dates must use the same
                // toString format.
                if (repository.getPhaseDays()[index].date == current.toString()) {
                    day = repository.getPhaseDays()[index]
                    break
                }
                index++
            }

            if (day != null) {
                // Only NONE or LUTEAL days can be changed. Days in any other phase are kept.
                if (day.phase == CyclePhase.NONE || day.phase == CyclePhase.LUTEAL_PHASE) {
                    var before = current
                    var beforeSteps = 0
                    var hasPeriodBefore = false
                    // The first check is current itself, so the window is current plus five
                    // further days.
                    while (beforeSteps < 6) {
                        val phase = if (before != null) Utils.getPhaseOfDay(before, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            hasPeriodBefore = true
                            break
                        }
                        beforeSteps++
                        before = before?.Y(1L)
                    }

                    var after = current
                    var afterSteps = 0
                    var hasPeriodAfter = false
                    while (afterSteps < 6) {
                        val phase = if (after != null) Utils.getPhaseOfDay(after, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            hasPeriodAfter = true
                            break
                        }
                        afterSteps++
                        after = after?.p0(1L)
                    }

                    Utils.printLog("date " + current + " 1 " + hasPeriodBefore + " 2 " + hasPeriodAfter, 27)
                    if (hasPeriodBefore && hasPeriodAfter) {
                        current?.let {
                            repository.fillPeriodDays(it, 6)
                            repository.insertPhaseDay(
                                CyclePhaseDay(date = it.toString(), phase = CyclePhase.PERIOD_NORMAL_PHASE)
                            )
                        }
                    }
                }
            } else {
                // A day with no stored entry is checked the same way, without a phase filter.
                var before = current
                var beforeSteps = 0
                var hasPeriodBefore = false
                while (beforeSteps < 6) {
                    val phase = if (before != null) Utils.getPhaseOfDay(before, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        hasPeriodBefore = true
                        break
                    }
                    beforeSteps++
                    before = before?.Y(1L)
                }

                var after = current
                var afterSteps = 0
                var hasPeriodAfter = false
                while (afterSteps < 6) {
                    val phase = if (after != null) Utils.getPhaseOfDay(after, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        hasPeriodAfter = true
                        break
                    }
                    afterSteps++
                    after = after?.p0(1L)
                }

                if (hasPeriodBefore && hasPeriodAfter) {
                    current?.let {
                        repository.fillPeriodDays(it, 6)
                        repository.insertPhaseDay(
                            CyclePhaseDay(date = it.toString(), phase = CyclePhase.PERIOD_NORMAL_PHASE)
                        )
                    }
                }
            }

            current = current?.p0(1L)
            count++
        }

        return nextDate
    }
}

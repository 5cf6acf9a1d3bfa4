package app.cycle3

import Gb.f
import utils.findPhaseSynchronized
import utils.logMessage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import model.CyclePhase
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import m5.a_2

class CycleViewModel : ViewModel() {
    lateinit var repository: CycleViewModel2
    lateinit var stateLiveData: androidx.lifecycle.MutableLiveData<CycleState>
    lateinit var cycleInfoLive: androidx.lifecycle.MutableLiveData<CycleInfo>

    suspend fun refreshPhaseDays() {
        if (!loadUserData().isSignedIn) return

        val mDatabase = FirebaseHandler.getFirebaseDatabaseReference()
        val task = mDatabase.j("phaseDaysTable")
                .j(loadUserData().userUniqueId)
                .d()
        try {
            // A timeout throws inside the try and is logged by the catch below, so no days are
            // added and loadPhaseDays is skipped.
            withTimeout(8000) {
                task.await()
            }

            if (task.isSuccessful) {
                val dataSnapshot = task.result
                // Sign-in can change while the fetch is awaited, so it is checked again before any
                // day is written to the repository.
                if (!loadUserData().isSignedIn) return
                val iter = dataSnapshot?.c() ?: ArrayList<a_2>()
                for (data in iter) {
                    logMessage("refreshing key ${data.d()}", 36)
                    val dayValue = data.f(PhaseDayTable::class.java)
                    // Entries that map to null are skipped without stopping the loop.
                    dayValue?.run {
                        repository.addDay(FirebaseHandler.getRoomDayFromFirebaseDay(dayValue))
                    }
                }

             // Runs only after a successful fetch and after every day has been added, including
             // when the snapshot is null and nothing was added.
             repository.loadPhaseDays()

            } else {
                logMessage("Error getting data: ${task.exception}", 36)
            }
        }catch (e:Exception){
            logMessage("Exception: ${e}", 36)
        }
    }

    suspend fun ensurePhaseDays() {
        repository.loadUserSettings()
    }

    fun getAllPhaseDays(): ArrayList<Data.CyclePhaseDay> {
        return repository.getPhaseDays()
    }

    /**
     * Asynchronously counts the consecutive days around the phase of [today] and passes the counts and the phase to [callback].
     */
    fun getCurrentCycleDayDetails(today: f, callback: (Int, Int, Int, CyclePhase) -> Unit) {
        // Values the branch does not set stay at 1.
        var daysToPeriod = 1
        var daysFromOvulation = 1
        var daysRemaining = 1
        var currentPhase: CyclePhase = CyclePhase.LUTEAL_PHASE

        viewModelScope.launch {
                    val sortedDays =repository.getPhaseDays()

                    currentPhase = findPhaseSynchronized(today,sortedDays)

                    when (currentPhase) {
                        CyclePhase.MENSTRUATION_PHASE,
                        CyclePhase.PERIOD_NORMAL_PHASE -> {
                            // Count forward for remaining period days
                            var periodDays = 1
                            var nextDay = today.Y(1L)
                            while (true) {
                                // Each step reloads the phase days instead of reusing sortedDays.
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (!(p == CyclePhase.MENSTRUATION_PHASE || p == CyclePhase.PERIOD_NORMAL_PHASE)) break
                                periodDays++
                                if (periodDays >= 500) break // Safety margin
                                nextDay = nextDay.Y(1L)
                            }
                            // This holds the period days from today onward, counting today. If
                            // today and the next two days are period days, it is 3, not a distance
                            // to the next period.
                            daysToPeriod = periodDays
                            // Find previous ovulation day
                            var ovulationDistance = 1
                            var prevDay = today.p0(1L)
                            while (true) {
                                val p = findPhaseSynchronized(prevDay,repository.getPhaseDays())
                                if (p == CyclePhase.OVULATION_PHASE) break
                                ovulationDistance++
                                if (ovulationDistance >= 100) break
                                prevDay = prevDay.p0(1L)
                            }
                            // The distance counts the ovulation day itself. If ovulation was 3
                            // days ago, this is 3.
                            daysFromOvulation = ovulationDistance
                        }
                        CyclePhase.OVULATION_PHASE -> {
                            // Count forward over the following ovulation days
                            var ovulationDays = 1
                            var nextDay = today.Y(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (p != CyclePhase.OVULATION_PHASE) break
                                ovulationDays++
                                if (ovulationDays >= 6) break
                                nextDay = nextDay.Y(1L)
                            }
                            // This holds the run of ovulation days starting at today, at most 6.
                            daysFromOvulation = ovulationDays
                        }
                        CyclePhase.FOLLICULAR_PHASE -> {
                            // Count forward over the following follicular days
                            var follicularDays = 1
                            var nextDay = today.Y(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (p != CyclePhase.FOLLICULAR_PHASE) break
                                follicularDays++
                                if (follicularDays >= 6) break
                                nextDay = nextDay.Y(1L)
                            }
                            // The follicular run length is stored in daysFromOvulation.
                            // daysToPeriod and daysRemaining stay 1.
                            daysFromOvulation = follicularDays
                        }
                        else -> {
                            // luteal and other phases → search backwards for ovulation and menstruation, then forward over the luteal days
                            // find previous ovulation
                            var ovulationDistance = 1
                            var prevDay = today.p0(1L)
                            while (true) {
                                val p = findPhaseSynchronized(prevDay,repository.getPhaseDays())
                                if (p == CyclePhase.OVULATION_PHASE) break
                                ovulationDistance++
                                if (ovulationDistance >= 300) break
                                prevDay = prevDay.p0(1L)
                            }
                            // find previous menstruation day
                            var periodDistance = 1
                            var backDay = today.p0(1L)
                            while (true) {
                                val q = findPhaseSynchronized(backDay,repository.getPhaseDays())
                                if (q == CyclePhase.MENSTRUATION_PHASE) break
                                periodDistance++
                                if (periodDistance >= 300) break
                                backDay = backDay.p0(1L)
                            }

                            var lutealDays = 1
                            var nextDay = today.Y(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                // PERIOD_NORMAL_PHASE days are counted as luteal days here.
                                if (!(p == CyclePhase.LUTEAL_PHASE || p == CyclePhase.PERIOD_NORMAL_PHASE)) break
                                lutealDays++
                                if (lutealDays >= 300) break
                                nextDay = nextDay.Y(1L)
                            }
                            daysRemaining = lutealDays
                            // The distance back to the last menstruation day is stored as
                            // daysToPeriod.
                            daysToPeriod = periodDistance
                            daysFromOvulation = ovulationDistance
                        }
                    }
                }.invokeOnCompletion {
                // This also runs if the coroutine is cancelled or throws, so the callback can
                // receive the defaults of 1, 1, 1 and LUTEAL_PHASE, or values from a partly
                // finished search.
                callback(daysToPeriod, daysFromOvulation, daysRemaining, currentPhase)
                }
    }
}

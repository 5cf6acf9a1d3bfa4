package com.base.architecture.io.datalayer.dynamic_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import models.SymptomsModel
import repositories.CycleCalculator
import repositories.WtdRepository
import kotlinx.coroutines.launch
import app.enums.CyclePhase

/**
 * Picks which repository prepare, get and schedule methods run, based on the mode, the current
 * phase and a phase or day index. All data stays in WtdRepository.
 */
class WtdViewModel(repo: WtdRepository) : ViewModel() {
    private val repository = repo

    /**
     * Only the selected date is reset. Mode, tab and cycle state set through setState are kept.
     */
    fun clearSelection() {
        repository.setSelectedDate(null)
    }

    fun getMode() = repository.getMode()

    /**
     * The schedule for the current phase always runs before the week items are read.
     * PERIOD_NORMAL_PHASE shares the menstruation schedule and NONE falls back to the luteal one.
     * A new CyclePhase value needs a branch here and in loadPhaseData.
     */
    fun getCurrentWeekItems(): ArrayList<Any> {
        when (repository.getCurrentPhase()) {
            CyclePhase.MENSTRUATION_PHASE -> scheduleMenstruation()
            CyclePhase.FOLLICULAR_PHASE -> scheduleFollicular()
            CyclePhase.OVULATION_PHASE -> scheduleOvulation()
            CyclePhase.LUTEAL_PHASE -> scheduleLuteal()
            CyclePhase.PERIOD_NORMAL_PHASE -> scheduleMenstruation()
            CyclePhase.NONE -> scheduleLuteal()
        }
        return repository.getWeekItems()
    }

    /**
     * Load follicular phase
     */
    fun loadFollicularPhase(callback: (Any) -> Unit) {
        // Mode 2 uses the FollicularPhase methods and every other mode uses the FollicularAltPhase
        // ones. Index 6 and any value outside 1..5, including zero or negative, share the phase 6
        // pair. Each branch prepares before reading and calls the callback once, synchronously.
        if (repository.getMode() == 2)
            when (repository.getPhaseIndex()) {
                1 -> {
                    repository.prepareFollicularPhase1()
                    callback(repository.getFollicularPhase1Items())
                }

                2 -> {
                    repository.prepareFollicularPhase2()
                    callback(repository.getFollicularPhase2Items())
                }

                3 -> {
                    repository.prepareFollicularPhase3()
                    callback(repository.getFollicularPhase3Items())
                }

                4 -> {
                    repository.prepareFollicularPhase4()
                    callback(repository.getFollicularPhase4Items())
                }

                5 -> {
                    repository.prepareFollicularPhase5()
                    callback(repository.getFollicularPhase5Items())
                }

                else -> {
                    repository.prepareFollicularPhase6()
                    callback(repository.getFollicularPhase6Items())
                }
            }
        else
            when (repository.getPhaseIndex()) {
                1 -> {
                    repository.prepareFollicularAltPhase1()
                    callback(repository.getFollicularAltPhase1Items())
                }

                2 -> {
                    repository.prepareFollicularAltPhase2()
                    callback(repository.getFollicularAltPhase2Items())
                }

                3 -> {
                    repository.prepareFollicularAltPhase3()
                    callback(repository.getFollicularAltPhase3Items())
                }

                4 -> {
                    repository.prepareFollicularAltPhase4()
                    callback(repository.getFollicularAltPhase4Items())
                }

                5 -> {
                    repository.prepareFollicularAltPhase5()
                    callback(repository.getFollicularAltPhase5Items())
                }

                else -> {
                    repository.prepareFollicularAltPhase6()
                    callback(repository.getFollicularAltPhase6Items())
                }
            }
    }

    /**
     * Schedule follicular actions
     */
    fun scheduleFollicular() {
        // Keyed by the same getPhaseIndex() as loadFollicularPhase, with 6 as the catch-all. The
        // mode is not checked, so both modes schedule the same way.
        when (repository.getPhaseIndex()) {
            1 -> repository.scheduleFollicularPhase1()
            2 -> repository.scheduleFollicularPhase2()
            3 -> repository.scheduleFollicularPhase3()
            4 -> repository.scheduleFollicularPhase4()
            5 -> repository.scheduleFollicularPhase5()
            else -> repository.scheduleFollicularPhase6()
        }
    }

    /**
     * Load luteal phase
     */
    fun loadLutealPhase(callback: (Any) -> Unit) {
        // Luteal items are keyed by getDayIndex(), not getPhaseIndex(). Days 1..10 have their own
        // sets, and any other value, including 0 or above 10, uses the Other set. Mode 2 selects
        // the LutealPhase methods and any other mode the LutealAltPhase ones.
        if (repository.getMode() == 2)
            when (repository.getDayIndex()) {
                1 -> {
                    repository.prepareLutealPhase1()
                    callback(repository.getLutealPhase1Items())
                }

                2 -> {
                    repository.prepareLutealPhase2()
                    callback(repository.getLutealPhase2Items())
                }

                3 -> {
                    repository.prepareLutealPhase3()
                    callback(repository.getLutealPhase3Items())
                }

                4 -> {
                    repository.prepareLutealPhase4()
                    callback(repository.getLutealPhase4Items())
                }

                5 -> {
                    repository.prepareLutealPhase5()
                    callback(repository.getLutealPhase5Items())
                }

                6 -> {
                    repository.prepareLutealPhase6()
                    callback(repository.getLutealPhase6Items())
                }

                7 -> {
                    repository.prepareLutealPhase7()
                    callback(repository.getLutealPhase7Items())
                }

                8 -> {
                    repository.prepareLutealPhase8()
                    callback(repository.getLutealPhase8Items())
                }

                9 -> {
                    repository.prepareLutealPhase9()
                    callback(repository.getLutealPhase9Items())
                }

                10 -> {
                    repository.prepareLutealPhase10()
                    callback(repository.getLutealPhase10Items())
                }

                else -> {
                    repository.prepareLutealPhaseOther()
                    callback(repository.getLutealPhaseOtherItems())
                }
            }
        else when (repository.getDayIndex()) {
            1 -> {
                repository.prepareLutealAltPhase1()
                callback(repository.getLutealAltPhase1Items())
            }

            2 -> {
                repository.prepareLutealAltPhase2()
                callback(repository.getLutealAltPhase2Items())
            }

            3 -> {
                repository.prepareLutealAltPhase3()
                callback(repository.getLutealAltPhase3Items())
            }

            4 -> {
                repository.prepareLutealAltPhase4()
                callback(repository.getLutealAltPhase4Items())
            }

            5 -> {
                repository.prepareLutealAltPhase5()
                callback(repository.getLutealAltPhase5Items())
            }

            6 -> {
                repository.prepareLutealAltPhase6()
                callback(repository.getLutealAltPhase6Items())
            }

            7 -> {
                repository.prepareLutealAltPhase7()
                callback(repository.getLutealAltPhase7Items())
            }

            8 -> {
                repository.prepareLutealAltPhase8()
                callback(repository.getLutealAltPhase8Items())
            }

            9 -> {
                repository.prepareLutealAltPhase9()
                callback(repository.getLutealAltPhase9Items())
            }

            10 -> {
                repository.prepareLutealAltPhase10()
                callback(repository.getLutealAltPhase10Items())
            }

            else -> {
                repository.prepareLutealAltPhaseOther()
                callback(repository.getLutealAltPhaseOtherItems())
            }
        }
    }

    /**
     * Uses the same getDayIndex() keying as loadLutealPhase, so the scheduled day matches the
     * loaded items. The mode is not checked here.
     */
    fun scheduleLuteal() {
        when (repository.getDayIndex()) {
            1 -> repository.scheduleLutealPhase1()
            2 -> repository.scheduleLutealPhase2()
            3 -> repository.scheduleLutealPhase3()
            4 -> repository.scheduleLutealPhase4()
            5 -> repository.scheduleLutealPhase5()
            6 -> repository.scheduleLutealPhase6()
            7 -> repository.scheduleLutealPhase7()
            8 -> repository.scheduleLutealPhase8()
            9 -> repository.scheduleLutealPhase9()
            10 -> repository.scheduleLutealPhase10()
            else -> repository.scheduleLutealPhaseOther()
        }
    }

    /**
     * Load ovulation phase
     */
    fun loadOvulationPhase(callback: (Any) -> Unit) {
        // Only indexes 1..4 have their own ovulation sets; every other value uses the Other set.
        // Mode 2 selects the OvulationPhase methods and any other mode the OvulationAltPhase ones.
        if (repository.getMode() == 2)
            when (repository.getPhaseIndex()) {
                1 -> {
                    repository.prepareOvulationPhase1()
                    callback(repository.getOvulationPhase1Items())
                }

                2 -> {
                    repository.prepareOvulationPhase2()
                    callback(repository.getOvulationPhase2Items())
                }

                3 -> {
                    repository.prepareOvulationPhase3()
                    callback(repository.getOvulationPhase3Items())
                }

                4 -> {
                    repository.prepareOvulationPhase4()
                    callback(repository.getOvulationPhase4Items())
                }

                else -> {
                    repository.prepareOvulationPhaseOther()
                    callback(repository.getOvulationPhaseOtherItems())
                }
            }
        else
            when (repository.getPhaseIndex()) {
                1 -> {
                    repository.prepareOvulationAltPhase1()
                    callback(repository.getOvulationAltPhase1Items())
                }

                2 -> {
                    repository.prepareOvulationAltPhase2()
                    callback(repository.getOvulationAltPhase2Items())
                }

                3 -> {
                    repository.prepareOvulationAltPhase3()
                    callback(repository.getOvulationAltPhase3Items())
                }

                4 -> {
                    repository.prepareOvulationAltPhase4()
                    callback(repository.getOvulationAltPhase4Items())
                }

                else -> {
                    repository.prepareOvulationAltPhaseOther()
                    callback(repository.getOvulationAltPhaseOtherItems())
                }
            }
    }

    /**
     * Same getPhaseIndex() keying and catch-all as loadOvulationPhase, with no mode check.
     */
    fun scheduleOvulation() {
        when (repository.getPhaseIndex()) {
            1 -> repository.scheduleOvulationPhase1()
            2 -> repository.scheduleOvulationPhase2()
            3 -> repository.scheduleOvulationPhase3()
            4 -> repository.scheduleOvulationPhase4()
            else -> repository.scheduleOvulationPhaseOther()
        }
    }

    /**
     * Loads the menstruation items for [day] and [type]; when [day] is below 4 or below 6,
     * only some [type] values have their own items.
     */
    fun loadMenstruation(day: Int, type: Int, callback: (Any) -> Unit) {
        // Mode 2 uses Menstruation1..7 and every other mode uses Menstruation8..14, which are the
        // same layout shifted by 7. Below day 4 only types 1 and 2 have their own sets; days 4 and
        // 5 cover types 1..4; from day 6 types 1..6 each have one. Unlisted types always fall to 7
        // or 14. For example, type 3 on day 2 in mode 2 gives Menstruation7, on day 5
        // Menstruation4, and on day 7 Menstruation3. Outside mode 2 the same three calls give 14,
        // 11 and 10.
        if (repository.getMode() == 2) {
            if (day < 4)
                when (type) {
                    1 -> {
                        repository.prepareMenstruation1()
                        callback(repository.getMenstruation1Items())
                    }

                    2 -> {
                        repository.prepareMenstruation4()
                        callback(repository.getMenstruation4Items())
                    }

                    else -> {
                        repository.prepareMenstruation7()
                        callback(repository.getMenstruation7Items())
                    }
                }
            else if (day < 6)
                when (type) {
                    1 -> {
                        repository.prepareMenstruation1()
                        callback(repository.getMenstruation1Items())
                    }

                    2 -> {
                        repository.prepareMenstruation2()
                        callback(repository.getMenstruation2Items())
                    }

                    3 -> {
                        repository.prepareMenstruation4()
                        callback(repository.getMenstruation4Items())
                    }

                    4 -> {
                        repository.prepareMenstruation6()
                        callback(repository.getMenstruation6Items())
                    }

                    else -> {
                        repository.prepareMenstruation7()
                        callback(repository.getMenstruation7Items())
                    }
                }
            else
                when (type) {
                    1 -> {
                        repository.prepareMenstruation1()
                        callback(repository.getMenstruation1Items())
                    }

                    2 -> {
                        repository.prepareMenstruation2()
                        callback(repository.getMenstruation2Items())
                    }

                    3 -> {
                        repository.prepareMenstruation3()
                        callback(repository.getMenstruation3Items())
                    }

                    4 -> {
                        repository.prepareMenstruation4()
                        callback(repository.getMenstruation4Items())
                    }

                    5 -> {
                        repository.prepareMenstruation5()
                        callback(repository.getMenstruation5Items())
                    }

                    6 -> {
                        repository.prepareMenstruation6()
                        callback(repository.getMenstruation6Items())
                    }

                    else -> {
                        repository.prepareMenstruation7()
                        callback(repository.getMenstruation7Items())
                    }
                }
        }
        else
            if (day < 4)
                when (type) {
                    1 -> {
                        repository.prepareMenstruation8()
                        callback(repository.getMenstruation8Items())
                    }

                    2 -> {
                        repository.prepareMenstruation11()
                        callback(repository.getMenstruation11Items())
                    }

                    else -> {
                        repository.prepareMenstruation14()
                        callback(repository.getMenstruation14Items())
                    }
                }
            else if (day < 6)
                when (type) {
                    1 -> {
                        repository.prepareMenstruation8()
                        callback(repository.getMenstruation8Items())
                    }

                    2 -> {
                        repository.prepareMenstruation9()
                        callback(repository.getMenstruation9Items())
                    }

                    3 -> {
                        repository.prepareMenstruation11()
                        callback(repository.getMenstruation11Items())
                    }

                    4 -> {
                        repository.prepareMenstruation13()
                        callback(repository.getMenstruation13Items())
                    }

                    else -> {
                        repository.prepareMenstruation14()
                        callback(repository.getMenstruation14Items())
                    }
                }
            else
                when (type) {
                    1 -> {
                        repository.prepareMenstruation8()
                        callback(repository.getMenstruation8Items())
                    }

                    2 -> {
                        repository.prepareMenstruation9()
                        callback(repository.getMenstruation9Items())
                    }

                    3 -> {
                        repository.prepareMenstruation10()
                        callback(repository.getMenstruation10Items())
                    }

                    4 -> {
                        repository.prepareMenstruation11()
                        callback(repository.getMenstruation11Items())
                    }

                    5 -> {
                        repository.prepareMenstruation12()
                        callback(repository.getMenstruation12Items())
                    }

                    6 -> {
                        repository.prepareMenstruation13()
                        callback(repository.getMenstruation13Items())
                    }

                    else -> {
                        repository.prepareMenstruation14()
                        callback(repository.getMenstruation14Items())
                    }
                }
    }

    // The schedule is picked from the value CycleCalculator computes from the cycle length and menstruation day
    fun scheduleMenstruation() {
        // Any result outside 1..6 schedules set 7. Unlike loadMenstruation, the mode is not
        // checked, so both modes share these schedules.
        when (CycleCalculator.calculate(repository.getCycleLength(), repository.getMenstruationDay())) {
            1 -> repository.scheduleMenstruation1()
            2 -> repository.scheduleMenstruation2()
            3 -> repository.scheduleMenstruation3()
            4 -> repository.scheduleMenstruation4()
            5 -> repository.scheduleMenstruation5()
            6 -> repository.scheduleMenstruation6()
            else -> repository.scheduleMenstruation7()
        }
    }

    fun getSymptoms() = repository.getSymptoms()

    /**
     * For the two menstruation phases, getMenstruationDay() is passed as the type argument of
     * loadMenstruation, while day comes from the caller. The other phases ignore day and read
     * their index from the repository.
     */
    fun loadPhaseData(day: Int, callback: (Any) -> Unit) {
        when (repository.getCurrentPhase()) {
            // Same call as the PERIOD_NORMAL_PHASE branch below, so both phases load identical
            // items.
            CyclePhase.MENSTRUATION_PHASE -> loadMenstruation(day, repository.getMenstruationDay(), callback)
            CyclePhase.FOLLICULAR_PHASE -> loadFollicularPhase(callback)
            CyclePhase.OVULATION_PHASE -> loadOvulationPhase(callback)
            CyclePhase.LUTEAL_PHASE -> loadLutealPhase(callback)
            CyclePhase.PERIOD_NORMAL_PHASE -> loadMenstruation(day, repository.getMenstruationDay(), callback)
            CyclePhase.NONE -> loadLutealPhase(callback)
        }
    }

    fun getTrackingList() = repository.getTrackingList()

    fun getProfile() = repository.getProfile()

    fun getEvents() = repository.getEvents()

    /**
     * Loading is skipped when getSymptoms() is non-null. The function runs exactly once either
     * way, also after a failed or cancelled load, so it must not assume translations are present.
     */
    fun loadTranslations(langCode: String, function: () -> Unit) {
        if (repository.getSymptoms() == null) viewModelScope.launch { repository.loadTranslations(langCode) }.invokeOnCompletion { function() }
        else function()
    }

    /**
     * The load methods treat only 2 as their main mode; any other value selects the Alt or 8..14
     * sets.
     */
    fun setMode(mode: Int) {
        repository.setMode(mode)
    }

    fun setSymptomsModel(symptomsModel: SymptomsModel) {
        repository.setSymptomsModel(symptomsModel)
    }

    fun setTab(tab: String) {
        repository.setTab(tab)
    }

    /**
     * Each value goes straight to the repository unchecked, in this order. previousIncome is
     * stored with setLutealLength and bleedDay with setCycleDay, so argument order matters to
     * callers.
     */
    fun setState(period: Int, cycle: Int, previousIncome: Int, state: CyclePhase, ovulationDay: Int, bleedDay: Int) {
        repository.setPeriodLength(period)
        repository.setCycleLength(cycle)
        repository.setLutealLength(previousIncome)
        repository.setCyclePhase(state)
        repository.setOvulationDay(ovulationDay)
        repository.setCycleDay(bleedDay)
    }
}

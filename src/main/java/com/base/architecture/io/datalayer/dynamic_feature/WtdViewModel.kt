/*
 * Chooses which CycleContentCatalog loader runs for the current cycle state and hands the loaded
 * content back to the UI. setState, setMode, setTab and setSymptomsModel write straight into
 * fields of the shared catalog: phase, level, category and currentItem. The load and schedule
 * methods later read phase, level, currentIndex, stage and the period values from that same
 * catalog, so the setters must run before any loading. loadPhaseData dispatches on phase to a
 * per-phase load method, which fills one content set and passes it to a callback typed Any that
 * the caller must cast. getCurrentWeekItems uses the same phase dispatch to run a schedule method
 * and then returns the catalog's exercises list.
 */
package com.base.architecture.io.datalayer.dynamic_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.symptoms2.CycleContentCatalog
import app.symptoms2.DynamicFeatureUtils
import model.MoodCard
import model.TipLine
import kotlinx.coroutines.launch
import app.enums.CyclePhase

/**
 * Picks which repository prepare, get and schedule methods run, based on the mode, the current
 * phase and a phase or day index. All data stays in the CycleContentCatalog; the set names in the
 * comments below (Menstruation1..14, FollicularPhase1..6, ...) number its loaders in branch order.
 */
class WtdViewModel(repo: CycleContentCatalog) : ViewModel() {
    /**
     * Every method reads or writes the catalog's fields directly, so two ViewModels built on the
     * same catalog instance see each other's changes.
     */
    private val repository = repo

    /**
     * Only the translations are reset. Mode, tab and cycle state set through setState are kept.
     */
    fun clearSelection() {
        repository.translations = null
    }

    /**
     * level is the mode. Every load method compares it with 2 and treats any other value as the
     * second content set, while the schedule methods ignore it.
     */
    fun getMode() = repository.level

    /**
     * Fills the catalog as a side effect, then returns the catalog's own exercises list, not a
     * copy made here. PERIOD_NORMAL_PHASE shares the menstruation schedule and NONE the luteal
     * one, matching the routing in loadPhaseData.
     */
    fun getCurrentWeekItems(): ArrayList<TipLine> {
        when (repository.phase) {
            CyclePhase.MENSTRUATION_PHASE -> scheduleMenstruation()
            CyclePhase.FOLLICULAR_PHASE -> scheduleFollicular()
            CyclePhase.OVULATION_PHASE -> scheduleOvulation()
            CyclePhase.LUTEAL_PHASE -> scheduleLuteal()
            CyclePhase.PERIOD_NORMAL_PHASE -> scheduleMenstruation()
            CyclePhase.NONE -> scheduleLuteal()
        }
        return repository.exercises
    }

    /**
     * Load follicular phase
     */
    fun loadFollicularPhase(callback: (Any) -> Unit) {
        // Level 2 picks the first set of six loaders and any other level the second. Within each
        // set, currentIndex 1 to 5 has its own case, and every other value, including 0, negatives
        // and 7 or more, falls to the sixth. Each case fills the catalog before reading the
        // collection it passes on, so the two steps must stay in this order. The callback runs
        // before this method returns. For example, level 2 with currentIndex 4 runs
        // fillFirstDayTips4 and passes getBloatingItems().
        if (repository.level == 2)
            when (repository.currentIndex) {
                1 -> {
                    repository.fillFirstDayTips1()
                    callback(repository.dayPlans)
                }

                2 -> {
                    repository.fillFirstDayTips2()
                    callback(repository.bleedingEntries)
                }

                3 -> {
                    repository.fillFirstDayTips3()
                    callback(repository.cycleOverviewEntries)
                }

                4 -> {
                    repository.fillFirstDayTips4()
                    callback(repository.getBloatingItems())
                }

                5 -> {
                    repository.loadFollicularTipsFive()
                    callback(repository.fd5Tips)
                }

                else -> {
                    repository.loadFollicularTipsSix()
                    callback(repository.getLutealItems())
                }
            }
        else
            when (repository.currentIndex) {
                1 -> {
                    repository.loadWeekPlan1()
                    callback(repository.getSleepQualityItems())
                }

                2 -> {
                    repository.loadWeekPlan2()
                    callback(repository.getHeadacheItems())
                }

                3 -> {
                    repository.loadWeekPlan3()
                    callback(repository.getAcneItems())
                }

                4 -> {
                    repository.loadWeekPlan4()
                    callback(repository.getRestlessItems())
                }

                5 -> {
                    repository.loadWeekPlan5()
                    callback(repository.getDietItems())
                }

                else -> {
                    repository.loadWeekPlan6()
                    callback(repository.weekPlan6Sections)
                }
            }
    }

    /**
     * Schedule follicular actions
     */
    fun scheduleFollicular() {
        // Uses the same currentIndex as loadFollicularPhase, so the exercise set stays in step
        // with the follicular tips. Unlike loading, it ignores level, so both modes get the same
        // exercises.
        when (repository.currentIndex) {
            1 -> repository.loadExerciseItems()
            2 -> repository.loadCardioExerciseItems()
            3 -> repository.fillLungesAndSunSalutationExercises()
            4 -> repository.fillIntervalStrengthHeartOpeningExercises()
            5 -> repository.fillHiitAndInversionExercises()
            else -> repository.fillSprintAndSquatExercises()
        }
    }

    /**
     * Load luteal phase
     */
    fun loadLutealPhase(callback: (Any) -> Unit) {
        // The luteal branches key on stage, not currentIndex, so changing currentIndex alone does
        // not move the luteal content. Stages 1 to 10 have their own cases and any other value
        // runs the eleventh. For example, a level other than 2 with stage 7 runs
        // fillWorkoutPlanTwo and passes getPhase2Items().
        if (repository.level == 2)
            when (repository.stage) {
                1 -> {
                    repository.loadDay1Tips()
                    callback(repository.bleedingDayTips)
                }

                2 -> {
                    repository.loadDay2Tips()
                    callback(repository.day2Tips)
                }

                3 -> {
                    repository.fillLd3WntdSections()
                    callback(repository.getMoodEntries())
                }

                4 -> {
                    repository.fillLd4WntdSections()
                    callback(repository.ld4WntdSections)
                }

                5 -> {
                    repository.fillLd5WntdSections()
                    callback(repository.ld5WntdSections)
                }

                6 -> {
                    repository.fillLd6WntdSections()
                    callback(repository.ld6WntdSections)
                }

                7 -> {
                    repository.fillLd7WntdSections()
                    callback(repository.ld7WntdSections)
                }

                8 -> {
                    repository.fillLd8WntdSections()
                    callback(repository.getPd1SymptomItems())
                }

                9 -> {
                    repository.loadLutealTips9()
                    callback(repository.getLutealTips9Items())
                }

                10 -> {
                    repository.loadDay10Tips()
                    callback(repository.day10Tips2)
                }

                else -> {
                    repository.loadDay11Tips()
                    callback(repository.day11Tips)
                }
            }
        else when (repository.stage) {
            1 -> {
                repository.loadLutealTips1()
                callback(repository.breathingItems)
            }

            2 -> {
                repository.loadLutealTips2()
                callback(repository.lutealTips2)
            }

            3 -> {
                repository.loadLutealTips3()
                callback(repository.lutealTips3)
            }

            4 -> {
                repository.loadLutealTips4()
                callback(repository.lutealTips4)
            }

            5 -> {
                repository.loadLutealTips5()
                callback(repository.jointItems)
            }

            6 -> {
                repository.fillWorkoutPlanOne()
                callback(repository.getPhase1Items())
            }

            7 -> {
                repository.fillWorkoutPlanTwo()
                callback(repository.getPhase2Items())
            }

            8 -> {
                repository.fillWorkoutPlanThree()
                callback(repository.getPhase3Items())
            }

            9 -> {
                repository.fillWorkoutPlanFour()
                callback(repository.getPhase4Items())
            }

            10 -> {
                repository.loadLutealTips10()
                callback(repository.getWorkoutPlanFive())
            }

            else -> {
                repository.loadLutealTips11()
                callback(repository.getWorkoutPlanSix())
            }
        }
    }

    /**
     * Keys on stage like loadLutealPhase and ignores level. Stage 11, stage 0 or any value outside
     * 1 to 10 runs loadRestorativeYoga.
     */
    fun scheduleLuteal() {
        when (repository.stage) {
            1 -> repository.fillLightYogaAndBreathingExercises()
            2 -> repository.loadLightYogaMeditation()
            3 -> repository.loadMeditationWalking()
            4 -> repository.loadPilatesRelaxation()
            5 -> repository.loadRestorativeYogaShort()
            6 -> repository.loadStretchingMindfulness()
            7 -> repository.loadImageryCardio()
            8 -> repository.fillExerciseSetOne()
            9 -> repository.fillExerciseSetTwo()
            10 -> repository.fillBreathingAndCyclingExercises()
            else -> repository.loadRestorativeYoga()
        }
    }

    /**
     * Load ovulation phase
     */
    fun loadOvulationPhase(callback: (Any) -> Unit) {
        // Ovulation has five cases per level, keyed on currentIndex: 1 to 4 are explicit and any
        // other value goes to the fifth. For example, level 2 with currentIndex 3 runs
        // fillOd3WntdSections and passes getDay8Guide().
        if (repository.level == 2)
            when (repository.currentIndex) {
                1 -> {
                    repository.loadOtherDay1Tips()
                    callback(repository.cyclePhaseTips)
                }

                2 -> {
                    repository.fillOd2WntdSections()
                    callback(repository.od2WntdSections)
                }

                3 -> {
                    repository.fillOd3WntdSections()
                    callback(repository.getDay8Guide())
                }

                4 -> {
                    repository.fillOd4WntdSections()
                    callback(repository.getSectionItems())
                }

                else -> {
                    repository.fillOd5WntdSections()
                    callback(repository.od5WntdSections)
                }
            }
        else
            when (repository.currentIndex) {
                1 -> {
                    repository.fillOd1WtdSections()
                    callback(repository.od1WtdSections)
                }

                2 -> {
                    repository.fillOd2WtdSections()
                    callback(repository.od2WtdSections)
                }

                3 -> {
                    repository.loadOvulationTips3()
                    callback(repository.day9Tips)
                }

                4 -> {
                    repository.loadOvulationTips4()
                    callback(repository.day10Tips)
                }

                else -> {
                    repository.loadOvulationTips5()
                    callback(repository.cycleDayItems)
                }
            }
    }

    fun scheduleOvulation() {
        // Reads the same currentIndex as loadOvulationPhase and has no level check. Index 1 runs
        // fillExerciseSetSeven, indexes 2 to 4 run sets three to five, and every other value falls
        // to set six.
        when (repository.currentIndex) {
            1 -> repository.fillExerciseSetSeven()
            2 -> repository.fillExerciseSetThree()
            3 -> repository.fillExerciseSetFour()
            4 -> repository.fillExerciseSetFive()
            else -> repository.fillExerciseSetSix()
        }
    }

    /**
     * Loads the menstruation items for [day] and [type]; when [day] is below 4 or below 6,
     * only some [type] values have their own items.
     */
    fun loadMenstruation(day: Int, type: Int, callback: (Any) -> Unit) {
        // Three day ranges shape the choice: below 4 (negatives included), 4 or 5, and 6 or more.
        // The smaller ranges offer fewer type cases, so the same type can select different content
        // in each range. At level 2, day 5 with type 3 runs loadWtaDay4 and passes
        // getCrampItems(), while day 7 with type 3 runs loadWtaDay3 and passes
        // getBloatingItemsList().
        if (repository.level == 2) {
            // In the lowest range type 2 already reaches loadWtaDay4, and any type other than 1 or
            // 2 reaches fillDay7Guide and the nausea items.
            if (day < 4)
                when (type) {
                    1 -> {
                        repository.fillPhaseSections()
                        callback(repository.libidoItems)
                    }

                    2 -> {
                        repository.loadWtaDay4()
                        callback(repository.getCrampItems())
                    }

                    else -> {
                        repository.fillDay7Guide()
                        callback(repository.getNauseaItems())
                    }
                }
            else if (day < 6)
                when (type) {
                    1 -> {
                        repository.fillPhaseSections()
                        callback(repository.libidoItems)
                    }

                    2 -> {
                        repository.loadWtaDay2()
                        callback(repository.bloating)
                    }

                    3 -> {
                        repository.loadWtaDay4()
                        callback(repository.getCrampItems())
                    }

                    4 -> {
                        repository.fillDay6Guide()
                        callback(repository.getFatigueItems())
                    }

                    else -> {
                        repository.fillDay7Guide()
                        callback(repository.getNauseaItems())
                    }
                }
            else
                when (type) {
                    1 -> {
                        repository.fillPhaseSections()
                        callback(repository.libidoItems)
                    }

                    2 -> {
                        repository.loadWtaDay2()
                        callback(repository.bloating)
                    }

                    3 -> {
                        repository.loadWtaDay3()
                        callback(repository.getBloatingItemsList())
                    }

                    4 -> {
                        repository.loadWtaDay4()
                        callback(repository.getCrampItems())
                    }

                    5 -> {
                        repository.loadWtaDay5()
                        callback(repository.getBackPainItems())
                    }

                    6 -> {
                        repository.fillDay6Guide()
                        callback(repository.getFatigueItems())
                    }

                    else -> {
                        repository.fillDay7Guide()
                        callback(repository.getNauseaItems())
                    }
                }
        }
        else
            if (day < 4)
                // Levels other than 2 use the same day ranges with a different set of loaders. Day
                // 2 with type 3 falls to else and runs fillDay7Tips, passing day7Tips2, whereas
                // day 8 with type 3 runs fillWeekTipsPhaseThree and passes earlyLutealEntries.
                when (type) {
                    1 -> {
                        repository.fillDay1Guide()
                        callback(repository.getCravingItems())
                    }

                    2 -> {
                        repository.fillWeekTipsPhaseFour()
                        callback(repository.energyTipsItems)
                    }

                    else -> {
                        repository.fillDay7Tips()
                        callback(repository.day7Tips2)
                    }
                }
            else if (day < 6)
                when (type) {
                    1 -> {
                        repository.fillDay1Guide()
                        callback(repository.getCravingItems())
                    }

                    2 -> {
                        repository.fillDay2Guide()
                        callback(repository.getMoodSwingItems())
                    }

                    3 -> {
                        repository.fillWeekTipsPhaseFour()
                        callback(repository.energyTipsItems)
                    }

                    4 -> {
                        repository.fillDay6Tips()
                        callback(repository.day6Tips2)
                    }

                    else -> {
                        repository.fillDay7Tips()
                        callback(repository.day7Tips2)
                    }
                }
            else
                when (type) {
                    1 -> {
                        repository.fillDay1Guide()
                        callback(repository.getCravingItems())
                    }

                    2 -> {
                        repository.fillDay2Guide()
                        callback(repository.getMoodSwingItems())
                    }

                    3 -> {
                        repository.fillWeekTipsPhaseThree()
                        callback(repository.earlyLutealEntries)
                    }

                    4 -> {
                        repository.fillWeekTipsPhaseFour()
                        callback(repository.energyTipsItems)
                    }

                    5 -> {
                        repository.fillWeekTipsPhaseFive()
                        callback(repository.phaseFiveTipEntries)
                    }

                    6 -> {
                        repository.fillDay6Tips()
                        callback(repository.day6Tips2)
                    }

                    else -> {
                        repository.fillDay7Tips()
                        callback(repository.day7Tips2)
                    }
                }
    }

    // The schedule is picked from the value calculateSampleSize computes from the period length and period day
    fun scheduleMenstruation() {
        // Only results 1 to 6 have their own loader; any other result from calculateSampleSize
        // runs fillStandingExercises. Unlike loadMenstruation, level is not consulted here.
        when (DynamicFeatureUtils.calculateSampleSize(repository.getPeriodLength(), repository.getPeriodDay())) {
            1 -> repository.loadPelvicTiltExercises()
            2 -> repository.loadCatCowExercises()
            3 -> repository.loadRestorativeExercises()
            4 -> repository.loadWalkingExercises()
            5 -> repository.fillPilatesExercises()
            6 -> repository.fillStretchExercises()
            else -> repository.fillStandingExercises()
        }
    }

    /**
     * Returns the same label map that loadTranslations checks for null, so it can still be null
     * before a load has finished.
     */
    fun getSymptoms() = repository.getLabelMap()

    /**
     * For the two menstruation phases, getPeriodDay() is passed as the type argument of
     * loadMenstruation, while day comes from the caller. The other phases ignore day and read
     * their index from the repository.
     */
    fun loadPhaseData(day: Int, callback: (Any) -> Unit) {
        when (repository.phase) {
            // Both menstruation-type phases pass getPeriodDay() as the type, so the stored period
            // day picks the case within whichever day range day falls into.
            CyclePhase.MENSTRUATION_PHASE -> loadMenstruation(day, repository.getPeriodDay(), callback)
            CyclePhase.FOLLICULAR_PHASE -> loadFollicularPhase(callback)
            CyclePhase.OVULATION_PHASE -> loadOvulationPhase(callback)
            CyclePhase.LUTEAL_PHASE -> loadLutealPhase(callback)
            CyclePhase.PERIOD_NORMAL_PHASE -> loadMenstruation(day, repository.getPeriodDay(), callback)
            // NONE falls back to the luteal content, just as getCurrentWeekItems falls back to the
            // luteal schedule.
            CyclePhase.NONE -> loadLutealPhase(callback)
        }
    }

    fun getTrackingList() = repository.getCategoryItems()

    /**
     * Returns currentItem, the field setSymptomsModel writes.
     */
    fun getProfile() = repository.currentItem

    fun getEvents() = repository.items

    fun loadTranslations(langCode: String, function: () -> Unit) {
        // The callback runs at once when getLabelMap() is non-null. Otherwise it runs after the
        // launched load completes, whether that load succeeded, failed or was cancelled. Calls
        // made while the map is still null each launch their own load.
        if (repository.getLabelMap() == null) viewModelScope.launch { repository.loadTranslations(langCode) }.invokeOnCompletion { function() }
        else function()
    }

    fun setMode(mode: Int) {
        // Stored as level with no range check; only the value 2 is treated specially, and only by
        // the load methods.
        repository.level = mode
    }

    fun setSymptomsModel(symptomsModel: MoodCard) {
        repository.currentItem = symptomsModel
    }

    fun setTab(tab: String) {
        // category is written here, but nothing else in this class reads it back.
        repository.category = tab
    }

    /**
     * Each value goes straight to the repository unchecked, in this order. lutealDay is
     * stored with setLutealDay and cycleLength with setSelectedIndex, so argument order matters to
     * callers.
     */
    fun setState(periodDay: Int, ovulationDay: Int, lutealDay: Int, state: CyclePhase, periodLength: Int, cycleLength: Int) {
        // Each field is written in this order with no validation. periodLength is stored in
        // repository.day, and state goes into phase, the field that getCurrentWeekItems and
        // loadPhaseData dispatch on.
        repository.setPeriodDay(periodDay)
        repository.setOvulationDay(ovulationDay)
        repository.setLutealDay(lutealDay)
        repository.phase = state
        repository.day = periodLength
        repository.setSelectedIndex(cycleLength)
    }
}

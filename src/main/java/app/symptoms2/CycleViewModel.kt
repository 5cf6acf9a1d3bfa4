/*
 * Picks which exercise list or which tip content to show for the current point in a cycle. It
 * keeps no state of its own: every value lives in the shared CycleContentCatalog. Callers first
 * store the position through setCycleState, setDataType and the other setters. getPhaseList then
 * switches on repo.phase to one update*Phase method, which asks the catalog to fill its exercises
 * and returns repo.exercises. updateForPhase uses the same phase switch but routes to an
 * update*Callback method, which fills one catalog section and hands it to the callback typed as
 * Any, so the receiver must know the concrete type it gets.
 */
package app.symptoms2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enums.CyclePhase
import kotlinx.coroutines.launch
import model.MoodCard
import model.TipLine

/**
 * Every branch below calls a fill or load method on repo and only then reads a repo field or
 * getter, so within a branch the fill always comes before the read.
 */
class CycleViewModel(private val repo: CycleContentCatalog) : ViewModel() {

    /**
     * Drops the loaded translations; setLanguage decides whether to load again by checking whether
     * getLabelMap returns null.
     */
    fun clearData() {
        repo.translations = null
    }

    /**
     * Passes the catalog's label map straight through; null is a valid result, and setLanguage
     * reads it as not yet loaded.
     */
    fun getDayMap(): Map<String, String?>? {
        return repo.getLabelMap()
    }

    /**
     * This is repo.level, the same value setDataType writes; the callback methods treat 2 as one
     * content set and any other value, including 0 or a negative, as the other.
     */
    fun getCycleMode(): Int {
        return repo.level
    }

    /**
     * PERIOD_NORMAL_PHASE reuses the menstruation path and NONE reuses the luteal path, so every
     * CyclePhase value leads to one update call before repo.exercises is read.
     */
    fun getPhaseList(): ArrayList<TipLine> {
        when(repo.phase) {
            CyclePhase.MENSTRUATION_PHASE -> {
                updateMenstruationPhase()
            }
            CyclePhase.FOLLICULAR_PHASE -> {
                updateFollicularPhase()
            }
            CyclePhase.OVULATION_PHASE -> {
                updateOvulationPhase()
            }
            CyclePhase.LUTEAL_PHASE -> {
                updateLutealPhase()

            }
            CyclePhase.PERIOD_NORMAL_PHASE -> {
                updateMenstruationPhase()
            }
            CyclePhase.NONE -> {
                updateLutealPhase()
            }
        }
        return repo.exercises
    }

    fun updateMenstruationPhase() {

        // The Int from DynamicFeatureUtils.calculateSampleSize, given the period length and the
        // current period day, picks one of seven loaders: 1 to 6 map one each, and any other
        // result, such as 0 or 7, goes to fillStandingExercises.
        when(DynamicFeatureUtils.calculateSampleSize(repo.getPeriodLength(), repo.getPeriodDay())) {
            1 -> {
                repo.loadPelvicTiltExercises()
            }
            2 -> {
                repo.loadCatCowExercises()
            }
            3 -> {
                repo.loadRestorativeExercises()
            }
            4 -> {
                repo.loadWalkingExercises()
            }
            5 -> {
                repo.fillPilatesExercises()
            }
            6 -> {
                repo.fillStretchExercises()
            }
            else -> {
                repo.fillStandingExercises()
            }
        }
    }

    /**
     * Switches on repo.currentIndex, the same field that updateFollicularCallback reads, so the
     * exercise list and the tip content for a follicular day are chosen by one value.
     */
    fun updateFollicularPhase() {

        // Steps 1 to 5 are explicit, and any other step value, including 0, takes
        // fillSprintAndSquatExercises.
        when(repo.currentIndex) {
            1 -> {
                repo.loadExerciseItems()

            }
            2 -> {
                repo.loadCardioExerciseItems()

            }
            3 -> {
                repo.fillLungesAndSunSalutationExercises()

            }
            4 -> {
                repo.fillIntervalStrengthHeartOpeningExercises()

            }
            5 -> {
                repo.fillHiitAndInversionExercises()

            }
            else -> {
                repo.fillSprintAndSquatExercises()

            }
        }
    }

    fun updateOvulationPhase() {
        // Indices 1 to 4 each pick one set, and any other index, including 0 or anything above 4,
        // falls to fillExerciseSetSix; index 1 loads set seven.
        when (repo.currentIndex) {
            1 -> {
                repo.fillExerciseSetSeven()

            }
            2 -> {
                repo.fillExerciseSetThree()

            }
            3 -> {
                repo.fillExerciseSetFour()

            }
            4 -> {
                repo.fillExerciseSetFive()

            }
            else -> {
                repo.fillExerciseSetSix()

            }
        }
    }


    fun updateLutealPhase() {

        // Keys on repo.stage rather than currentIndex, with ten explicit stages; stage 0, 11 or
        // anything else loads loadRestorativeYoga, so every stage value gives some list.
        when (repo.stage) {
            1 -> {
                repo.fillLightYogaAndBreathingExercises()
            }
            2 -> {
                repo.loadLightYogaMeditation()

            }
            3 -> {
                repo.loadMeditationWalking()
            }
            4 -> {
                repo.loadPilatesRelaxation()

            }
            5 -> {
                repo.loadRestorativeYogaShort()
            }
            6 -> {
                repo.loadStretchingMindfulness()
            }
            7 -> {
                repo.loadImageryCardio()
            }
            8 -> {
                repo.fillExerciseSetOne()
            }
            9 -> {
                repo.fillExerciseSetTwo()
            }
            10 -> {
                repo.fillBreathingAndCyclingExercises()
            }
            else -> {
                repo.loadRestorativeYoga()
            }
        }
    }

    /**
     * numDays matters only on the menstruation paths, where it picks how many distinct days of
     * content exist; the other phases ignore it. As in getPhaseList, PERIOD_NORMAL_PHASE shares
     * the menstruation branch and NONE the luteal one, with the catalog's current period day
     * passed as pDay.
     */
    fun updateForPhase(numDays: Int, callback: (Any) -> Unit) {
        when(repo.phase) {
            CyclePhase.MENSTRUATION_PHASE -> {
                updateMenstruationCallback(numDays, repo.getPeriodDay(), callback)
            }
            CyclePhase.FOLLICULAR_PHASE -> {
                updateFollicularCallback(callback)
            }
            CyclePhase.OVULATION_PHASE -> {
                updateOvulationCallback(callback)
            }
            CyclePhase.LUTEAL_PHASE -> {
                updateLutealCallback(callback)

            }
            CyclePhase.PERIOD_NORMAL_PHASE -> {
                updateMenstruationCallback(numDays, repo.getPeriodDay(), callback)
            }
            CyclePhase.NONE -> {
                updateLutealCallback(callback)
            }
        }
    }

    fun updateLutealCallback(callback: (Any) -> Unit) {
        // Two tables of eleven entries keyed on repo.stage: level 2 uses the first, and every
        // other level uses the second. Stages 1 to 10 are explicit, and any other stage, such as 0
        // or 12, gets the eleventh entry.
        if (repo.level == 2) {
            when (repo.stage) {
                1 -> {
                    repo.loadDay1Tips()
                    // The value handed to callback comes from a field in some branches and from a
                    // getter in others; its static type is Any either way.
                    callback(
                    repo.bleedingDayTips)
                }
                2 -> {
                    repo.loadDay2Tips()
                    callback(
                    repo.day2Tips)
                }
                3 -> {
                    repo.fillLd3WntdSections()
                    callback(repo.getMoodEntries())
                }
                4 -> {
                    repo.fillLd4WntdSections()
                    callback(
                    repo.ld4WntdSections)
                }
                5 -> {
                    repo.fillLd5WntdSections()
                    callback(
                    repo.ld5WntdSections)
                }
                6 -> {
                    repo.fillLd6WntdSections()
                    callback(
                    repo.ld6WntdSections)
                }
                7 -> {
                    repo.fillLd7WntdSections()
                    callback(
                    repo.ld7WntdSections)
                }
                8 -> {
                    repo.fillLd8WntdSections()
                    callback(repo.getPd1SymptomItems())
                }
                9 -> {
                    repo.loadLutealTips9()
                    callback(repo.getLutealTips9Items())
                }
                10 -> {
                    repo.loadDay10Tips()
                    callback(
                    repo.day10Tips2)
                }
                else -> {
                    repo.loadDay11Tips()
                    callback(
                    repo.day11Tips)
                }
            }
        } else {
            // Same eleven-slot layout for any level other than 2, again keyed on repo.stage;
            // stages 6 to 9 pair a fillWorkoutPlan call with a getPhase getter.
            when (repo.stage) {
                1 -> {
                    repo.loadLutealTips1()
                    callback(
                    repo.breathingItems)
                }
                2 -> {
                    repo.loadLutealTips2()
                    callback(
                    repo.lutealTips2)
                }
                3 -> {
                    repo.loadLutealTips3()
                    callback(
                    repo.lutealTips3)
                }
                4 -> {
                    repo.loadLutealTips4()
                    callback(
                    repo.lutealTips4)
                }
                5 -> {
                    repo.loadLutealTips5()
                    callback(
                    repo.jointItems)
                }
                6 -> {
                    repo.fillWorkoutPlanOne()
                    callback(repo.getPhase1Items())
                }
                7 -> {
                    repo.fillWorkoutPlanTwo()
                    callback(repo.getPhase2Items())
                }
                8 -> {
                    repo.fillWorkoutPlanThree()
                    callback(repo.getPhase3Items())
                }
                9 -> {
                    repo.fillWorkoutPlanFour()
                    callback(repo.getPhase4Items())
                }
                10 -> {
                    repo.loadLutealTips10()
                    callback(repo.getWorkoutPlanFive())
                }
                else -> {
                    repo.loadLutealTips11()
                    callback(repo.getWorkoutPlanSix())
                }
            }
        }
    }

    /**
     * numDays picks one of three day tables: short (under 4), medium (4 or 5) and long (6 or
     * more). pDay then picks the entry, and the last entry of each table catches every pDay beyond
     * its explicit cases, including 0 or a negative.
     */
    fun updateMenstruationCallback(numDays: Int, pDay: Int, callback: (Any) -> Unit) {

        if (repo.level == 2) {
            // Shorter tables keep the first-day and last-day content and drop middle days. Example
            // at level 2: numDays 3 and pDay 2 run loadWtaDay4 with getCrampItems, which is what
            // pDay 4 gets in the long table, and pDay 3 falls to the else, giving fillDay7Guide
            // with getNauseaItems.
            if (numDays < 4) {
                when (pDay) {
                    1 -> {
                        repo.fillPhaseSections()
                        callback(
                        repo.libidoItems)
                    }
                    2 -> {
                        repo.loadWtaDay4()
                        callback(repo.getCrampItems())
                    }
                    else -> {
                        repo.fillDay7Guide()
                        callback(repo.getNauseaItems())
                    }
                }
            } else if (numDays < 6) {
                // Medium table, five slots: for example pDay 3 runs loadWtaDay4 and pDay 4 runs
                // fillDay6Guide, matching pDays 4 and 6 of the long table.
                when (pDay) {
                    1 -> {
                        repo.fillPhaseSections()
                        callback(
                        repo.libidoItems)
                    }
                    2 -> {
                        repo.loadWtaDay2()
                        callback(
                        repo.bloating)
                    }
                    3 -> {
                        repo.loadWtaDay4()
                        callback(repo.getCrampItems())
                    }
                    4 -> {
                        repo.fillDay6Guide()
                        callback(repo.getFatigueItems())
                    }
                    else -> {
                        repo.fillDay7Guide()
                        callback(repo.getNauseaItems())
                    }
                }
            } else {
                // Long table, seven slots; pDay 7 and above share the nausea content through the
                // else branch.
                when (pDay) {
                    1 -> {
                        repo.fillPhaseSections()
                        callback(
                        repo.libidoItems)
                    }
                    2 -> {
                        repo.loadWtaDay2()
                        callback(
                        repo.bloating)
                    }
                    3 -> {
                        repo.loadWtaDay3()
                        callback(repo.getBloatingItemsList())
                    }
                    4 -> {
                        repo.loadWtaDay4()
                        callback(repo.getCrampItems())
                    }
                    5 -> {
                        repo.loadWtaDay5()
                        callback(repo.getBackPainItems())
                    }
                    6 -> {
                        repo.fillDay6Guide()
                        callback(repo.getFatigueItems())
                    }
                    else -> {
                        repo.fillDay7Guide()
                        callback(repo.getNauseaItems())
                    }
                }
            }
        } else {
            // Same three-table layout for any level other than 2, using the guide and tips
            // loaders. For example, numDays 5 and pDay 4 run fillDay6Tips and pass day6Tips2,
            // matching pDay 6 in the long table.
            if (numDays < 4) {
                when (pDay) {
                    1 -> {
                        repo.fillDay1Guide()
                        callback(repo.getCravingItems())
                    }
                    2 -> {
                        repo.fillWeekTipsPhaseFour()
                        callback(
                        repo.energyTipsItems)
                    }
                    else -> {
                        repo.fillDay7Tips()
                        callback(repo.day7Tips2)
                    }
                }
            } else if (numDays < 6) {
                when (pDay) {
                    1 -> {
                        repo.fillDay1Guide()
                        callback(repo.getCravingItems())
                    }
                    2 -> {
                        repo.fillDay2Guide()
                        callback(repo.getMoodSwingItems())
                    }
                    3 -> {
                        repo.fillWeekTipsPhaseFour()
                        callback(
                        repo.energyTipsItems)
                    }
                    4 -> {
                        repo.fillDay6Tips()
                        callback(repo.day6Tips2)
                    }
                    else -> {
                        repo.fillDay7Tips()
                        callback(repo.day7Tips2)
                    }
                }
            } else {
                when (pDay) {
                    1 -> {
                        repo.fillDay1Guide()
                        callback(repo.getCravingItems())
                    }
                    2 -> {
                        repo.fillDay2Guide()
                        callback(repo.getMoodSwingItems())
                    }
                    3 -> {
                        repo.fillWeekTipsPhaseThree()
                        callback(
                        repo.earlyLutealEntries)
                    }
                    4 -> {
                        repo.fillWeekTipsPhaseFour()
                        callback(
                        repo.energyTipsItems)
                    }
                    5 -> {
                        repo.fillWeekTipsPhaseFive()
                        callback(
                        repo.phaseFiveTipEntries)
                    }
                    6 -> {
                        repo.fillDay6Tips()
                        callback(repo.day6Tips2)
                    }
                    else -> {
                        repo.fillDay7Tips()
                        callback(repo.day7Tips2)
                    }
                }
            }
        }
    }

    /**
     * Ovulation content keyed on repo.currentIndex: indices 1 to 4 are explicit and any other
     * index takes the fifth entry. Level 2 uses the first table and every other level the second.
     */
    fun updateOvulationCallback(callback: (Any) -> Unit) {
        if (repo.level == 2) {
            when (repo.currentIndex) {
                1 -> {
                    repo.loadOtherDay1Tips()
                    callback(
                    repo.cyclePhaseTips)
                }
                2 -> {
                    repo.fillOd2WntdSections()
                    callback(
                    repo.od2WntdSections)
                }
                3 -> {
                    repo.fillOd3WntdSections()
                    callback(repo.getDay8Guide())
                }
                4 -> {
                    repo.fillOd4WntdSections()
                    callback(repo.getSectionItems())
                }
                else -> {
                    repo.fillOd5WntdSections()
                    callback(
                    repo.od5WntdSections)
                }
            }
        } else {
            when (repo.currentIndex) {
                1 -> {
                    repo.fillOd1WtdSections()
                    callback(
                    repo.od1WtdSections)
                }
                2 -> {
                    repo.fillOd2WtdSections()
                    callback(
                    repo.od2WtdSections)
                }
                3 -> {
                    repo.loadOvulationTips3()
                    callback(
                    repo.day9Tips)
                }
                4 -> {
                    repo.loadOvulationTips4()
                    callback(
                    repo.day10Tips)
                }
                else -> {
                    repo.loadOvulationTips5()
                    callback(
                    repo.cycleDayItems)
                }
            }
        }
    }

    /**
     * Follicular content keyed on repo.currentIndex, with five explicit indices and a sixth
     * catch-all, again split on whether repo.level is 2.
     */
    fun updateFollicularCallback(callback: (Any) -> Unit) {
        if (repo.level == 2) {
            when (repo.currentIndex) {
                1 -> {
                    repo.fillFirstDayTips1()
                    callback(
                    repo.dayPlans)
                }
                2 -> {
                    repo.fillFirstDayTips2()
                    callback(
                    repo.bleedingEntries)
                }
                3 -> {
                    repo.fillFirstDayTips3()
                    callback(
                    repo.cycleOverviewEntries)
                }
                4-> {
                    repo.fillFirstDayTips4()
                    callback(repo.getBloatingItems())
                }
                5 -> {
                    repo.loadFollicularTipsFive()
                    callback(
                    repo.fd5Tips)
                }
                else -> {
                    repo.loadFollicularTipsSix()
                    callback(repo.getLutealItems())
                }
            }
        } else {
            when (repo.currentIndex) {
                1 -> {
                    repo.loadWeekPlan1()
                    callback(repo.getSleepQualityItems())
                }
                2 -> {
                    repo.loadWeekPlan2()
                    callback(repo.getHeadacheItems())
                }
                3 -> {
                    repo.loadWeekPlan3()
                    callback(repo.getAcneItems())
                }
                4 -> {
                    repo.loadWeekPlan4()
                    callback(repo.getRestlessItems())
                }
                5 -> {
                    repo.loadWeekPlan5()
                    callback(repo.getDietItems())
                }
                else -> {
                    repo.loadWeekPlan6()
                    callback(
                    repo.weekPlan6Sections)
                }
            }
        }
    }

    /**
     * Direct pass-through to the catalog's getCategoryItems.
     */
    fun getSymptomList(): ArrayList<MoodCard> {
        return repo.getCategoryItems()
    }

    /**
     * Reads repo.currentItem, the field that setSymptoms writes.
     */
    fun getSymptomsModel(): MoodCard {
        return repo.currentItem
    }

    fun getDayList(): ArrayList<Any> {
        return repo.items
    }

    /**
     * function runs at once on the caller's path when a label map exists. Otherwise it runs from
     * invokeOnCompletion, which fires on normal end, on failure and on cancellation alike, so
     * function may run while the labels are still null.
     */
    fun setLanguage(langCode: String, function: () -> Unit) {
        // Strings are loaded only once; the function runs after loading ends
        if (repo.getLabelMap() == null) {
            // The load runs in viewModelScope, so clearing the ViewModel cancels it; the
            // completion handler still runs then.
            viewModelScope.launch {
                repo.loadTranslations(langCode)
            }.invokeOnCompletion {
                run {
                    function()
                }
            }
        } else {
            function()
        }
    }

    /**
     * Writes repo.level; among the shown methods, only the value 2 changes which tip tables the
     * callback methods pick.
     */
    fun setDataType(dataType: Int) {
        repo.level = dataType
    }

    fun setSymptoms(symptomsModel: MoodCard) {
        repo.currentItem = symptomsModel
    }

    /**
     * Stores the tab string as repo.category; no method in this class reads it back.
     */
    fun setTab(tab: String) {
        repo.category = tab
    }

    /**
     * The phase stored here (repo.phase) is the one getPhaseList and updateForPhase branch on. It
     * should be set before either is called.
     */
    fun setCycleState(
        pDay: Int,
        oDay: Int,
        lDay: Int,
        state: CyclePhase,
        pLength: Int,
        cLength: Int
    ) {
        // pLength is stored as repo.day and cLength through setSelectedIndex, while
        // updateMenstruationPhase reads repo.getPeriodLength, so the arguments do not map one to
        // one onto the getters used above.
        repo.setPeriodDay(pDay)
        repo.setOvulationDay(oDay)
        repo.setLutealDay(lDay)
        repo.phase = state
        repo.day = pLength
        repo.setSelectedIndex(cLength)
    }
}

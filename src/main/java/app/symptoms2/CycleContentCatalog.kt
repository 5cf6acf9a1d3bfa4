package app.symptoms2

import cards.ContentSection
import cards.MoodCard
import cards.TipLine
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import cycle.CyclePhase

// This file holds one part of the CycleContentCatalog class. It keeps the cycle content lists
// and the routines that fill them for the early cycle days, moods and discharge.
// Used here, declared in other parts:
//   fun fillDischargeEntriesLate()
//   fun fillDischargeEntriesMid()
//   fun fillDischargeEntriesScant()
//   fun fillDischargeEntriesSticky()
//   fun fillDischargeEntriesOpaque()
//   fun fillDischargeEntriesThicker()
//   fun loadDischargeMinimal()
//   fun loadDischargeClearer()
//   fun loadDecreasingDischarge()
//   fun loadPeakMucus()
//   fun loadAbundantDischarge()
//   fun loadEndFertileDischarge()
//   fun fillMoodCardsSetSeven()
//   fun fillMoodCardsSetEight()
//   fun loadSymptomsA()
//   fun loadLibidoSymptoms()
//   fun loadHeadacheSymptoms()
//   fun loadBloatingSymptoms()
//   fun fillEarlySymptoms()
//   fun fillLateSymptoms()
//   fun fillPreMenstrualSymptoms()
//   fun fillSymptomsPhaseOne()
//   fun fillSymptomsPhaseC()
//   fun fillSymptomsPhaseD()
//   fun fillSymptomsPhaseE()
//   fun fillOvulationSymptoms()
//   fun fillCycleSymptoms2()
//   fun fillConstipationSymptoms()
//   fun loadCalmMoods()
//   fun fillReflectiveMoods()
//   fun fillIntrospectiveMoods()
//   fun fillFocusedMoods()
//   fun fillThoughtfulMoods()
//   fun fillMoodItemsPhaseA()
//   fun fillMoodItemsPhaseB()
//   fun fillMoodItemsPhaseC()
//   fun fillMoodsReflective()
//   fun fillMoodsMoody()
//   fun fillMoodsIrritable()
//   fun loadOvulationMoods()
//   fun loadConfidenceMoods()
//   fun loadHappyMoods()
//   fun loadPositiveMoods()
//   fun loadCalmMoods2()
//   fun loadBreastTenderness()
//   fun loadNippleSwelling()
//   fun loadNippleSwellingPlain()
//   fun loadNippleSensitivity()
//   fun loadNippleSensitivityMild()
//   fun getPd1SymptomsH4Title(): String
//   fun cycleHeadingCh6(): String
//   fun translate(s: String): String
class CycleContentCatalog(
    @JvmField val application: MainApplication,
) {

    /**
     * The default category "symptoms" matches the first key here. A new category key added to this
     * list needs its own list and loaders.
     */
    @JvmField
    val categoryKeys: ArrayList<String> = arrayListOf(
        "symptoms",
        "moods",
        "vaginal_discharge",
        "breast_changes",
        "suggested_exercises"
    )
    @JvmField
    var cycleStep = 1
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException. The code
     * here never reads or assigns it.
     */
    lateinit var translations: Map<String, Any>
    @JvmField
    var day: Int = 7
    @JvmField
    var day2: Int = 1
    /**
     * Selects the loader in the currentIndex-based dispatchers. Values outside 1..4 reach their
     * else branches.
     */
    @JvmField
    var currentIndex: Int = 1
    /**
     * Selects the loader in the stage-based dispatchers. Values outside 1..10 reach their else
     * branches.
     */
    @JvmField
    var stage: Int = 1
    @JvmField
    var lastDay: Int = 23
    /**
     * Starts as NONE until a caller sets a phase.
     */
    @JvmField
    var cyclePhase: CyclePhase = CyclePhase.NONE
    @JvmField
    var category = "symptoms"

    /**
     * All content lists are val, so the references never change. Loaders clear and refill them in
     * place, and anyone holding a list sees the new contents.
     */
    @JvmField val symptomItems: ArrayList<Any> = ArrayList()
    @JvmField val exercises: ArrayList<Any> = ArrayList()
    @JvmField val moodItems: ArrayList<Any> = ArrayList()
    @JvmField val dischargeEntries: ArrayList<Any> = ArrayList()
    @JvmField val breastItems: ArrayList<Any> = ArrayList()
    @JvmField val cravingItems: ArrayList<Any> = ArrayList()
    /**
     * Returned by getMoodSwingItems, not by a getter of its own name.
     */
    @JvmField val day2Guide: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries1: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries2: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries3: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries4: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries5: ArrayList<Any> = ArrayList()
    @JvmField val guideEntries6: ArrayList<Any> = ArrayList()
    @JvmField val bowelItems: ArrayList<Any> = ArrayList()
    @JvmField val bloatingItems: ArrayList<Any> = ArrayList()
    @JvmField val crampItems: ArrayList<Any> = ArrayList()
    @JvmField val backPainItems: ArrayList<Any> = ArrayList()
    /**
     * Returned by getFatigueItems.
     */
    @JvmField val day6Guide: ArrayList<Any> = ArrayList()
    /**
     * Returned by getNauseaItems.
     */
    @JvmField val day7Guide: ArrayList<Any> = ArrayList()
    @JvmField val sleepQualityItems: ArrayList<Any> = ArrayList()
    @JvmField val headacheItems: ArrayList<Any> = ArrayList()
    @JvmField val acneItems: ArrayList<Any> = ArrayList()
    /**
     * Returned by getRestlessItems.
     */
    @JvmField val ovulationEntries: ArrayList<Any> = ArrayList()
    @JvmField val dietItems: ArrayList<Any> = ArrayList()
    @JvmField val infoEntries1: ArrayList<Any> = ArrayList()
    @JvmField val infoEntries2: ArrayList<Any> = ArrayList()
    @JvmField val infoEntries3: ArrayList<Any> = ArrayList()
    @JvmField val infoEntries4: ArrayList<Any> = ArrayList()
    /**
     * Returned by getBloatingItems.
     */
    @JvmField val firstDayTips4: ArrayList<Any> = ArrayList()
    /**
     * Returned by getOvulationItems.
     */
    @JvmField val cycleOverviewEntries: ArrayList<Any> = ArrayList()
    /**
     * Returned by getLutealItems.
     */
    @JvmField val energyEntries: ArrayList<Any> = ArrayList()
    @JvmField val phaseEntries1: ArrayList<Any> = ArrayList()
    @JvmField val phaseEntries2: ArrayList<Any> = ArrayList()
    @JvmField val phaseEntries3: ArrayList<Any> = ArrayList()
    @JvmField val phaseEntries4: ArrayList<Any> = ArrayList()
    @JvmField val phaseEntries5: ArrayList<Any> = ArrayList()
    /**
     * Filled by loadOtherDay1Tips.
     */
    @JvmField val cyclePhaseTips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay2Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay3Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay4Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay5Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay6Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay7Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay8Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay9Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay10Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay11Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay12Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay13Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay14Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay15Tips: ArrayList<Any> = ArrayList()
    @JvmField val otherDay16Tips: ArrayList<Any> = ArrayList()
    /**
     * Filled by loadDay1Tips.
     */
    @JvmField val bleedingDayTips: ArrayList<Any> = ArrayList()
    @JvmField val day2Tips: ArrayList<Any> = ArrayList()
    @JvmField val day3Tips: ArrayList<Any> = ArrayList()
    @JvmField val day4Tips: ArrayList<Any> = ArrayList()
    @JvmField val day5Tips: ArrayList<Any> = ArrayList()
    @JvmField val day6Tips: ArrayList<Any> = ArrayList()
    @JvmField val day7Tips: ArrayList<Any> = ArrayList()
    @JvmField val day8Tips: ArrayList<Any> = ArrayList()
    @JvmField val day9Tips: ArrayList<Any> = ArrayList()
    /**
     * Filled by loadDay10Tips.
     */
    @JvmField val day10Tips2: ArrayList<Any> = ArrayList()
    @JvmField val day11Tips: ArrayList<Any> = ArrayList()

    /**
     * Returns firstDayTips4, not bloatingItems. Use getBloatingItemsList below for the
     * bloatingItems list. Both return the live list, so a caller's changes alter the catalog's
     * contents.
     */
    fun getBloatingItems(): ArrayList<Any> = firstDayTips4
    /**
     * Returns the bowelItems list itself, not a copy.
     */
    fun getCervixItems(): ArrayList<Any> = bowelItems
    // ============================================================
    // FUNCTION: loadTighterBreastItems
    // ============================================================
    fun loadTighterBreastItems() {
        // Every breast loader clears before adding, so breastItems holds exactly one card after
        // any of them. A repeated call never duplicates cards.
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("tighter_tenderer"), translate("nipples_more_sensitive_possible_tingling"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }
    /**
     * lateinit: any read before assignment throws. Nothing here assigns it.
     */
    lateinit var currentItem: MoodCard
    // ============================================================
    // FUNCTION: dispatchMoodStage
    // ============================================================
    fun dispatchMoodStage() {
        // Stage 1..10 each picks one mood loader. Any other value, including 0 or 11, falls to
        // fillIntrospectiveMoods, so the else branch doubles as the out-of-range default.
        when (stage) {
            1 -> loadCalmMoods()
            2 -> fillFocusedMoods()
            3 -> fillThoughtfulMoods()
            4 -> fillMoodItemsPhaseA()
            5 -> fillMoodItemsPhaseB()
            6 -> fillMoodItemsPhaseC()
            7 -> fillMoodsReflective()
            8 -> fillMoodsMoody()
            9 -> fillMoodsIrritable()
            10 -> fillReflectiveMoods()
            else -> fillIntrospectiveMoods()
        }
    }
    // ============================================================
    // FUNCTION: loadMoodRefreshedItems
    // ============================================================
    fun loadMoodRefreshedItems() {
        // translate runs when this routine runs, so the text reflects the translations in effect
        // at load time. Changing language needs another load. The list ends with three cards.
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    cardHeading = translate("refreshed"),
                    cardDescription = translate("as_the_period_progresses_and_the_flow_becomes_lighter_the_body"),
                    icon = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    cardHeading = translate("optimistic_01_11"),
                    cardDescription = translate("even_before_the_period_ends_there_can_be_a_noticeable_improvement"),
                    icon = R.drawable.today_excited
                ),
                MoodCard(
                    cardHeading = translate("balanced_01"),
                    cardDescription = translate("around_day_6_hormonal_levels_begin_to_stabilize_leading_to_a_sense"),
                    icon = R.drawable.today_neutral
                )

            )
        )
    }
    // ============================================================
    // FUNCTION: loadDischargePeakItems
    // ============================================================
    fun loadDischargePeakItems() {

        // All discharge loaders share the cycleHeadingCh6() heading and the same icon. Only the
        // description key differs, and each leaves exactly one card.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("vaginal_discharge_reaches_its_peak_clarity_and_slipperiness_indicating_imminent_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }
    /**
     * The translation is looked up on every call, not cached.
     */
    fun getSkinChangesTitle(): String = translate("skin_changes1")
    // ============================================================
    // FUNCTION: getOvulationItems
    // ============================================================
    fun getOvulationItems(): ArrayList<Any> = cycleOverviewEntries
    /**
     * This is the getter that exposes bloatingItems, unlike getBloatingItems above.
     */
    fun getBloatingItemsList(): ArrayList<Any> = bloatingItems
    // ============================================================
    // FUNCTION: loadSoreBreastItems
    // ============================================================
    fun loadSoreBreastItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("sore_sensitive"), translate("nipples_sore_may_be_painful_to_touch"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }
    // ============================================================
    // FUNCTION: dispatchDischargeStage
    // ============================================================
    fun dispatchDischargeStage() {
        // Routes stage to symptom and mood-card routines, not discharge routines. Stage 1 and 10
        // call the mood-card sets, 2 to 9 call symptom routines, and every other value, including
        // 0, negatives and anything above 10, falls to loadSymptomsA.
        when (stage) {
            1 -> fillMoodCardsSetSeven()
            2 -> loadLibidoSymptoms()
            3 -> loadHeadacheSymptoms()
            4 -> loadBloatingSymptoms()
            5 -> fillEarlySymptoms()
            6 -> fillLateSymptoms()
            7 -> fillPreMenstrualSymptoms()
            8 -> fillSymptomsPhaseOne()
            9 -> fillSymptomsPhaseC()
            10 -> fillMoodCardsSetEight()
            else -> loadSymptomsA()
        }
    }
    // ============================================================
    // FUNCTION: loadMellowMoodItems
    // ============================================================
    fun loadMellowMoodItems() {
        // Clearing first means the mood list ends with exactly these two cards, whatever a
        // previous mood loader put there.
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    cardHeading = translate("mellow"),
                    cardDescription = translate("as_hormonal_balance_is_restored_on_the_last_day_of_your_period"),
                    icon = R.drawable.today_calm_symptom
                ),
                MoodCard(
                    cardHeading = translate("happy_01"),
                    cardDescription = translate("with_the_end_of_the_period_many_experience_a_significant_boost_in_mood_and_overall_happiness"),
                    icon = R.drawable.today_happy
                )

            )
        )
    }
    // ============================================================
    // FUNCTION: loadDischargeClearItems
    // ============================================================
    fun loadDischargeClearItems() {

        // The list is replaced, not appended, so the last discharge loader called decides the
        // single visible card.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("vaginal_discharge_remains_clear_and_slippery_signaling_impending_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }
    /**
     * Looked up on each call, so the title follows the current translations.
     */
    fun getPd1SymptomsTitle(): String = translate("pd1_symptoms_h8")
    // ============================================================
    // FUNCTION: getLutealItems
    // ============================================================
    fun getLutealItems(): ArrayList<Any> = energyEntries
    /**
     * Returns the live crampItems list.
     */
    fun getCrampItems(): ArrayList<Any> = crampItems
    // ============================================================
    // FUNCTION: loadVerySoreBreastItems
    // ============================================================
    fun loadVerySoreBreastItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("very_sore_full"), translate("nipples_very_sore_may_be_bumpy_"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }
    // ============================================================
    // FUNCTION: dispatchDischargePhase
    // ============================================================
    fun dispatchDischargePhase() {
        // The discharge routines for the stage flow are picked here. Stages 1, 2, 10 and the else
        // branch use loaders from this part; 3 to 9 use loaders declared elsewhere. Any stage
        // outside 1..10 shows the minimal luteal card.
        when (stage) {
            1 -> loadDischargeEndItems()
            2 -> loadDischargeEndStickyItems()
            3 -> fillDischargeEntriesLate()
            4 -> fillDischargeEntriesMid()
            5 -> fillDischargeEntriesScant()
            6 -> fillDischargeEntriesSticky()
            7 -> fillDischargeEntriesOpaque()
            8 -> fillDischargeEntriesThicker()
            9 -> loadDischargeMinimal()
            10 -> loadDischargeThickItems()
            else -> loadDischargeMinimalItems()
        }
    }
    // ============================================================
    // FUNCTION: dispatchPeriodFlowStage
    // ============================================================
    fun dispatchPeriodFlowStage() {
        // Keyed on currentIndex, not stage, and it loads breast routines. Values 1 to 4 pick a
        // specific loader, and 0, negatives and anything above 4 all load the mild sensitivity
        // set.
        when (currentIndex) {
            1 -> loadBreastTenderness()
            2 -> loadNippleSwelling()
            3 -> loadNippleSwellingPlain()
            4 -> loadNippleSensitivity()
            else -> loadNippleSensitivityMild()
        }
    }
    // ============================================================
    // FUNCTION: loadDischargeFertileItems
    // ============================================================
    fun loadDischargeFertileItems() {
        // Same single-card replace pattern as the other discharge loaders.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("vaginal_discharge_remains_clear_and_slippery_indicating_peak_fertility_and_imminent_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }
    /**
     * Returns a drawable resource id, not a loaded image.
     */
    fun getSleepDisturbanceIconRes(): Int {
        return R.drawable.sleep_disturbance
    }
    // ============================================================
    // FUNCTION: getSleepQualityItems
    // ============================================================
    fun getSleepQualityItems(): ArrayList<Any> = sleepQualityItems
    // ============================================================
    // FUNCTION: getBackPainItems
    // ============================================================
    fun getBackPainItems(): ArrayList<Any> = backPainItems
    // ============================================================
    // FUNCTION: loadTenderDecreaseBreastItems
    // ============================================================
    fun loadTenderDecreaseBreastItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("tenderness_") + translate("may_decrease"), translate("nipples_less_sore_sensitivity_may_decrease"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }

    /**
     * Fills day10Tips2, not a list named day10Tips. Four sections, each one heading followed by
     * two bullets, keyed ld_10_wntd_N.
     */
    fun loadDay10Tips() {
        day10Tips2.clear()
        day10Tips2.addAll(
            arrayListOf(
                ContentSection(arrayListOf(
                    TipLine(translate("ld_10_wntd_1_heading_1"), 1),
                    TipLine(translate("ld_10_wntd_1_bullet_1"), 3),
                    TipLine(translate("ld_10_wntd_1_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_10_wntd_2_heading_1"), 1),
                    TipLine(translate("ld_10_wntd_2_bullet_1"), 3),
                    TipLine(translate("ld_10_wntd_2_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_10_wntd_3_heading_1"), 1),
                    TipLine(translate("ld_10_wntd_3_bullet_1"), 3),
                    TipLine(translate("ld_10_wntd_3_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_10_wntd_4_heading_1"), 1),
                    TipLine(translate("ld_10_wntd_4_bullet_1"), 3),
                    TipLine(translate("ld_10_wntd_4_bullet_2"), 3)
                ))
            )
        )
    }

    // ============================================================
    // FUNCTION: dispatchBreastSensitivityStage
    // ============================================================
    fun dispatchBreastSensitivityStage() {
        // Keyed on currentIndex and loads mood routines. Values outside 1..4 fall to
        // loadCalmMoods2, so a bad index still fills a list instead of failing.
        when (currentIndex) {
            1 -> loadOvulationMoods()
            2 -> loadConfidenceMoods()
            3 -> loadHappyMoods()
            4 -> loadPositiveMoods()
            else -> loadCalmMoods2()
        }
    }
    // ============================================================
    // FUNCTION: loadDischargeEndItems
    // ============================================================
    fun loadDischargeEndItems() {
        // Also reachable from dispatchDischargePhase as stage 1.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("discharge_decreases_and_becomes_stickier_or_creamier_indicating_the_end_of_the_fertile_window_"), R.drawable.happy_mood_graph)
            )
        )
    }
    fun getSlightFatigueTitle(): String = translate("slight_fatigue1")
    // ============================================================
    // FUNCTION: getHeadacheItems
    // ============================================================
    fun getHeadacheItems(): ArrayList<Any> = headacheItems
    // ============================================================
    // FUNCTION: getFatigueItems
    // ============================================================
    fun getFatigueItems(): ArrayList<Any> = day6Guide
    // ============================================================
    // FUNCTION: loadLessTenderItems
    // ============================================================
    fun loadLessTenderItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("less_tender"), translate("nipples_tenderness_subsiding"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }

    /**
     * Same layout as the day 10 tips, four sections of one heading and two bullets, keyed
     * ld_11_wntd_N.
     */
    fun loadDay11Tips() {
        day11Tips.clear()
        day11Tips.addAll(
            arrayListOf(
                ContentSection(arrayListOf(
                    TipLine(translate("ld_11_wntd_1_heading_1"), 1),
                    TipLine(translate("ld_11_wntd_1_bullet_1"), 3),
                    TipLine(translate("ld_11_wntd_1_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_11_wntd_2_heading_1"), 1),
                    TipLine(translate("ld_11_wntd_2_bullet_1"), 3),
                    TipLine(translate("ld_11_wntd_2_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_11_wntd_3_heading_1"), 1),
                    TipLine(translate("ld_11_wntd_3_bullet_1"), 3),
                    TipLine(translate("ld_11_wntd_3_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_11_wntd_4_heading_1"), 1),
                    TipLine(translate("ld_11_wntd_4_bullet_1"), 3),
                    TipLine(translate("ld_11_wntd_4_bullet_2"), 3)
                ))
            )
        )
    }
    // ============================================================
    // FUNCTION: dispatchDischargeCycleStage
    // ============================================================
    fun dispatchDischargeCycleStage() {
        // Keyed on currentIndex and loads symptom routines. Any value outside 1..4 loads the
        // constipation symptoms.
        when (currentIndex) {
            1 -> fillSymptomsPhaseD()
            2 -> fillSymptomsPhaseE()
            3 -> fillOvulationSymptoms()
            4 -> fillCycleSymptoms2()
            else -> fillConstipationSymptoms()
        }
    }
    // ============================================================
    // FUNCTION: loadDischargeThickItems
    // ============================================================
    fun loadDischargeThickItems() {
        // Also reachable from dispatchDischargePhase as stage 10.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("discharge_may_become_thicker_and_more_opaque_indicating_hormonal_shifts"), R.drawable.happy_mood_graph)
            )
        )
    }
    fun getStandingAloneTitle(): String = translate("standing_alone1")
    // ============================================================
    // FUNCTION: getAcneItems
    // ============================================================
    fun getAcneItems(): ArrayList<Any> = acneItems
    // ============================================================
    // FUNCTION: getNauseaItems
    // ============================================================
    fun getNauseaItems(): ArrayList<Any> = day7Guide
    fun loadNoBreastChangesItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("no_changes"), "", R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }

    /**
     * Fills bleedingDayTips; there is no day1Tips list. Sections 2 and 3 carry one bullet and
     * sections 1 and 4 carry two, so sections differ in length. Heading keys use 1 and bullet keys
     * use 3 throughout.
     */
    fun loadDay1Tips() {
        bleedingDayTips.clear()
        bleedingDayTips.addAll(
            arrayListOf(
                ContentSection(arrayListOf(
                    TipLine(translate("ld_1_wntd_1_heading_1"), 1),
                    TipLine(translate("ld_1_wntd_1_bullet_1"), 3),
                    TipLine(translate("ld_1_wntd_1_bullet_2"), 3)
                )),

                ContentSection(arrayListOf(
                    TipLine(translate("ld_1_wntd_2_heading_1"), 1),
                    TipLine(translate("ld_1_wntd_2_bullet_1"), 3)
                )),

                ContentSection(arrayListOf(
                    TipLine(translate("ld_1_wntd_3_heading_1"), 1),
                    TipLine(translate("ld_1_wntd_3_bullet_1"), 3)
                )),

                ContentSection(arrayListOf(
                    TipLine(translate("ld_1_wntd_4_heading_1"), 1),
                    TipLine(translate("ld_1_wntd_4_bullet_1"), 3),
                    TipLine(translate("ld_1_wntd_4_bullet_2"), 3)
                ))
            )
        )
    }
    // ============================================================
    // FUNCTION: dispatchLutealStage
    // ============================================================
    fun dispatchLutealStage() {
        // Keyed on currentIndex and loads discharge routines declared elsewhere. Anything outside
        // 1..4 shows the end-of-fertile-window discharge.
        when (currentIndex) {
            1 -> loadDischargeClearer()
            2 -> loadDecreasingDischarge()
            3 -> loadPeakMucus()
            4 -> loadAbundantDischarge()
            else -> loadEndFertileDischarge()
        }
    }
    // ============================================================
    // FUNCTION: loadDischargeMinimalItems
    // ============================================================
    fun loadDischargeMinimalItems() {
        // Default for dispatchDischargePhase when the stage is outside 1..10.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_luteal_phase"), R.drawable.happy_mood_graph)
            )
        )
    }
    fun getPd1SymptomsCTitle(): String = translate("pd1_symptoms_c_h4")
    // ============================================================
    // FUNCTION: getRestlessItems
    // ============================================================
    fun getRestlessItems(): ArrayList<Any> = ovulationEntries
    // ============================================================
    // FUNCTION: getCravingItems
    // ============================================================
    fun getCravingItems(): ArrayList<Any> = cravingItems
    // ============================================================
    // FUNCTION: loadExerciseItems
    // ============================================================
    fun loadExerciseItems() {
        // Exercise lists hold TipLine entries directly, not ContentSection groups, all with the
        // bullet value 3. Clearing first means a reload replaces the previous exercises instead of
        // appending.
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("strength_training_3_sets_of_12_reps_of"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_balance_poses"), 3)
            )
        )
    }

    /**
     * Sections 1 and 3 carry two bullets and sections 2 and 4 carry one.
     */
    fun loadDay2Tips() {
        day2Tips.clear()
        day2Tips.addAll(
            arrayListOf(
                ContentSection(arrayListOf(
                    TipLine(translate("ld_2_wntd_1_heading_1"), 1),
                    TipLine(translate("ld_2_wntd_1_bullet_1"), 3),
                    TipLine(translate("ld_2_wntd_1_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_2_wntd_2_heading_1"), 1),
                    TipLine(translate("ld_2_wntd_2_bullet_1"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_2_wntd_3_heading_1"), 1),
                    TipLine(translate("ld_2_wntd_3_bullet_1"), 3),
                    TipLine(translate("ld_2_wntd_3_bullet_2"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("ld_2_wntd_4_heading_1"), 1),
                    TipLine(translate("ld_2_wntd_4_bullet_1"), 3)
                ))
            )
        )
    }

    /**
     * Fills cyclePhaseTips. Only the fourth section has a second bullet.
     */
    fun loadOtherDay1Tips() {
        cyclePhaseTips.clear()
        cyclePhaseTips.addAll(
            arrayListOf(
                ContentSection(arrayListOf(
                    TipLine(translate("od_1_wntd_1_heading_1"), 1),
                    TipLine(translate("od_1_wntd_1_bullet_1"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("od_1_wntd_2_heading_1"), 1),
                    TipLine(translate("od_1_wntd_2_bullet_1"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("od_1_wntd_3_heading_1"), 1),
                    TipLine(translate("od_1_wntd_3_bullet_1"), 3)
                )),
                ContentSection(arrayListOf(
                    TipLine(translate("od_1_wntd_4_heading_1"), 1),
                    TipLine(translate("od_1_wntd_4_bullet_1"), 3),
                    TipLine(translate("od_1_wntd_4_bullet_2"), 3)
                ))
            )
        )
    }
    // ============================================================
    // FUNCTION: loadDischargeEndStickyItems
    // ============================================================
    fun loadDischargeEndStickyItems() {

        // Also reachable from dispatchDischargePhase as stage 2.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(cycleHeadingCh6(), translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_end_of_the_fertile_window"), R.drawable.happy_mood_graph)
            )
        )
    }

    fun getPd1SymptomsCT1Title(): String = translate("pd1_symptoms_c_t1")
    fun getDietItems(): ArrayList<Any> = dietItems
    // ============================================================
    // FUNCTION: getMoodSwingItems
    // ============================================================
    fun getMoodSwingItems(): ArrayList<Any> = day2Guide
    // ============================================================
    // FUNCTION: loadCardioExerciseItems
    // ============================================================
    fun loadCardioExerciseItems() {
        // Replaces the exercise list with three lines. Calling either exercise loader swaps the
        // whole list, so whichever ran last wins.
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("cardio_workout_20_minutes_of_moderate_to_high_intensity"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_shoulder"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_inversions"), 3)
            )
        )
    }

}

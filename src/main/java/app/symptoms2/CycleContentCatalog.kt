/*
 * Builds and holds the translated card and tip lists for a menstrual-cycle screen. Each loader
 * clears one shared ArrayList field and refills it with MoodCard, TipLine or ContentSection
 * objects, whose texts come from translate at that moment. getCategoryItems connects the card
 * lists: category picks symptomItems, moodItems, breastItems or dischargeEntries, and phase picks
 * a dispatcher. That dispatcher uses stage, currentIndex or
 * DynamicFeatureUtils.calculateSampleSize(day, day2) to choose a single loader. loadTranslations
 * must fill translations before any loader runs, and the setters must store the indices first.
 * Getters hand out the live list objects, so a later load changes what an earlier caller already
 * holds.
 */
package app.symptoms2

import app.enums.CyclePhase
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import java.util.ArrayList
import model.ContentSection
import model.MoodCard
import model.SymptomItem
import model.TipLine
import util.ArrayUtils

// The cycle content catalog: the lists of tips, what-to-do sections, symptom, mood, discharge and
// breast cards for each cycle phase, and the loaders that fill them with texts from the string
// tables (translate).
class CycleContentCatalog(val application: MainApplication) {



    /**
     * These are the five category strings. getCategoryItems matches only moods, vaginal_discharge
     * and breast_changes by exact equality, so symptoms and suggested_exercises both fall to its
     * else branch and receive symptomItems.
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
     * Key-to-text map that translate passes on every lookup. It stays null until loadTranslations
     * assigns the map for a language, and getLabelMap hands out this same map. Assigning a new map
     * does not change cards already built, because each loader copies the looked-up strings into
     * new objects when it runs.
     */
    var translations: Map<String, String?>? = null

    @JvmField
    var day: Int = 7

    /**
     * Second calculateSampleSize argument, written by setPeriodDay and read by getPeriodDay. It
     * starts at 1, so getPeriodDay returns 1 until setPeriodDay stores something else.
     */
    @JvmField
    var day2: Int = 1

    /**
     * Selector for the follicular and ovulation dispatchers: loadPhaseTips, dispatchPhaseTips,
     * dispatchPhaseTipsAlt, dispatchBreastSensitivityStage, dispatchPeriodFlowStage,
     * dispatchDischargeCycleStage and dispatchLutealStage. setOvulationDay writes it and getPhase
     * returns it. Those dispatchers match at most 1 to 5, and send 0, negatives and larger values
     * to their else loader.
     */
    @JvmField
    var currentIndex: Int = 1

    /**
     * Selector for dispatchMoodStage, dispatchDischargeStage, dispatchDischargePhase and
     * runStageAction. Each of these matches 1 to 10 and sends every other value to an eleventh
     * loader. setLutealDay writes it. Example: stage 10 in dispatchMoodStage runs
     * fillReflectiveMoods, the same loader as stage 7.
     */
    @JvmField
    var stage: Int = 1

    @JvmField
    var lastDay: Int = 23

    /**
     * getCategoryItems does not read this field; it switches on the separate phase property
     * declared further down.
     */
    @JvmField
    var cyclePhase: CyclePhase = CyclePhase.NONE

    /**
     * getCategoryItems reads this to choose which list to fill and return. Any value other than
     * moods, breast_changes or vaginal_discharge, including this symptoms default, selects
     * symptomItems.
     */
    @JvmField
    var category = "symptoms"


    /**
     * Every symptom loader writes here: the fillMoodCardsSet, fillSymptomsPhase,
     * loadPeriodSymptoms and similar methods. Each clears the list first, so it holds only the
     * cards of the loader that ran last. getSymptomItems and getCategoryItems return this same
     * object, not a copy.
     */
    @JvmField val symptomItems: ArrayList<MoodCard> = ArrayList()

    /**
     * Every exercise loader writes this list and clears it first. Most lines are type 3 bullets.
     * loadPelvicTiltExercises, loadCatCowExercises, loadRestorativeExercises,
     * loadWalkingExercises, fillPilatesExercises and fillStretchExercises open with one type 1
     * line, and fillStandingExercises opens with two.
     */
    @JvmField val exercises: ArrayList<TipLine> = ArrayList()

    /**
     * Mood cards, each with a title, a translated subtitle and a drawable. Every mood loader
     * clears and refills this list, and getCategoryItems returns it for the moods category
     * whichever dispatcher ran.
     */
    @JvmField val moodItems: ArrayList<MoodCard> = ArrayList()

    /**
     * After any discharge loader this holds exactly one card, headed by symptomsCH6() and drawn
     * with happy_mood_graph. getCategoryItems returns it for vaginal_discharge.
     */
    @JvmField val dischargeEntries: ArrayList<MoodCard> = ArrayList()

    /**
     * After any breast loader this holds exactly one card, drawn with
     * log_periods_breasts_breast_pain. getCategoryItems returns it for breast_changes.
     */
    @JvmField val breastItems: ArrayList<MoodCard> = ArrayList()

    @JvmField val cravingItems: ArrayList<Any> = ArrayList()

    /**
     * fillDay2Guide writes five d2_wtd sections here. Each section has a heading, a text line and
     * two bullets. getMoodSwingItems returns this list.
     */
    @JvmField val day2Guide: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries1: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries2: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries3: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries4: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries5: ArrayList<Any> = ArrayList()

    @JvmField val guideEntries6: ArrayList<Any> = ArrayList()

    /**
     * fillWorkoutPlanTwo writes three ld_7_wtd sections here. Both getCervixItems and
     * getPhase2Items return this same list.
     */
    @JvmField val bowelItems: ArrayList<Any> = ArrayList()

    /**
     * loadWtaDay3 writes four d3_wta sections here, and getBloatingItemsList returns it.
     * getBloatingItems returns firstDayTips4, which is a different list.
     */
    @JvmField val bloatingItems: ArrayList<Any> = ArrayList()

    /**
     * loadWtaDay4 writes four d4_wta sections here, and getCrampItems returns it.
     */
    @JvmField val crampItems: ArrayList<Any> = ArrayList()

    /**
     * loadWtaDay5 writes four d5_wta sections here, and getBackPainItems returns it.
     */
    @JvmField val backPainItems: ArrayList<Any> = ArrayList()

    /**
     * fillDay6Guide writes three d6_wta sections here, and getFatigueItems returns it.
     */
    @JvmField val day6Guide: ArrayList<Any> = ArrayList()

    /**
     * fillDay7Guide writes three d7_wta sections here, and getNauseaItems returns it.
     */
    @JvmField val day7Guide: ArrayList<Any> = ArrayList()

    @JvmField val sleepQualityItems: ArrayList<Any> = ArrayList()

    @JvmField val headacheItems: ArrayList<Any> = ArrayList()

    @JvmField val acneItems: ArrayList<Any> = ArrayList()

    @JvmField val ovulationEntries: ArrayList<Any> = ArrayList()

    @JvmField val dietItems: ArrayList<Any> = ArrayList()

    @JvmField val infoEntries1: ArrayList<Any> = ArrayList()

    @JvmField val infoEntries2: ArrayList<Any> = ArrayList()

    @JvmField val infoEntries3: ArrayList<Any> = ArrayList()

    @JvmField val infoEntries4: ArrayList<Any> = ArrayList()

    /**
     * fillFirstDayTips4 writes four fd_4_wntd sections here, and getBloatingItems returns it.
     */
    @JvmField val firstDayTips4: ArrayList<Any> = ArrayList()

    /**
     * fillFirstDayTips3 writes four fd_3_wntd sections here, and getOvulationItems returns it.
     */
    @JvmField val cycleOverviewEntries: ArrayList<Any> = ArrayList()

    /**
     * loadFollicularTipsSix writes four fd_6_wntd sections here. getLutealItems and getEnergyItems
     * both return this one object.
     */
    @JvmField val energyEntries: ArrayList<Any> = ArrayList()

    @JvmField val phaseEntries1: ArrayList<Any> = ArrayList()

    @JvmField val phaseEntries2: ArrayList<Any> = ArrayList()

    @JvmField val phaseEntries3: ArrayList<Any> = ArrayList()

    @JvmField val phaseEntries4: ArrayList<Any> = ArrayList()

    @JvmField val phaseEntries5: ArrayList<Any> = ArrayList()

    /**
     * loadOtherDay1Tips writes its four od_1_wntd sections into this list.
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
     * loadDay1Tips writes the ld_1_wntd sections here, not into ld1WntdSections.
     */
    @JvmField val bleedingDayTips: ArrayList<Any> = ArrayList()

    /**
     * loadDay2Tips writes the ld_2_wntd sections here, not into ld2WntdSections.
     */
    @JvmField val day2Tips: ArrayList<Any> = ArrayList()

    @JvmField val day3Tips: ArrayList<Any> = ArrayList()

    @JvmField val day4Tips: ArrayList<Any> = ArrayList()

    /**
     * loadLutealTips10 writes three ld_10_wtd sections here, and getWorkoutPlanFive returns it.
     */
    @JvmField val day5Tips: ArrayList<Any> = ArrayList()

    @JvmField val day6Tips: ArrayList<Any> = ArrayList()

    @JvmField val day7Tips: ArrayList<Any> = ArrayList()

    @JvmField val day8Tips: ArrayList<Any> = ArrayList()

    /**
     * loadOvulationTips3 writes three od_3_wtd sections here.
     */
    @JvmField val day9Tips: ArrayList<Any> = ArrayList()

    /**
     * loadDay10Tips writes four ld_10_wntd sections here, each a heading plus two bullets.
     */
    @JvmField val day10Tips2: ArrayList<Any> = ArrayList()

    /**
     * loadDay11Tips writes four ld_11_wntd sections here, each a heading plus two bullets.
     */
    @JvmField val day11Tips: ArrayList<Any> = ArrayList()

    /**
     * Because this is lateinit, reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: MoodCard



    @JvmField
    var selectedIndex = 0




    @JvmField
    val extraEntries = ArrayList<Any>()


    @JvmField
    val overviewItems = ArrayList<Any>()


    @JvmField
    val careItems = ArrayList<Any>()


    @JvmField
    val noteItems = ArrayList<Any>()


    @JvmField
    val hintItems = ArrayList<Any>()


    @JvmField
    val introEntries = ArrayList<Any>()


    @JvmField
    val detailEntries = ArrayList<Any>()


    @JvmField
    val adviceEntries = ArrayList<Any>()


    @JvmField
    val noteEntries = ArrayList<Any>()


    @JvmField
    val reminderEntries = ArrayList<Any>()


    @JvmField
    val summaryEntries = ArrayList<Any>()


    /**
     * fillOd1WtdSections writes three od_1_wtd sections here, holding two, three and three
     * bullets.
     */
    @JvmField
    val od1WtdSections = ArrayList<ContentSection>()


    /**
     * fillOd2WtdSections writes three od_2_wtd sections here, holding three, two and two bullets.
     */
    @JvmField
    val od2WtdSections = ArrayList<ContentSection>()


    /**
     * fillOd2WntdSections writes four od_2_wntd sections here.
     */
    @JvmField
    val od2WntdSections = ArrayList<ContentSection>()


    /**
     * fillOd3WntdSections writes four od_3_wntd sections here, and getDay8Guide returns this list.
     */
    @JvmField
    val od3WntdSections = ArrayList<ContentSection>()


    /**
     * fillOd4WntdSections writes four od_4_wntd sections here, and getSectionItems returns this
     * list.
     */
    @JvmField
    val od4WntdSections = ArrayList<ContentSection>()


    /**
     * fillOd5WntdSections writes four od_5_wntd sections here.
     */
    @JvmField
    val od5WntdSections = ArrayList<ContentSection>()


    /**
     * getLd1WntdSections returns this list. loadDay1Tips reads the ld_1_wntd keys but writes them
     * to bleedingDayTips.
     */
    @JvmField
    val ld1WntdSections = ArrayList<ContentSection>()


    /**
     * getLd2WntdSections returns this list. loadDay2Tips reads the ld_2_wntd keys but writes them
     * to day2Tips.
     */
    @JvmField
    val ld2WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd3WntdSections writes four sections here, and getMoodEntries returns this list.
     */
    @JvmField
    val ld3WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd4WntdSections writes four ld_4_wntd sections here. Only the last section has two
     * bullets.
     */
    @JvmField
    val ld4WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd5WntdSections writes four ld_5_wntd sections here. Only the second section has two
     * bullets.
     */
    @JvmField
    val ld5WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd6WntdSections writes four ld_6_wntd sections here.
     */
    @JvmField
    val ld6WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd7WntdSections writes four ld_7_wntd sections here, each a heading plus one bullet.
     */
    @JvmField
    val ld7WntdSections = ArrayList<ContentSection>()


    /**
     * fillLd8WntdSections writes four ld_8_wntd sections here, and getPd1SymptomItems returns this
     * list.
     */
    @JvmField
    val ld8WntdSections = ArrayList<ContentSection>()


    @JvmField
    val followUpEntries = ArrayList<Any>()


    @JvmField
    val closingEntries = ArrayList<Any>()



    val shownDay8Tips: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadFollicularTipsFive writes four fd_5_wntd sections here. The member function
     * getEnergyTipsItems returns this list, not energyTipsItems.
     */
    val fd5Tips: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadLutealTips2 writes three ld_2_wtd sections here.
     */
    val lutealTips2: ArrayList<Any> = arrayListOf()

    /**
     * loadLutealTips3 writes three ld_3_wtd sections here.
     */
    val lutealTips3: ArrayList<Any> = arrayListOf()

    /**
     * loadLutealTips4 writes three ld_4_wtd sections here. The middle section has three bullets.
     */
    val lutealTips4: ArrayList<Any> = arrayListOf()

    /**
     * loadOvulationTips5 writes three od_5_wtd sections here.
     */
    val cycleDayItems: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadLutealTips1 writes its ld_1_wtd sections into breathingItems, not into this list.
     */
    val lutealTips1: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadLutealTips11 writes three ld_11_wtd sections here, and getWorkoutPlanSix returns this
     * list.
     */
    val lutealTips11: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadOvulationTips4 writes three od_4_wtd sections here.
     */
    val day10Tips: ArrayList<ContentSection> = arrayListOf()

    val alertItems: ArrayList<Any> = arrayListOf()

    /**
     * loadLutealTips5 writes its three ld_5_wtd sections into this list.
     */
    val jointItems: ArrayList<Any> = arrayListOf()


    /**
     * This is a var whose generated getter returns this list; fillWeekTipsPhaseFour writes five
     * d4_wtd sections into it. The explicit function getEnergyTipsItems returns fd5Tips instead,
     * so property access and that function call yield different lists.
     */
    var energyTipsItems: ArrayList<Any> = ArrayList()

    /**
     * loadLutealTips9 writes four ld_9_wntd sections here, and getLutealTips9Items returns this
     * list.
     */
    val day9Tips2: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadLutealTips1 writes three ld_1_wtd sections here.
     */
    val breathingItems: ArrayList<ContentSection> = arrayListOf()

    /**
     * loadLutealTips5 writes into jointItems, not into this list.
     */
    val lutealTips5: ArrayList<ContentSection> = arrayListOf()

    val cycleNoteCards = ArrayList<ContentSection>()

    var dayIndex = 0

    val otherItems = ArrayList<Any>()

    val moreItems = ArrayList<Any>()

    val miscItems = ArrayList<Any>()

    /**
     * fillPhaseSections writes four d1_wta sections here.
     */
    val libidoItems = ArrayList<ContentSection>()

    val generalItems = ArrayList<Any>()

    val phaseItems = ArrayList<Any>()

    val insightItems = ArrayList<Any>()

    val detailItems = ArrayList<Any>()

    val workoutPlan1 = ArrayList<ContentSection>()

    /**
     * getWorkoutPlanTwo returns this list. fillWorkoutPlanTwo writes to bowelItems instead.
     */
    val workoutPlan2 = ArrayList<ContentSection>()

    /**
     * getWorkoutPlanThree returns this list. fillWorkoutPlanThree writes to day10Guide instead.
     */
    val workoutPlan3 = ArrayList<ContentSection>()

    /**
     * getWorkoutPlanFour returns this list. fillWorkoutPlanFour writes to day11Guide instead.
     */
    val workoutPlan4 = ArrayList<ContentSection>()

    val workoutPlan5 = ArrayList<ContentSection>()

    val workoutPlan6 = ArrayList<ContentSection>()

    val day9Guide = ArrayList<Any>()

    /**
     * fillWorkoutPlanThree writes three ld_8_wtd sections here. getPhase3Items and getDay10Guide
     * both return it.
     */
    val day10Guide = ArrayList<Any>()

    /**
     * fillWorkoutPlanFour writes three ld_9_wtd sections here, and getPhase4Items returns it.
     */
    val day11Guide = ArrayList<Any>()

    /**
     * getDay12Sections returns this list.
     */
    val day12Guide = ArrayList<Any>()

    /**
     * getDay13Sections returns this list.
     */
    val day13Guide = ArrayList<ContentSection>()

    val summaryItems = ArrayList<Any>()

    /**
     * loadWtaDay2 writes four d2_wta sections here. Do not confuse it with bloatingItems, which
     * loadWtaDay3 fills.
     */
    val bloating: ArrayList<ContentSection> = ArrayList<ContentSection>()

    @JvmField
    val cycleWarningCards = ArrayList<ContentSection>()

    @JvmField
    val cycleAdviceCards = ArrayList<ContentSection>()



    /**
     * getDay8Guide returns od3WntdSections, not this list.
     */
    @JvmField
    val day8Guide = ArrayList<ContentSection>()


    /**
     * fillDay1Guide writes five d1_wtd sections here, and getCravingItems returns this list.
     */
    @JvmField
    val day1Guide = ArrayList<ContentSection>()



    var selected = 0






    /**
     * Two loaders write this list: fillDay6Tips with five d6_wtd sections and loadWeekPlan5 with
     * three fd_5_wtd sections. Each clears it first, so getDietItems returns whichever ran last.
     */
    val day6Tips2 = ArrayList<ContentSection>()


    /**
     * fillDay7Tips writes five d7_wtd sections here.
     */
    val day7Tips2 = ArrayList<ContentSection>()


    /**
     * fillFirstDayTips1 writes four fd_1_wntd sections here.
     */
    val dayPlans = ArrayList<ContentSection>()


    /**
     * fillFirstDayTips2 writes four fd_2_wntd sections here.
     */
    val bleedingEntries = ArrayList<ContentSection>()


    val extraContent1 = ArrayList<Any>()


    val extraContent2 = ArrayList<Any>()


    val extraContent3 = ArrayList<Any>()


    val extraContent4 = ArrayList<Any>()

    /**
     * getCategoryItems switches on this property. Both this and cyclePhase start at NONE, and NONE
     * reaches the same dispatchers as LUTEAL_PHASE in every category.
     */
    var phase: CyclePhase = CyclePhase.NONE

    /** 2 = the what-not-to-do content set, any other value the what-to-do set. */
    var level: Int = 0

    var selectedDay: Int = 0

    var selectedCard: MoodCard? = null


    val items = ArrayList<Any>()

    val highlights = ArrayList<Any>()

    val details = ArrayList<Any>()

    val tips = ArrayList<Any>()

    val notes = ArrayList<Any>()

    val extras = ArrayList<Any>()







    /**
     * loadWeekPlan1 writes three fd_1_wtd sections here, and getSleepQualityItems returns this
     * list.
     */
    val day2Tips1 = ArrayList<ContentSection>()

    /**
     * loadWeekPlan2 writes three fd_2_wtd sections here, and getHeadacheItems returns this list.
     */
    val weekPlan2Sections = ArrayList<ContentSection>()

    /**
     * loadWeekPlan3 writes three fd_3_wtd sections here, and getAcneItems returns this list.
     */
    val weekPlan3Sections = ArrayList<ContentSection>()
    /**
     * loadWeekPlan4 writes three fd_4_wtd sections here, and getRestlessItems returns this list.
     */
    val weekPlan4Sections = ArrayList<ContentSection>()

    /**
     * loadWeekPlan6 writes two fd_6_wtd sections here.
     */
    val weekPlan6Sections = ArrayList<ContentSection>()

    val cycleTipCards: ArrayList<Any> = ArrayList()

    val secondaryTipCards: ArrayList<Any> = ArrayList()

    val tertiaryTipCards: ArrayList<Any> = ArrayList()


    /**
     * This is a var; fillWeekTipsPhaseThree writes five d3_wtd sections into whichever list it
     * holds when that method runs.
     */
    var earlyLutealEntries: ArrayList<ContentSection> = ArrayList()


    /**
     * fillWeekTipsPhaseFive writes five d5_wtd sections here.
     */
    val phaseFiveTipEntries: ArrayList<Any> = ArrayList()




    private lateinit var contentHelper: CyclePhase

    val appetiteItems = ArrayList<MoodCard>()

    val day8Tips2 = ArrayList<TipLine>()


    /**
     * Returns the firstDayTips4 object itself, filled by fillFirstDayTips4 with four fd_4_wntd
     * sections. getBloatingItemsList returns a different list.
     */
    fun getBloatingItems(): ArrayList<Any> = firstDayTips4

    /**
     * Returns bowelItems, the same object that getPhase2Items returns. fillWorkoutPlanTwo fills it
     * with ld_7_wtd sections.
     */
    fun getCervixItems(): ArrayList<Any> = bowelItems

    // ============================================================
    // FUNCTION: loadTighterBreastItems
    // ============================================================
    fun loadTighterBreastItems() {
        // dispatchLutealStage2 selects this loader when calculateSampleSize returns 2. Clearing
        // first leaves this single card as the entire breast list.
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("tighter_tenderer"), translate("nipples_more_sensitive_possible_tingling"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }

    // ============================================================
    // FUNCTION: dispatchMoodStage
    // ============================================================
    fun dispatchMoodStage() {
        // There are eleven outcomes for ten matched values. Stages 7 and 10 both run
        // fillReflectiveMoods, and 0, negatives and values above 10 run fillIntrospectiveMoods.
        // getCategoryItems reaches this for moods when phase is LUTEAL_PHASE or NONE, and every
        // branch writes moodItems.
        when (stage) {
            1 -> loadCalmMoods()
            2 -> fillFocusedMoods()
            3 -> fillThoughtfulMoods()
            // Stages 4 to 6 use the fillMoodItemsPhase loaders, which build four-card, three-card
            // and three-card sets respectively.
            4 -> fillMoodItemsPhaseA()
            5 -> fillMoodItemsPhaseB()
            6 -> fillMoodItemsPhaseC()
            7 -> fillReflectiveMoods()
            8 -> fillRestlessMoods()
            9 -> fillIrritableMoods()
            // This is the same loader as stage 7, so stages 7 and 10 show identical cards.
            10 -> fillReflectiveMoods()
            else -> fillIntrospectiveMoods()
        }
    }

    // ============================================================
    // FUNCTION: loadMoodRefreshedItems
    // ============================================================
    fun loadMoodRefreshedItems() {
        // dispatchOvulationStage runs this for a calculateSampleSize result of 6. Three cards are
        // built, each with its own drawable: happy_mood_graph, today_excited and today_neutral.
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("refreshed"),
                    subtitle = translate("as_the_period_progresses_and_the_flow_becomes_lighter_the_body"),
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("optimistic_01_11"),
                    subtitle = translate("even_before_the_period_ends_there_can_be_a_noticeable_improvement"),
                    imageRes = R.drawable.today_excited
                ),
                MoodCard(
                    title = translate("balanced_01"),
                    subtitle = translate("around_day_6_hormonal_levels_begin_to_stabilize_leading_to_a_sense"),
                    imageRes = R.drawable.today_neutral
                )

            )
        )
    }

    // ============================================================
    // FUNCTION: loadDischargePeakItems
    // ============================================================
    fun loadDischargePeakItems() {

        // All discharge loaders share the symptomsCH6() heading and the same icon. Only the
        // description key differs, and each leaves exactly one card.
        dischargeEntries.clear()
        // dispatchPhaseTipsAlt chooses this card when currentIndex is 4, which getCategoryItems
        // reaches for vaginal_discharge under FOLLICULAR_PHASE.
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("vaginal_discharge_reaches_its_peak_clarity_and_slipperiness_indicating_imminent_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * fillMoodCardsSetOne to Six, fillMoodCardsSetEight, fillOvulationSymptoms and
     * fillFertileWindowSymptoms all use this title. A change to the skin_changes1 text therefore
     * shows in every one of those sets.
     */
    fun getSkinChangesTitle(): String = translate("skin_changes1")

    // ============================================================
    // FUNCTION: getOvulationItems
    // ============================================================
    fun getOvulationItems(): ArrayList<Any> = cycleOverviewEntries

    /**
     * Returns bloatingItems, the d3_wta list from loadWtaDay3. It is a different list from the one
     * getBloatingItems returns.
     */
    fun getBloatingItemsList(): ArrayList<Any> = bloatingItems

    // ============================================================
    // FUNCTION: loadSoreBreastItems
    // ============================================================
    fun loadSoreBreastItems() {
        // dispatchLutealStage2 selects this loader for a calculateSampleSize result of 3.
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
        // Every branch writes symptomItems, not dischargeEntries. Stages 1 to 10 each name a
        // loader and everything else runs loadSymptomsA. getCategoryItems uses this for the
        // symptoms (else) category under LUTEAL_PHASE and NONE.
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
            // Stage 10 builds a seven-card set led by noticeable_bloating.
            10 -> fillMoodCardsSetEight()
            else -> loadSymptomsA()
        }
    }

    // ============================================================
    // FUNCTION: loadMellowMoodItems
    // ============================================================
    fun loadMellowMoodItems() {
        // dispatchOvulationStage runs this two-card set for any calculateSampleSize result outside
        // 1 to 6.
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("mellow"),
                    subtitle = translate("as_hormonal_balance_is_restored_on_the_last_day_of_your_period"),
                    imageRes = R.drawable.today_calm_symptom
                ),
                MoodCard(
                    title = translate("happy_01"),
                    subtitle = translate("with_the_end_of_the_period_many_experience_a_significant_boost_in_mood_and_overall_happiness"),
                    imageRes = R.drawable.today_happy
                )

            )
        )
    }

    // ============================================================
    // FUNCTION: loadDischargeClearItems
    // ============================================================
    fun loadDischargeClearItems() {

        // dispatchPhaseTipsAlt chooses this card for currentIndex 5.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("vaginal_discharge_remains_clear_and_slippery_signaling_impending_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * Titles two cards in every loadPeriodSymptoms set, one with the sleep-disturbance icon and
     * one with the headaches icon. loadSymptomsA also uses it.
     */
    fun getPd1SymptomsTitle(): String {
        return translate("pd1_symptoms_h11")
    }

    // ============================================================
    // FUNCTION: getLutealItems
    // ============================================================
    fun getLutealItems(): ArrayList<Any> = energyEntries

    /**
     * Returns crampItems, the four d4_wta sections that loadWtaDay4 writes.
     */
    fun getCrampItems(): ArrayList<Any> = crampItems

    // ============================================================
    // FUNCTION: loadVerySoreBreastItems
    // ============================================================
    fun loadVerySoreBreastItems() {
        // dispatchLutealStage2 selects this loader for a calculateSampleSize result of 4.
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
        // Every branch leaves one card in dischargeEntries, and some stages share a description
        // key. Stages 6 and 10 show the same thicker-and-more-opaque text, and stage 9 matches the
        // fallback luteal-phase text. Example: stage 0 runs loadDischargeMinimalItems, whose text
        // equals stage 9's.
        when (stage) {
            1 -> loadDischargeEndItems()
            2 -> loadDischargeEndStickyItems()
            3 -> fillNearEndDischargeCard()
            4 -> fillCreamyDischargeCard()
            5 -> fillScantStickyDischargeCard()
            // This shares its description key with loadDischargeThickItems at stage 10.
            6 -> fillThickOpaqueDischargeCard()
            7 -> fillSparseOpaqueDischargeCard()
            8 -> fillSparseThickerDischargeCard()
            9 -> fillLutealDischargeCard()
            10 -> loadDischargeThickItems()
            else -> loadDischargeMinimalItems()
        }
    }

    // ============================================================
    // FUNCTION: dispatchPeriodFlowStage
    // ============================================================
    fun dispatchPeriodFlowStage() {
        // Every branch fills breastItems, not a flow list. currentIndex 1 to 4 each pick a loader
        // and anything else runs loadNippleSensitivityMild. getCategoryItems reaches this for
        // breast_changes under OVULATION_PHASE.
        when (currentIndex) {
            1 -> loadBreastTenderness()
            2 -> loadNippleSwelling()
            3 -> loadNippleChanges()
            4 -> loadNippleSensitivity()
            else -> loadNippleSensitivityMild()
        }
    }

    // ============================================================
    // FUNCTION: loadDischargeFertileItems
    // ============================================================
    fun loadDischargeFertileItems() {
        // dispatchPhaseTipsAlt falls back to this card for any currentIndex outside 1 to 5.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("vaginal_discharge_remains_clear_and_slippery_indicating_peak_fertility_and_imminent_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * Every loadPeriodSymptoms set uses this icon, always on a card titled by getPd1SymptomsTitle.
     */
    fun getSleepDisturbanceIconRes(): Int {
        return R.drawable.sleep_disturbance
    }

    // ============================================================
    // FUNCTION: getSleepQualityItems
    // ============================================================
    fun getSleepQualityItems(): ArrayList<ContentSection> = day2Tips1

    // ============================================================
    // FUNCTION: getBackPainItems
    // ============================================================
    fun getBackPainItems(): ArrayList<Any> = backPainItems

    // ============================================================
    // FUNCTION: loadTenderDecreaseBreastItems
    // ============================================================
    fun loadTenderDecreaseBreastItems() {
        // The title joins two translated texts end to end with nothing inserted, so any space
        // between them must come from the strings themselves. dispatchLutealStage2 selects this
        // loader for result 5.
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("tenderness_") + translate("may_decrease"), translate("nipples_less_sore_sensitivity_may_decrease"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }


    /**
     * Writes four ld_10_wntd sections into day10Tips2, each a heading and two bullets. The
     * ld_10_wtd keys are loaded separately into day5Tips by loadLutealTips10.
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
        // Fills moodItems, not breastItems. currentIndex 1 to 4 pick the ovulation, confidence,
        // happy and positive mood sets, and anything else runs loadCalmMoods2. getCategoryItems
        // uses this for moods under OVULATION_PHASE.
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
        // dispatchDischargePhase runs this for stage 1.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("discharge_decreases_and_becomes_stickier_or_creamier_indicating_the_end_of_the_fertile_window_"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * fillMoodCardsSetSeven, fillMoodCardsSetEight, loadLibidoSymptoms, fillEarlySymptoms and
     * fillSymptomsPhaseC all use this title.
     */
    fun getSlightFatigueTitle(): String = translate("slight_fatigue1")

    // ============================================================
    // FUNCTION: getHeadacheItems
    // ============================================================
    fun getHeadacheItems(): ArrayList<ContentSection> = weekPlan2Sections

    // ============================================================
    // FUNCTION: getFatigueItems
    // ============================================================
    fun getFatigueItems(): ArrayList<Any> = day6Guide

    // ============================================================
    // FUNCTION: loadLessTenderItems
    // ============================================================
    fun loadLessTenderItems() {
        // dispatchLutealStage2 selects this loader for result 6.
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("less_tender"), translate("nipples_tenderness_subsiding"), R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }


    /**
     * Writes four ld_11_wntd sections into day11Tips, each a heading and two bullets. The
     * ld_11_wtd keys go to lutealTips11 through loadLutealTips11.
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
        // Every branch fills symptomItems. currentIndex 1 gives a five-card set and 2 a seven-card
        // set. 3 gives ten ovulation cards, 4 eight fertile-window cards, and any other value nine
        // luteal cards. getCategoryItems reaches this for symptoms under OVULATION_PHASE.
        when (currentIndex) {
            1 -> fillSymptomsPhaseD()
            2 -> fillSymptomsPhaseE()
            3 -> fillOvulationSymptoms()
            4 -> fillFertileWindowSymptoms()
            else -> fillLutealSymptoms()
        }
    }

    // ============================================================
    // FUNCTION: loadDischargeThickItems
    // ============================================================
    fun loadDischargeThickItems() {
        // dispatchDischargePhase runs this for stage 10. Its key is the same one
        // fillThickOpaqueDischargeCard uses at stage 6.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("discharge_may_become_thicker_and_more_opaque_indicating_hormonal_shifts"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * Only fillMoodCardsSetOne uses this title, as its sixth card.
     */
    fun getStandingAloneTitle(): String = translate("standing_alone1")

    // ============================================================
    // FUNCTION: getAcneItems
    // ============================================================
    fun getAcneItems(): ArrayList<ContentSection> = weekPlan3Sections

    // ============================================================
    // FUNCTION: getNauseaItems
    // ============================================================
    fun getNauseaItems(): ArrayList<Any> = day7Guide

    /**
     * dispatchLutealStage2 falls back to this card for results outside 1 to 6. Unlike most breast
     * cards it looks up no subtitle key.
     */
    fun loadNoBreastChangesItems() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(translate("no_changes"), "", R.drawable.log_periods_breasts_breast_pain)
            )
        )
    }


    /**
     * Writes four ld_1_wntd sections into bleedingDayTips. Each has a heading plus one or two
     * bullets.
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
        // Fills dischargeEntries for vaginal_discharge under OVULATION_PHASE. currentIndex 1 to 4
        // pick the stretchier, decreasing, peak-mucus and abundant texts. Any other value gives
        // the end-of-fertile-window text, which loadDischargeEndStickyItems also uses.
        when (currentIndex) {
            1 -> fillStretchierDischargeCard()
            2 -> fillDecreasingDischargeCard()
            3 -> fillPeakMucusCard()
            4 -> fillAbundantDischargeCard()
            else -> fillFertileEndDischargeCard()
        }
    }

    // ============================================================
    // FUNCTION: loadDischargeMinimalItems
    // ============================================================
    fun loadDischargeMinimalItems() {
        // dispatchDischargePhase falls back to this for stages outside 1 to 10. The key matches
        // fillLutealDischargeCard at stage 9.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_luteal_phase"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * Appears as a type 1 line inside the expandable first card of both loadPeriodSymptomsOne and
     * loadPeriodSymptomsTwo.
     */
    fun getPd1SymptomsCTitle(): String = translate("pd1_symptoms_c_h4")

    // ============================================================
    // FUNCTION: getRestlessItems
    // ============================================================
    fun getRestlessItems(): ArrayList<ContentSection> = weekPlan4Sections

    // ============================================================
    // FUNCTION: getCravingItems
    // ============================================================
    fun getCravingItems(): ArrayList<ContentSection> = day1Guide

    // ============================================================
    // FUNCTION: loadExerciseItems
    // ============================================================
    fun loadExerciseItems() {
        // Like every exercise loader this replaces the whole exercises list. Both lines here are
        // type 3 bullets.
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("strength_training_3_sets_of_12_reps_of"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_balance_poses"), 3)
            )
        )
    }


    /**
     * Writes four ld_2_wntd sections into day2Tips, holding two, one, two and one bullets.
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
     * Writes four od_1_wntd sections into cyclePhaseTips. Only the last section has a second
     * bullet.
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

        // dispatchDischargePhase runs this for stage 2. fillFertileEndDischargeCard uses the same
        // key.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(symptomsCH6(), translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_end_of_the_fertile_window"), R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * This is the opening type 2 line of the expandable first card in loadPeriodSymptomsOne and
     * loadPeriodSymptomsTwo. The fifth card of loadPeriodSymptomsOne looks up the same
     * pd1_symptoms_c_t1 key directly.
     */
    fun getPd1SymptomsCT1Title(): String = translate("pd1_symptoms_c_t1")

    /**
     * Returns day6Tips2. Whether it holds d6_wtd or fd_5_wtd sections depends on whether
     * fillDay6Tips or loadWeekPlan5 ran last.
     */
    fun getDietItems(): ArrayList<ContentSection> = day6Tips2

    // ============================================================
    // FUNCTION: getMoodSwingItems
    // ============================================================
    fun getMoodSwingItems(): ArrayList<Any> = day2Guide

    // ============================================================
    // FUNCTION: loadCardioExerciseItems
    // ============================================================
    fun loadCardioExerciseItems() {
        // This writes three bullet lines. The inversions key is the same one
        // fillHiitAndInversionExercises uses.
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("cardio_workout_20_minutes_of_moderate_to_high_intensity"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_shoulder"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_inversions"), 3)
            )
        )
    }


    /**
     * Writes four sections: the first two with one bullet, the last two with two. getMoodEntries
     * returns the result.
     */
    fun fillLd3WntdSections() {
        ld3WntdSections.clear()
        ld3WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_3_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_3_wntd_1_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_3_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_3_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_3_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_3_wntd_3_bullet_1"), 3),
                        TipLine(translate("ld_3_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_3_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_3_wntd_4_bullet_1"), 3),
                        TipLine(translate("ld_3_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }


    /**
     * Writes four od_2_wntd sections into od2WntdSections, holding two, one, two and two bullets.
     */
    fun fillOd2WntdSections() {
        od2WntdSections.clear()
        od2WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wntd_1_heading_1"), 1),
                        TipLine(translate("od_2_wntd_1_bullet_1"), 3),
                        TipLine(translate("od_2_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wntd_2_heading_1"), 1),
                        TipLine(translate("od_2_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wntd_3_heading_1"), 1),
                        TipLine(translate("od_2_wntd_3_bullet_1"), 3),
                        TipLine(translate("od_2_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wntd_4_heading_1"), 1),
                        TipLine(translate("od_2_wntd_4_bullet_1"), 3),
                        TipLine(translate("od_2_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }


    fun fillCreamyDischargeCard() {
        // Six fill...DischargeCard functions share dischargeEntries, and each clears it first. The
        // list therefore holds one card after any of them runs: the one from the last call.
        dischargeEntries.clear()
        // dispatchDischargePhase runs this for stage 4.
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_be_minimal_and_more_creamy_indicating_the_continuation_of_the_luteal_phase_and_the_approach_of_menstruation"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getAdviceEntries(): ArrayList<Any> {
        return adviceEntries
    }


    fun getOverviewItems(): ArrayList<Any> {
        return overviewItems
    }


    fun fillLungesAndSunSalutationExercises() {
        // Six fill...Exercises functions share exercises, and each clears it first. Only the
        // lines from the last call remain, and they are never merged with another set.
        exercises.clear()
        // Both lines are bullets. The lunges key is shared with
        // fillIntervalStrengthHeartOpeningExercises.
        exercises.addAll(
            arrayListOf(
                TipLine(translate("strength_training_3_sets_of_12_reps_of_lunges_calf_raises"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_sun_salutations_to_enhance"), 3)
            )
        )
    }


    /**
     * Writes four ld_4_wntd sections. The first three each hold one bullet and the last holds two.
     */
    fun fillLd4WntdSections() {
        ld4WntdSections.clear()
        ld4WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_4_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_4_wntd_1_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_4_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_4_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_4_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_4_wntd_3_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_4_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_4_wntd_4_bullet_1"), 3),
                        TipLine(translate("ld_4_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }


    /**
     * Writes four od_3_wntd sections, which getDay8Guide later returns.
     */
    fun fillOd3WntdSections() {
        od3WntdSections.clear()
        od3WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_3_wntd_1_heading_1"), 1),
                        TipLine(translate("od_3_wntd_1_bullet_1"), 3),
                        TipLine(translate("od_3_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_3_wntd_2_heading_1"), 1),
                        TipLine(translate("od_3_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_3_wntd_3_heading_1"), 1),
                        TipLine(translate("od_3_wntd_3_bullet_1"), 3),
                        TipLine(translate("od_3_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_3_wntd_4_heading_1"), 1),
                        TipLine(translate("od_3_wntd_4_bullet_1"), 3)
                    )
                )
            )
        )
    }


    /**
     * dispatchDischargePhase runs this for stage 8.
     */
    fun fillSparseThickerDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_become_more_sparse_and_thicker_indicating_the_progression_of_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getSelectedIndex(): Int {
        return selectedIndex
    }


    /**
     * Returns the live symptomItems object, so a caller keeps seeing whatever the next symptom
     * loader writes into it.
     */
    fun getSymptomItems(): ArrayList<MoodCard> {
        return symptomItems
    }


    /**
     * This writes three bullet lines: interval, strength and yoga.
     */
    fun fillIntervalStrengthHeartOpeningExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("interval_training_20_minutes_alternating"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_lunges_calf_raises"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_heart_opening_poses"), 3)
            )
        )
    }


    /**
     * Writes four ld_5_wntd sections. Only the second section has two bullets.
     */
    fun fillLd5WntdSections() {
        ld5WntdSections.clear()
        ld5WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_5_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_5_wntd_1_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_5_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_5_wntd_2_bullet_1"), 3),
                        TipLine(translate("ld_5_wntd_2_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_5_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_5_wntd_3_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_5_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_5_wntd_4_bullet_1"), 3)
                    )
                )
            )
        )
    }


    /**
     * Writes four od_4_wntd sections, which getSectionItems returns.
     */
    fun fillOd4WntdSections() {
        od4WntdSections.clear()
        od4WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_4_wntd_1_heading_1"), 1),
                        TipLine(translate("od_4_wntd_1_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_4_wntd_2_heading_1"), 1),
                        TipLine(translate("od_4_wntd_2_bullet_1"), 3),
                        TipLine(translate("od_4_wntd_2_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_4_wntd_3_heading_1"), 1),
                        TipLine(translate("od_4_wntd_3_bullet_1"), 3),
                        TipLine(translate("od_4_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_4_wntd_4_heading_1"), 1),
                        TipLine(translate("od_4_wntd_4_bullet_1"), 3)
                    )
                )
            )
        )
    }


    /**
     * dispatchDischargePhase runs this for stage 5.
     */
    fun fillScantStickyDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_become_scant_and_more_sticky_indicating_hormonal_changes_as_the_luteal_phase_continues"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getFollowUpEntries(): ArrayList<Any> {
        return followUpEntries
    }


    fun getCareItems(): ArrayList<Any> {
        return careItems
    }


    /**
     * The HIIT key here is the same one fillExerciseSetSix uses alone.
     */
    fun fillHiitAndInversionExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("high_intensity_interval_training_hiit_20_30_minutes_to_take_advantage"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_inversions"), 3)
            )
        )
    }


    /**
     * Writes four ld_6_wntd sections. The first and last sections hold two bullets.
     */
    fun fillLd6WntdSections() {
        ld6WntdSections.clear()
        ld6WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_6_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_6_wntd_1_bullet_1"), 3),
                        TipLine(translate("ld_6_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_6_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_6_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_6_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_6_wntd_3_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_6_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_6_wntd_4_bullet_1"), 3),
                        TipLine(translate("ld_6_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }


    /**
     * Writes four od_5_wntd sections, holding two, one, two and one bullets.
     */
    fun fillOd5WntdSections() {
        od5WntdSections.clear()
        od5WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_5_wntd_1_heading_1"), 1),
                        TipLine(translate("od_5_wntd_1_bullet_1"), 3),
                        TipLine(translate("od_5_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_5_wntd_2_heading_1"), 1),
                        TipLine(translate("od_5_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_5_wntd_3_heading_1"), 1),
                        TipLine(translate("od_5_wntd_3_bullet_1"), 3),
                        TipLine(translate("od_5_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_5_wntd_4_heading_1"), 1),
                        TipLine(translate("od_5_wntd_4_bullet_1"), 3)
                    )
                )
            )
        )
    }


    /**
     * dispatchDischargePhase runs this for stage 3.
     */
    fun fillNearEndDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_nearing_end_of_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getClosingEntries(): ArrayList<Any> {
        return closingEntries
    }


    fun getNoteItems(): ArrayList<Any> {
        return noteItems
    }


    /**
     * This writes two bullets: interval sprints and squat or lunge strength work.
     */
    fun fillSprintAndSquatExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("interval_training_20_minutes_alternating_between_sprints"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_squats_lunges_and_push_ups"), 3)
            )
        )
    }


    /**
     * Writes four ld_7_wntd sections, each a heading plus a single bullet.
     */
    fun fillLd7WntdSections() {
        ld7WntdSections.clear()
        ld7WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_7_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_7_wntd_1_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_7_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_7_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_7_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_7_wntd_3_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_7_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_7_wntd_4_bullet_1"), 3)
                    )
                )
            )
        )
    }


    /**
     * Three od_1_wtd sections. The second and third reach a third bullet.
     */
    fun fillOd1WtdSections() {
        od1WtdSections.clear()
        od1WtdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_1_wtd_1_heading_1"), 1),
                        TipLine(translate("od_1_wtd_1_bullet_1"), 3),
                        TipLine(translate("od_1_wtd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_1_wtd_2_heading_1"), 1),
                        TipLine(translate("od_1_wtd_2_bullet_1"), 3),
                        TipLine(translate("od_1_wtd_2_bullet_2"), 3),
                        TipLine(translate("od_1_wtd_2_bullet_3"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_1_wtd_3_heading_1"), 1),
                        TipLine(translate("od_1_wtd_3_bullet_1"), 3),
                        TipLine(translate("od_1_wtd_3_bullet_2"), 3),
                        TipLine(translate("od_1_wtd_3_bullet_3"), 3)
                    )
                )
            )
        )
    }


    /**
     * dispatchDischargePhase runs this for stage 7.
     */
    fun fillSparseOpaqueDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_be_sparse_and_more_opaque_indicating_the_progression_towards_the_end_of_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getLd1WntdSections(): ArrayList<ContentSection> {
        return ld1WntdSections
    }


    fun getHintItems(): ArrayList<Any> {
        return hintItems
    }


    /**
     * The first key matches loadLightYogaMeditation. The second is a shorter breathing key than
     * the one that method uses.
     */
    fun fillLightYogaAndBreathingExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("light_yoga_20_30_minutes_focusing_on_gentle_poses_to_relax"), 3),
                TipLine(translate("deep_breathing_exercises_5_10_minutes_to_help_manage"), 3)
            )
        )
    }


    /**
     * Writes four ld_8_wntd sections of two bullets each. getPd1SymptomItems returns the result.
     */
    fun fillLd8WntdSections() {
        ld8WntdSections.clear()
        ld8WntdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_8_wntd_1_heading_1"), 1),
                        TipLine(translate("ld_8_wntd_1_bullet_1"), 3),
                        TipLine(translate("ld_8_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_8_wntd_2_heading_1"), 1),
                        TipLine(translate("ld_8_wntd_2_bullet_1"), 3),
                        TipLine(translate("ld_8_wntd_2_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_8_wntd_3_heading_1"), 1),
                        TipLine(translate("ld_8_wntd_3_bullet_1"), 3),
                        TipLine(translate("ld_8_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("ld_8_wntd_4_heading_1"), 1),
                        TipLine(translate("ld_8_wntd_4_bullet_1"), 3),
                        TipLine(translate("ld_8_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }


    /**
     * Three od_2_wtd sections. The first section holds three bullets.
     */
    fun fillOd2WtdSections() {
        od2WtdSections.clear()
        od2WtdSections.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wtd_1_heading_1"), 1),
                        TipLine(translate("od_2_wtd_1_bullet_1"), 3),
                        TipLine(translate("od_2_wtd_1_bullet_2"), 3),
                        TipLine(translate("od_2_wtd_1_bullet_3"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wtd_2_heading_1"), 1),
                        TipLine(translate("od_2_wtd_2_bullet_1"), 3),
                        TipLine(translate("od_2_wtd_2_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("od_2_wtd_3_heading_1"), 1),
                        TipLine(translate("od_2_wtd_3_bullet_1"), 3),
                        TipLine(translate("od_2_wtd_3_bullet_2"), 3)
                    )
                )
            )
        )
    }


    /**
     * dispatchDischargePhase runs this for stage 6.
     */
    fun fillThickOpaqueDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            arrayListOf(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_become_thicker_and_more_opaque_indicating_hormonal_shifts"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getLd2WntdSections(): ArrayList<ContentSection> {
        return ld2WntdSections
    }


    /**
     * This writes two bullets: breathing and light cycling.
     */
    fun fillBreathingAndCyclingExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("breathing_exercises_10_15_minutes_to_manage"), 3),
                TipLine(translate("light_cycling_20_30_minutes_at_a_moderate"), 3)
            )
        )
    }



    /**
     * Writes into breathingItems, not lutealTips1: three ld_1_wtd sections, each a heading and two
     * bullets.
     */
    fun loadLutealTips1() {
        breathingItems.clear()
        breathingItems.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_1_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_1_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_1_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_1_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_1_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_1_wtd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_1_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_1_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_1_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes three ld_2_wtd sections into lutealTips2, each a heading and two bullets.
     */
    fun loadLutealTips2() {
        lutealTips2.clear()
        lutealTips2.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_2_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_2_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_2_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_2_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_2_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_2_wtd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_2_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_2_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_2_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes three ld_3_wtd sections into lutealTips3, each a heading and two bullets.
     */
    fun loadLutealTips3() {
        lutealTips3.clear()
        lutealTips3.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_3_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_3_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_3_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_3_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_3_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_3_wtd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_3_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_3_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_3_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes three ld_4_wtd sections into lutealTips4. The second section holds three bullets, so
     * ten lines are built in total.
     */
    fun loadLutealTips4() {
        lutealTips4.clear()
        lutealTips4.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_4_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_4_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_4_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_4_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_4_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_4_wtd_2_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("ld_4_wtd_2_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_4_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_4_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_4_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes into jointItems, not lutealTips5: three ld_5_wtd sections of two bullets each.
     */
    fun loadLutealTips5() {
        jointItems.clear()
        jointItems.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_5_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_5_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_5_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_5_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_5_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_5_wtd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_5_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_5_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_5_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes into day5Tips: three ld_10_wtd sections with three bullets each, twelve lines in
     * total. getWorkoutPlanFive returns the result.
     */
    fun loadLutealTips10() {
        day5Tips.clear()
        day5Tips.addAll(
            ArrayUtils.asList(
                ContentSection(

                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_10_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_10_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_1_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_1_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_10_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_10_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_2_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_2_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_10_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_10_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_3_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("ld_10_wtd_3_bullet_3"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Reads the what-not-to-do ld_9_wntd keys into day9Tips2: four sections of two bullets each.
     * The ld_9_wtd keys go to day11Guide through fillWorkoutPlanFour.
     */
    fun loadLutealTips9() {
        day9Tips2.clear()
        day9Tips2.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_9_wntd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_9_wntd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_9_wntd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_9_wntd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_9_wntd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_9_wntd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_9_wntd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_9_wntd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_9_wntd_3_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_9_wntd_4_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_9_wntd_4_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_9_wntd_4_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes three ld_11_wtd sections into lutealTips11. The middle section holds three bullets.
     */
    fun loadLutealTips11() {
        lutealTips11.clear()
        lutealTips11.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_11_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_11_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_11_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_11_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_11_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_11_wtd_2_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("ld_11_wtd_2_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("ld_11_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("ld_11_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("ld_11_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes into day9Tips: three od_3_wtd sections holding two, two and three bullets.
     */
    fun loadOvulationTips3() {
        day9Tips.clear()
        day9Tips.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_3_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_3_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_3_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_3_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_3_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_3_wtd_2_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_3_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_3_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_3_wtd_3_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("od_3_wtd_3_bullet_3"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes into day10Tips: three od_4_wtd sections holding three, three and four bullets,
     * thirteen lines in total.
     */
    fun loadOvulationTips4() {
        day10Tips.clear()
        day10Tips.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_4_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_4_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_1_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_1_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_4_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_4_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_2_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_2_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_4_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_4_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_3_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_3_bullet_3"),
                            3
                        ),
                        TipLine(
                            translate("od_4_wtd_3_bullet_4"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Writes into cycleDayItems: three od_5_wtd sections holding two, three and two bullets.
     */
    fun loadOvulationTips5() {
        cycleDayItems.clear()
        cycleDayItems.addAll(
            ArrayUtils.asList(
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_5_wtd_1_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_5_wtd_1_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_5_wtd_1_bullet_2"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_5_wtd_2_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_5_wtd_2_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_5_wtd_2_bullet_2"),
                            3
                        ),
                        TipLine(
                            translate("od_5_wtd_2_bullet_3"),
                            3
                        )
                    )
                ),
                ContentSection(
                    ArrayUtils.asList(
                        TipLine(
                            translate("od_5_wtd_3_heading_1"),
                            1
                        ),
                        TipLine(
                            translate("od_5_wtd_3_bullet_1"),
                            3
                        ),
                        TipLine(
                            translate("od_5_wtd_3_bullet_2"),
                            3
                        )
                    )
                )
            )
        )
    }


    /**
     * Leaves exercises with a single bullet. loadRestorativeYogaShort does the same with a shorter
     * key.
     */
    fun loadRestorativeYoga() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("restorative_yoga_20_30_minutes_with_focus_on_relaxation"),
                    type = 3
                )
            )
        )
    }


    /**
     * This writes two bullets, a light yoga line and a breathing line, using the longer breathing
     * key.
     */
    fun loadLightYogaMeditation() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("light_yoga_20_30_minutes_focusing_on_gentle_poses_to_relax"),
                    type = 3
                ), TipLine(
                    translate("deep_breathing_exercises_5_10_minutes_to_help_manage_any_mild"),
                    type = 3
                )
            )
        )
    }


    /**
     * Leaves exercises with one bullet, looked up under a shorter restorative-yoga key than
     * loadRestorativeYoga's.
     */
    fun loadRestorativeYogaShort() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("restorative_yoga_20_30_minutes_with_focus"),
                    type = 3
                )
            )
        )
    }


    /**
     * This writes two bullets: Pilates and progressive muscle relaxation.
     */
    fun loadPilatesRelaxation() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("gentle_pilates_20_30_minutes_focusing_on_core_strength"),
                    type = 3
                ), TipLine(
                    translate("progressive_muscle_relaxation_10_15_minutes_to_reduce"),
                    type = 3
                )
            )
        )
    }


    /**
     * This writes two bullets. The walking key is the same one fillExerciseSetTwo uses as its
     * second line.
     */
    fun loadMeditationWalking() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("meditation_10_15_minutes_to_help_maintain_emotional_balance"),
                    type = 3
                ), TipLine(
                    translate("walking_20_30_minutes_at_a_gentle_pace_to_promote_circulation"),
                    type = 3
                )
            )
        )
    }


    /**
     * This writes two bullets: guided imagery and low-impact cardio.
     */
    fun loadImageryCardio() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("guided_imagery_10_15_minutes_to_help_manage"),
                    type = 3
                ), TipLine(
                    translate("low_impact_cardio_20_30_minutes_such_as_a_brisk"),
                    type = 3
                )
            )
        )
    }


    /**
     * This writes two bullets: gentle stretching and mindfulness meditation.
     */
    fun loadStretchingMindfulness() {
        exercises.clear()
        exercises.addAll(
            ArrayUtils.asList(
                TipLine(
                    translate("gentle_stretching_15_20_minutes_focusing_on_lower"),
                    type = 3
                ), TipLine(
                    translate("mindfulness_meditation_10_15_minutes_to_reduce"),
                    type = 3
                )
            )
        )
    }


    /**
     * All seven fill methods share dischargeEntries and each one clears it first, so the list
     * always holds one card, from the last call. Each card pairs the symptomsCH6 heading with
     * one description key and the happy_mood_graph drawable.
     */
    fun fillLutealDischargeCard() {
        // dispatchDischargePhase runs this for stage 9. loadDischargeMinimalItems, the fallback,
        // uses the same key.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchLutealStage runs this for currentIndex 1.
     */
    fun fillStretchierDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("vaginal_discharge_may_become_even_clearer_stretchier"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchLutealStage runs this for currentIndex 2.
     */
    fun fillDecreasingDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("vaginal_discharge_may_begin_to_decrease_in_volume_and_become_stickier"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchLutealStage runs this for currentIndex 3.
     */
    fun fillPeakMucusCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("cervical_mucus_is_at_its_peak_resembling_raw_egg_whites_in_texture"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchLutealStage runs this for currentIndex 4.
     */
    fun fillAbundantDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_is_at_its_most_abundant_and_clear_resembling"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchLutealStage's fallback for currentIndex outside 1 to 4. It shares its key with
     * loadDischargeEndStickyItems.
     */
    fun fillFertileEndDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_end_of_the_fertile_window"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * Dispatch result 1 selects this card. Its description comes from the pd1_vaginal_h1_desc key,
     * and its heading comes from symptomsCH6().
     */
    fun fillPeriodStartDischargeCard() {
        // getCategoryItems reaches this for vaginal_discharge under MENSTRUATION_PHASE or
        // PERIOD_NORMAL_PHASE.
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    symptomsCH6(),
                    translate("pd1_vaginal_h1_desc"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * The branch comes from the Int that DynamicFeatureUtils.calculateSampleSize returns for day
     * and day2. Results 1 to 6 pick the irritable, low, tired, frustrated, relieved and refreshed
     * mood sets, and any other result gives the mellow set. Every branch writes moodItems, and the
     * expression's value is the loader's Unit.
     */
    fun dispatchOvulationStage() = when (
        DynamicFeatureUtils.calculateSampleSize (
            day,
            day2
        )
    ) {
        1 -> loadIrritableMoods()
        2 -> loadLowMoods()
        3 -> loadTiredMoods()
        4 -> loadFrustratedMoods()
        5 -> loadRelievedMoods()
        // Result 6 is the only branch here that builds three cards; the other branches build two.
        6 -> loadMoodRefreshedItems()
        else -> loadMellowMoodItems()
    }


    /**
     * Uses the same calculateSampleSize(day, day2) selector as dispatchOvulationStage but writes
     * breastItems. Results 1 to 6 run from tender chest through tighter, sore and very sore to
     * decreasing and less tender, and any other result gives no changes. Used for breast_changes
     * under MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE.
     */
    fun dispatchLutealStage2() = when (
        DynamicFeatureUtils.calculateSampleSize (
            day,
            day2
        )
    ) {
        1 -> loadTenderChest()
        2 -> loadTighterBreastItems()
        3 -> loadSoreBreastItems()
        4 -> loadVerySoreBreastItems()
        5 -> loadTenderDecreaseBreastItems()
        6 -> loadLessTenderItems()
        else -> loadNoBreastChangesItems()
    }


    /**
     * Writes symptomItems, not discharge cards. Result 1 builds eleven cards, 2 builds twelve, 3
     * builds ten, and 4, 5, 6 and the fallback build seven each. getCategoryItems uses this for
     * symptoms under MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE.
     */
    fun dispatchDischargeStage2() = when (
        DynamicFeatureUtils.calculateSampleSize (
            day,
            day2
        )
    ) {
        1 -> loadPeriodSymptomsOne()
        2 -> loadPeriodSymptomsTwo()
        3 -> loadPeriodSymptomsThree()
        4 -> loadPeriodSymptoms4()
        5 -> loadPeriodSymptoms5()
        6 -> loadPeriodSymptoms6()
        else -> loadPeriodSymptoms7()
    }


    /**
     * Leaves one dischargeEntries card. Result 1 gives the pd1_vaginal_h1_desc text, 2 to 6 the
     * texts of fillDischargeCardsOne to Five, and anything else fillDischargeCardsSix. Used for
     * vaginal_discharge under MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE.
     */
    fun dispatchDischargeCardStage() = when (
        DynamicFeatureUtils.calculateSampleSize (
            day,
            day2
        )
    ) {
        1 -> fillPeriodStartDischargeCard()
        2 -> fillDischargeCardsOne()
        3 -> fillDischargeCardsTwo()
        4 -> fillDischargeCardsThree()
        5 -> fillDischargeCardsFour()
        6 -> fillDischargeCardsFive()
        else -> fillDischargeCardsSix()
    }


    /**
     * Returns energyEntries, the same object getLutealItems returns.
     */
    fun getEnergyItems(): ArrayList<Any> = energyEntries

    /**
     * Returns ld3WntdSections, which fillLd3WntdSections fills.
     */
    fun getMoodEntries(): ArrayList<ContentSection> = ld3WntdSections

    /**
     * The JVM name is changed because the energyTipsItems property already generates
     * getEnergyTipsItems. In Kotlin this call returns fd5Tips, while the property returns the
     * d4_wtd list.
     */
    @JvmName("getEnergyTipsItemsList")
    fun getEnergyTipsItems(): ArrayList<ContentSection> = fd5Tips

    /**
     * Returns ld8WntdSections, which fillLd8WntdSections fills.
     */
    fun getPd1SymptomItems(): ArrayList<ContentSection> = ld8WntdSections

    /**
     * The property's generated getter already has the JVM name getShownDay8Tips. This explicit
     * getter returns the same list and is published as getShownDay8TipsList.
     */
    @JvmName("getShownDay8TipsList")
    fun getShownDay8Tips(): ArrayList<ContentSection> = shownDay8Tips

    /**
     * Returns the day6Tips field. fillDay6Tips writes day6Tips2, not this list.
     */
    fun getDay6Tips(): ArrayList<Any> = day6Tips

    /**
     * Returns day9Tips2, the ld_9_wntd sections from loadLutealTips9.
     */
    fun getLutealTips9Items(): ArrayList<ContentSection> = day9Tips2


    /**
     * Titles the insomnia-icon card in every loadPeriodSymptoms set.
     */
    fun getPd1SymptomsTitle2(): String = translate(
        "pd1_symptoms_h6"
    )


    /**
     * Paired with getPd1SymptomsTitle in every loadPeriodSymptoms set. loadPeriodSymptomsTwo uses
     * that pairing twice.
     */
    fun getHeadachesIcon(): Int = R.drawable.headaches_img

    fun getInsomniaIcon(): Int = R.drawable.ic_insomnia_selected


    fun getIncreasedEnergyLabel(): String = translate(
        "increased_energy1"
    )


    fun getIncreasedFocusLabel(): String = translate(
        "increased_focus1"
    )


    /**
     * This is the first card title of fillMoodCardsSetOne through Six.
     */
    fun getHigherLibidoLabel(): String = translate(
        "higher_libido1"
    )


    /**
     * This is the first card title of fillSymptomsPhaseD and E, and it uses a different key from
     * getHigherLibidoLabel.
     */
    fun getIncreasedLibidoLabel(): String = translate(
        "increased_libido1"
    )


    fun fillMoodCardsSetOne() {
        // dispatchPhaseTips runs this for currentIndex 1. Sets One to Six share the same first
        // five titles and differ from the sixth card on; here the sixth is getStandingAloneTitle.
        // Every card uses happy_mood_graph and looks up no subtitle key.
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getStandingAloneTitle(), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * This puts exactly one card in the list. Its title comes from symptomsCH6(), and its body
     * comes from a fixed key. The six discharge sets differ only
     * in that body key.
     */
    fun fillDischargeCardsOne() {
        // dispatchDischargeCardStage runs this for result 2.
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.symptomsCH6(), this.translate("vaginal_discharge_remains_heavy_30_40_ml_with_bright_red_blood_though_flow"), R.drawable.happy_mood_graph)
        )))
    }


    fun getDay12Sections(): ArrayList<Any> {
        return this.day12Guide
    }


    /**
     * This is a suspend function, so it must run inside a coroutine. It replaces the whole map for
     * the given language. Lists already built keep their old texts until their loaders run again.
     */
    suspend fun loadTranslations(language: String) {
        this.translations = DynamicFeatureUtils.loadStrings(this.application.getAppContext(), language)
    }


    /**
     * This writes two bullets: pelvic yoga and low-intensity swimming.
     */
    fun fillExerciseSetOne() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(this.translate("pelvic_yoga_20_30_minutes_with_gentle_poses"), 3),
            TipLine(this.translate("low_intensity_swimming_20_30_minutes"), 3)
        )))
    }


    /**
     * Writes three ld_6_wtd sections into day9Guide, which getPhase1Items and getDay9Guide return.
     * The first section holds three bullets.
     */
    fun fillWorkoutPlanOne() {
        this.day9Guide.clear()
        this.day9Guide.addAll(ArrayUtils.toArrayList(arrayOf(
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_6_wtd_1_heading_1"), 1),
                TipLine(this.translate("ld_6_wtd_1_bullet_1"), 3),
                TipLine(this.translate("ld_6_wtd_1_bullet_2"), 3),
                TipLine(this.translate("ld_6_wtd_1_bullet_3"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_6_wtd_2_heading_1"), 1),
                TipLine(this.translate("ld_6_wtd_2_bullet_1"), 3),
                TipLine(this.translate("ld_6_wtd_2_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_6_wtd_3_heading_1"), 1),
                TipLine(this.translate("ld_6_wtd_3_bullet_1"), 3),
                TipLine(this.translate("ld_6_wtd_3_bullet_2"), 3)
            )))
        )))
    }


    /**
     * dispatchPhaseTips runs this for currentIndex 2. The sixth card is getAbdominalPain.
     */
    fun fillMoodCardsSetTwo() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getAbdominalPain(), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * dispatchDischargeCardStage runs this for result 3.
     */
    fun fillDischargeCardsTwo() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.symptomsCH6(),
                this.translate("discharge_continues_as_a_moderate_flow_20_30_ml_with_bright_red_blood_possibly"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    fun getDay13Sections(): ArrayList<ContentSection> {
        return this.day13Guide
    }


    /**
     * Type 1 line in the expandable first card of loadPeriodSymptomsOne and Two. The fifth card of
     * loadPeriodSymptomsOne reads the same pd1_symptoms_c_h2 key directly.
     */
    fun getPd1SymptomsCHeading2(): String {
        return this.translate("pd1_symptoms_c_h2")
    }


    /**
     * dispatchPhaseTips runs this for currentIndex 3. It is the only set of the six with just the
     * five shared cards.
     */
    fun fillMoodCardsSetThree() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * dispatchDischargeCardStage runs this for result 4.
     */
    fun fillDischargeCardsThree() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.symptomsCH6(),
                this.translate("vaginal_discharge_decreases_to_a_moderate_flow_20_30_ml_with_blood_color_possibly"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * This writes two bullets; the walking key is shared with loadMeditationWalking.
     */
    fun fillExerciseSetTwo() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(this.translate("gentle_yoga_20_30_minutes_with_focus_on_restorative"), 3),
            TipLine(
                this.translate("walking_20_30_minutes_at_a_gentle_pace_to_promote_circulation"),
                3
            )
        )))
    }


    /**
     * Writes three ld_7_wtd sections into bowelItems, not workoutPlan2. Each section holds two
     * bullets.
     */
    fun fillWorkoutPlanTwo() {
        this.bowelItems.clear()
        this.bowelItems.addAll(ArrayUtils.toArrayList(arrayOf(
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_7_wtd_1_heading_1"), 1),
                TipLine(this.translate("ld_7_wtd_1_bullet_1"), 3),
                TipLine(this.translate("ld_7_wtd_1_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_7_wtd_2_heading_1"), 1),
                TipLine(this.translate("ld_7_wtd_2_bullet_1"), 3),
                TipLine(this.translate("ld_7_wtd_2_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_7_wtd_3_heading_1"), 1),
                TipLine(this.translate("ld_7_wtd_3_bullet_1"), 3),
                TipLine(this.translate("ld_7_wtd_3_bullet_2"), 3)
            )))
        )))
    }


    /**
     * Returns workoutPlan2, which is a separate list from the bowelItems that fillWorkoutPlanTwo
     * writes.
     */
    fun getWorkoutPlanTwo(): ArrayList<ContentSection> {
        return this.workoutPlan2
    }


    /**
     * fillMoodCardsSetSeven, fillEarlySymptoms and fillLateSymptoms use this title.
     */
    fun mildBreastTenderness(): String {
        return this.translate("mild_breast_tenderness1")
    }


    /**
     * dispatchPhaseTips runs this for currentIndex 4. It builds seven cards: the five shared
     * titles plus sensitivity and change_in_basal_temperature.
     */
    fun fillMoodCardsSetFour() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.sensitivity(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("change_in_basal_temperature"), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * dispatchDischargeCardStage runs this for result 5.
     */
    fun fillDischargeCardsFour() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.symptomsCH6(),
                this.translate("vaginal_discharge_further_decreases_to_a_light_flow_10_20_ml_with_blood_color"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * This writes two bullets: moderate cardio and gentle stretching.
     */
    fun fillExerciseSetThree() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(this.translate("moderate_cardio_30_minutes_of_moderate_intensity_cardio"), 3),
            TipLine(
                this.translate("gentle_stretching_15_minutes_of_gentle_stretching_focusing"),
                3
            )
        )))
    }


    /**
     * Writes three ld_8_wtd sections into day10Guide. The second and third sections hold three
     * bullets.
     */
    fun fillWorkoutPlanThree() {
        this.day10Guide.clear()
        this.day10Guide.addAll(ArrayUtils.toArrayList(arrayOf(
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_8_wtd_1_heading_1"), 1),
                TipLine(this.translate("ld_8_wtd_1_bullet_1"), 3),
                TipLine(this.translate("ld_8_wtd_1_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_8_wtd_2_heading_1"), 1),
                TipLine(this.translate("ld_8_wtd_2_bullet_1"), 3),
                TipLine(this.translate("ld_8_wtd_2_bullet_2"), 3),
                TipLine(this.translate("ld_8_wtd_2_bullet_3"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_8_wtd_3_heading_1"), 1),
                TipLine(this.translate("ld_8_wtd_3_bullet_1"), 3),
                TipLine(this.translate("ld_8_wtd_3_bullet_2"), 3),
                TipLine(this.translate("ld_8_wtd_3_bullet_3"), 3)
            )))
        )))
    }


    /**
     * Returns workoutPlan3. fillWorkoutPlanThree writes day10Guide instead.
     */
    fun getWorkoutPlanThree(): ArrayList<ContentSection> {
        return this.workoutPlan3
    }


    /**
     * fillMoodCardsSetSeven and loadLibidoSymptoms use this title. mildCramps reads the separate
     * mild_cramps1 key.
     */
    fun mildCramping(): String {
        return this.translate("mild_cramping1")
    }


    /**
     * dispatchPhaseTips runs this for currentIndex 5. It builds eight cards: the five shared
     * titles plus neutral, happy and change_in_body_temperature.
     */
    fun fillMoodCardsSetFive() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getNeutralLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("happy"), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("change_in_body_temperature"), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * dispatchDischargeCardStage runs this for result 6.
     */
    fun fillDischargeCardsFive() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.symptomsCH6(),
                this.translate("vaginal_discharge_is_minimal_less_than_10_ml_with_light_flow_and_blood_color"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * The second key here is shared with fillExerciseSetFive. Only the first line differs between
     * the two sets.
     */
    fun fillExerciseSetFour() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("pilates_or_barre_15_20_minutes_focusing_on_low_impact"),
                3
            ),
            TipLine(
                this.translate("mindful_stretching_10_15_minutes_of_mindful_stretching_to_release"),
                3
            )
        )))
    }


    /**
     * Writes three ld_9_wtd sections into day11Guide, which getPhase4Items returns. The last
     * section holds three bullets.
     */
    fun fillWorkoutPlanFour() {
        this.day11Guide.clear()
        this.day11Guide.addAll(ArrayUtils.toArrayList(arrayOf(
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_9_wtd_1_heading_1"), 1),
                TipLine(this.translate("ld_9_wtd_1_bullet_1"), 3),
                TipLine(this.translate("ld_9_wtd_1_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_9_wtd_2_heading_1"), 1),
                TipLine(this.translate("ld_9_wtd_2_bullet_1"), 3),
                TipLine(this.translate("ld_9_wtd_2_bullet_2"), 3)
            ))),
            ContentSection(ArrayUtils.toArrayList(arrayOf(
                TipLine(this.translate("ld_9_wtd_3_heading_1"), 1),
                TipLine(this.translate("ld_9_wtd_3_bullet_1"), 3),
                TipLine(this.translate("ld_9_wtd_3_bullet_2"), 3),
                TipLine(this.translate("ld_9_wtd_3_bullet_3"), 3)
            )))
        )))
    }


    /**
     * Returns workoutPlan4. fillWorkoutPlanFour writes day11Guide instead.
     */
    fun getWorkoutPlanFour(): ArrayList<ContentSection> {
        return this.workoutPlan4
    }


    /**
     * fillPreMenstrualSymptoms uses this title.
     */
    fun mildCramps(): String {
        return this.translate("mild_cramps1")
    }


    /**
     * dispatchPhaseTips falls back to this for currentIndex outside 1 to 5. It builds eight cards,
     * ending with getPd1SymptomsHeading2, constipation and getSymptomsHeader.
     */
    fun fillMoodCardsSetSix() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getPd1SymptomsHeading2(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("constipation"), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSymptomsHeader(), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * dispatchDischargeCardStage falls back to this for results outside 1 to 6.
     */
    fun fillDischargeCardsSix() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.symptomsCH6(),
                this.translate("vaginal_discharge_is_minimal_to_absent_with_spotting_or_very_light_flow_less_than"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * This shares its second key with fillExerciseSetFour.
     */
    fun fillExerciseSetFive() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("pilates_15_20_minutes_focusing_on_low_impact_exercises_to_engage"),
                3
            ),
            TipLine(
                this.translate("mindful_stretching_10_15_minutes_of_mindful_stretching_to_release"),
                3
            )
        )))
    }


    /**
     * Returns day5Tips, which loadLutealTips10 fills with ld_10_wtd sections.
     */
    fun getWorkoutPlanFive(): ArrayList<Any> {
        return this.day5Tips
    }


    /**
     * loadPhaseTips runs this for currentIndex 1. It builds three cards: energetic, positive and
     * upbeat.
     */
    fun fillEnergyCardsOne() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate("energetic"),
                this.translate("as_the_hormone_levels_in_your_body_begin_to_rise_you_might_notice"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                this.translate("positive"),
                this.translate("with_the_onset_of_the_follicular_phase_theres_often_a_notable_improvement"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                this.translate("upbeat"),
                this.translate("the_combination_of_increased_energy_and_a_more_positive_outlook_often"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * fillSymptomsPhaseD and fillSymptomsPhaseE use this title.
     */
    fun getAbdominalCramps(): String {
        return this.translate("abdomnial_cramps1")
    }


    /**
     * fillMoodCardsSetSeven and loadLibidoSymptoms use this title.
     */
    fun minimalCervicalMucus(): String {
        return this.translate("minimal_cervical_mucus1")
    }


    /**
     * dispatchDischargeStage runs this for stage 1. Its sixth card uses pdSymptomsB3, a key that
     * loadPeriodSymptomsOne also shows as a bullet.
     */
    fun fillMoodCardsSetSeven() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.decreasedLibido(), "", R.drawable.happy_mood_graph),
            MoodCard(this.minimalCervicalMucus(), "", R.drawable.happy_mood_graph),
            MoodCard(this.mildCramping(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSlightFatigueTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.mildBreastTenderness(), "", R.drawable.happy_mood_graph),
            MoodCard(this.pdSymptomsB3(), "", R.drawable.happy_mood_graph)
        )))
    }


    /**
     * Leaves exercises with one HIIT bullet.
     */
    fun fillExerciseSetSix() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("high_intensity_interval_training_hiit_20_30_minutes_to_take_advantage"),
                3
            )
        )))
    }


    /**
     * loadPhaseTips runs this for currentIndex 2.
     */
    fun fillEnergyCardsTwo() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate("energized_01"),
                this.translate("as_hormone_levels_begin_to_rise_you_may_notice_a_significant_boost_in"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                this.translate("optimistic_01"),
                this.translate("with_the_elevated_mood_that_often_accompanies_the_end_of_the_menstrual"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    fun fillPhaseSections() {
        // Builds the sections through fixed-size nullable arrays: five slots for the first section
        // and four for each of the other three. Every slot is assigned before
        // ArrayUtils.toArrayList converts it, so no unfilled slot reaches libidoItems. Bullet keys
        // keep counting across sections: 1 to 3, 4 to 5, 6 to 7 and 8 to 9.
        this.libidoItems.clear()
        val libidoList = this.libidoItems
        // Line types: 1 = heading, 2 = text, 3 = bullet
        val sections = arrayOfNulls<ContentSection>(4)
        val firstLines = arrayOfNulls<TipLine>(5)
        val heading1 = translate("d1_wta_heading1")
        firstLines[0] = TipLine(heading1, 1)
        val text1 = translate("d1_wta_text1")
        firstLines[1] = TipLine(text1, 2)
        val bullet1 = translate("d1_wta_bullet1")
        firstLines[2] = TipLine(bullet1, 3)
        val bullet2 = translate("d1_wta_bullet2")
        firstLines[3] = TipLine(bullet2, 3)
        val bullet3 = translate("d1_wta_bullet3")
        firstLines[4] = TipLine(bullet3, 3)
        val firstGroup = ArrayUtils.toArrayList(firstLines)
        sections[0] = ContentSection(firstGroup)
        val secondLines = arrayOfNulls<TipLine>(4)
        val heading2 = translate("d1_wta_heading2")
        secondLines[0] = TipLine(heading2, 1)
        val text2 = translate("d1_wta_text2")
        secondLines[1] = TipLine(text2, 2)
        val bullet4 = translate("d1_wta_bullet4")
        secondLines[2] = TipLine(bullet4, 3)
        val bullet5 = translate("d1_wta_bullet5")
        secondLines[3] = TipLine(bullet5, 3)
        val secondGroup = ArrayUtils.toArrayList(secondLines)
        sections[1] = ContentSection(secondGroup)
        val thirdLines = arrayOfNulls<TipLine>(4)
        val heading3 = translate("d1_wta_heading3")
        thirdLines[0] = TipLine(heading3, 1)
        val text3 = translate("d1_wta_text3")
        thirdLines[1] = TipLine(text3, 2)
        val bullet6 = translate("d1_wta_bullet6")
        thirdLines[2] = TipLine(bullet6, 3)
        val bullet7 = translate("d1_wta_bullet7")
        thirdLines[3] = TipLine(bullet7, 3)
        val thirdGroup = ArrayUtils.toArrayList(thirdLines)
        sections[2] = ContentSection(thirdGroup)
        val fourthLines = arrayOfNulls<TipLine>(4)
        val heading4 = translate("d1_wta_heading4")
        fourthLines[0] = TipLine(heading4, 1)
        val text4 = translate("d1_wta_text4")
        fourthLines[1] = TipLine(text4, 2)
        val bullet8 = translate("d1_wta_bullet8")
        fourthLines[2] = TipLine(bullet8, 3)
        val bullet9 = translate("d1_wta_bullet9")
        fourthLines[3] = TipLine(bullet9, 3)
        val fourthGroup = ArrayUtils.toArrayList(fourthLines)
        sections[3] = ContentSection(fourthGroup)
        // Sections are appended in array order, so d1_wta_heading1 comes first.
        libidoList.addAll(ArrayUtils.toArrayList(sections))
    }


    /**
     * fillMoodCardsSetTwo and fillSymptomsPhaseE use this title.
     */
    fun getAbdominalPain(): String {
        return this.translate("abdomnial_pain1")
    }


    /**
     * Returns lutealTips11, the ld_11_wtd sections from loadLutealTips11.
     */
    fun getWorkoutPlanSix(): ArrayList<ContentSection> {
        return this.lutealTips11
    }


    /**
     * Titles the mood-swing card of every loadPeriodSymptoms set. loadBloatingSymptoms,
     * fillSymptomsPhaseD and fillSymptomsPhaseE also use it as a plain title.
     */
    fun getPd1SymptomsHeading12(): String {
        return this.translate("pd1_symptoms_h12")
    }


    /**
     * Leaves exercises with one moderate-cardio bullet.
     */
    fun fillExerciseSetSeven() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("moderate_cardio_20_30_minutes_of_activities_like_jogging"),
                3
            )
        )))
    }


    /**
     * loadPhaseTips runs this for currentIndex 3.
     */
    fun fillEnergyCardsThree() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate("positive"),
                this.translate("a_steady_increase_in_hormones_helps_maintain_a_positive_mindset_this_gradual"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                this.translate("motivated"),
                this.translate("enhanced_energy_and_mood_boost_motivation_for_tackling_tasks_and_setting_goals"),
                R.drawable.happy_mood_graph
            )
        )))
    }


    /**
     * dispatchDischargeStage runs this for stage 10. It builds seven cards.
     */
    fun fillMoodCardsSetEight() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.translate("noticeable_bloating"), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("mild_pelvic_discomfort"), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("increased_breast_tenderness"), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSlightFatigueTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("mild_headaches"), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.decreasedLibido(), "", R.drawable.happy_mood_graph)
        )))
    }


    public fun loadWtaDay2() {
        // Writes into bloating, not bloatingItems. It builds four d2_wta sections, each a heading,
        // one text line and bullets numbered 1 to 3, 4 to 5, 6 to 7 and 8 to 10.
        bloating.clear()
        // Line types: 1 = heading, 2 = text, 3 = bullet
        val section1: ContentSection
        section1 = ContentSection(
            arrayListOf(
                TipLine(translate("d2_wta_heading1"), 1),
                TipLine(translate("d2_wta_text1"), 2),
                TipLine(translate("d2_wta_bullet1"), 3),
                TipLine(translate("d2_wta_bullet2"), 3),
                TipLine(translate("d2_wta_bullet3"), 3)
            ),
        )

        val section2: ContentSection
        section2 = ContentSection(
            arrayListOf(
                TipLine(translate("d2_wta_heading2"), 1),
                TipLine(translate("d2_wta_text2"), 2),
                TipLine(translate("d2_wta_bullet4"), 3),
                TipLine(translate("d2_wta_bullet5"), 3)
            ),
        )

        val section3: ContentSection
        section3 = ContentSection(
            arrayListOf(
                TipLine(translate("d2_wta_heading3"), 1),
                TipLine(translate("d2_wta_text3"), 2),
                TipLine(translate("d2_wta_bullet6"), 3),
                TipLine(translate("d2_wta_bullet7"), 3)
            ),
        )

        val section4: ContentSection
        section4 = ContentSection(
            arrayListOf(
                TipLine(translate("d2_wta_heading4"), 1),
                TipLine(translate("d2_wta_text4"), 2),
                TipLine(translate("d2_wta_bullet8"), 3),
                TipLine(translate("d2_wta_bullet9"), 3),
                TipLine(translate("d2_wta_bullet10"), 3)
            ),
        )

        val sections = arrayListOf(
            section1,
            section2,
            section3,
            section4,
        )

        bloating.addAll(sections)
    }


    /**
     * Titles the anxious-icon card in every loadPeriodSymptoms set. fillSymptomsPhaseC also uses
     * it.
     */
    fun getSymptomsHeading7(): String = translate("pd1_symptoms_h7")


    /**
     * Returns day9Guide, the same object as getDay9Guide.
     */
    fun getPhase1Items(): ArrayList<Any> = day9Guide


    fun getMoodSwingImage(): Int = R.drawable.mood_swing_img


    /**
     * The first entry uses named arguments, but type = 1 is the same heading type that the
     * positional TipLine(…, 1) calls use.
     */
    fun loadPelvicTiltExercises() {
        exercises.clear()
        // This writes one heading line and then three bullet lines.
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("gentle_pelvic_tilts_for_cramps"), type = 1),
                TipLine(translate("lie_on_your_back_with_knees"), 3),
                TipLine(translate("slowly_press_your_lower_back"), 3),
                TipLine(translate("hold_for_a_few_seconds_then"), 3)
            )
        )
    }


    /**
     * loadPhaseTips runs this for currentIndex 4.
     */
    fun loadCreativeMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("creative"),
                    subtitle = translate("hormonal_fluctuations_can_stimulate_creativity_and_innovative_thinking_as_your"),
                    imageRes = R.drawable.happy_mood_graph
                ), MoodCard(
                    title = translate("focused"),
                    subtitle = translate("increased_energy_and_mood_support_improved_concentration_and_clarity_this_heightened"),
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }


    /**
     * Seven cards, all with the same image. Two titles come from getSymptomsHeader and
     * getPd1SymptomsTitle rather than direct translate keys.
     */
    fun loadSymptomsA() {
        // dispatchDischargeStage falls back to this for stages outside 1 to 10.
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(title = translate("severe_bloating"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = getSymptomsHeader(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("intense_breast_tenderness"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("increased_fatigue"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("mild_nausea"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = getPd1SymptomsTitle(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("abdominal_discomfort"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
            )
        )
    }


    /**
     * Writes four d3_wta sections into bloatingItems. The last section has one bullet.
     */
    fun loadWtaDay3() {
        bloatingItems.clear()
        val section1 = ContentSection(
            arrayListOf(
                TipLine(translate("d3_wta_heading1"), 1),
                TipLine(translate("d3_wta_text1"), 2),
                TipLine(translate("d3_wta_bullet1"), 3),
                TipLine(translate("d3_wta_bullet2"), 3),
                TipLine(translate("d3_wta_bullet3"), 3)
            ),
        )

        val section2 = ContentSection(
            arrayListOf(
                TipLine(translate("d3_wta_heading2"), 1),
                TipLine(translate("d3_wta_text2"), 2),
                TipLine(translate("d3_wta_bullet4"), 3),
                TipLine(translate("d3_wta_bullet5"), 3)
            ),
        )

        val section3 = ContentSection(
            arrayListOf(
                TipLine(translate("d3_wta_heading3"), 1),
                TipLine(translate("d3_wta_text3"), 2),
                TipLine(translate("d3_wta_bullet6"), 3),
                TipLine(translate("d3_wta_bullet7"), 3)
            ),
        )

        val section4 = ContentSection(
            arrayListOf(
                TipLine(translate("d3_wta_heading4"), 1),
                TipLine(translate("d3_wta_text4"), 2),
                TipLine(translate("d3_wta_bullet8"), 3)
            ),
        )

        val sections = arrayListOf(
            section1,
            section2,
            section3,
            section4,
        )
        bloatingItems.addAll(sections)
    }


    fun getAnxiousSymptomImage(): Int = R.drawable.today_anxious_symptom


    /**
     * Returns bowelItems, the same object getCervixItems returns.
     */
    fun getPhase2Items(): ArrayList<Any> = bowelItems


    /**
     * Titles the nausea card in loadPeriodSymptomsOne and Two. fillMoodCardsSetSix also uses it.
     */
    fun getPd1SymptomsHeading2(): String = translate("pd1_symptoms_h2")


    /**
     * This writes one heading line and then four bullet lines.
     */
    fun loadCatCowExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("modified_cat_cow_for_back"), type = 1),
                TipLine(translate("start_on_all_fours_with_hands"), 3),
                TipLine(translate("as_you_inhale_arch"), 3),
                TipLine(translate("as_you_exhale_round_your"), 3),
                TipLine(translate("repeat_10_15_times"), 3)
            )
        )
    }


    /**
     * loadPhaseTips runs this for currentIndex 5.
     */
    fun loadMotivatedMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("motivated_01"),
                    subtitle = translate("high_energy_levels_and_rising_hormones_drive_a_strong_sense_of_motivation"),
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("enthusiastic"),
                    subtitle = translate("increased_positivity_and_energy_foster_enthusiasm_for_new_projects_and_activities"),
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }


    /**
     * dispatchDischargeStage runs this for stage 2. It builds four cards.
     */
    fun loadLibidoSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("slightly_decreased_libido"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(title = minimalCervicalMucus(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = mildCramping(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(
                    title = getSlightFatigueTitle(),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }


    /**
     * Writes four d4_wta sections into crampItems. The third section has a single bullet.
     */
    fun loadWtaDay4() {
        crampItems.clear()
        crampItems.clear()
        val section1: ContentSection
        section1 = ContentSection(
            arrayListOf(
                TipLine(translate("d4_wta_heading1"), 1),
                TipLine(translate("d4_wta_text1"), 2),
                TipLine(translate("d4_wta_bullet1"), 3),
                TipLine(translate("d4_wta_bullet2"), 3),
                TipLine(translate("d4_wta_bullet3"), 3)
            ),
        )

        val section2: ContentSection
        section2 = ContentSection(
            arrayListOf(
                TipLine(translate("d4_wta_heading2"), 1),
                TipLine(translate("d4_wta_text2"), 2),
                TipLine(translate("d4_wta_bullet4"), 3),
                TipLine(translate("d4_wta_bullet5"), 3)
            ),
        )

        val section3: ContentSection
        section3 = ContentSection(
            arrayListOf(
                TipLine(translate("d4_wta_heading3"), 1),
                TipLine(translate("d4_wta_text3"), 2),
                TipLine(translate("d4_wta_bullet6"), 3)
            ),
        )

        val section4: ContentSection
        section4 = ContentSection(
            arrayListOf(
                TipLine(translate("d4_wta_heading4"), 1),
                TipLine(translate("d4_wta_text4"), 2),
                TipLine(translate("d4_wta_bullet7"), 3),
                TipLine(translate("d4_wta_bullet8"), 3),
                TipLine(translate("d4_wta_bullet9"), 3)
            ),
        )

        val sections = arrayListOf(
            section1,
            section2,
            section3,
            section4,
        )

        crampItems.addAll(sections)
    }


    /**
     * Titles a card in fillLateSymptoms and the cramps card in loadPeriodSymptomsThree.
     * getPd2SymptomsTitle reads the same key.
     */
    fun getPd2SymptomsHeading1(): String = translate("pd2_symptoms_h1")


    /**
     * Returns day10Guide, the same object as getDay10Guide.
     */
    fun getPhase3Items(): ArrayList<Any> = day10Guide


    fun getNauseaImage(): Int = R.drawable.today_nausea


    /**
     * This writes one heading line and then three bullet lines.
     */
    fun loadRestorativeExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("restorative_yoga_poses_for_fatigue_and_stress"), type = 1),
                TipLine(translate("find_poses_that_allow"), 3),
                TipLine(translate("consider_supported_child_pose_or_legs_up_th"), 3),
                TipLine(translate("hold_each_pose_for_5_10_minutes_and_focus_on"), 3)
            )
        )
    }


    /**
     * loadPhaseTips falls back to this for currentIndex outside 1 to 5. It builds three cards.
     */
    fun loadEnergeticMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("energetic"),
                    subtitle = translate("continued_hormonal_rise_supports_sustained_energy_and_activity_levels_this_ongoing"),
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("optimistic_01"),
                    subtitle = translate("a_positive_outlook_persists_enhancing_your_mood_and_perspective_on_tasks_this_optimism"),
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("focused_01"),
                    subtitle = translate("sharp_concentration_and_clarity_help_maintain_productivity_and_goal_orientation_as_your"),
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }


    /**
     * dispatchDischargeStage runs this for stage 3. It builds five cards.
     */
    fun loadHeadacheSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(title = decreasedLibido(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(
                    title = translate("slight_headaches"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("mild_lower_back_pain"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(title = translate("slight_bloating"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("food_cravings"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
            )
        )
    }


    /**
     * Writes four d5_wta sections into backPainItems. The third section has a single bullet.
     */
    fun loadWtaDay5() {
        backPainItems.clear()
        val section1: ContentSection
        section1 = ContentSection(
            arrayListOf(
                TipLine(translate("d5_wta_heading1"), 1),
                TipLine(translate("d5_wta_text1"), 2),
                TipLine(translate("d5_wta_bullet1"), 3),
                TipLine(translate("d5_wta_bullet2"), 3),
                TipLine(translate("d5_wta_bullet3"), 3)
            ),
        )

        val section2: ContentSection
        section2 = ContentSection(
            arrayListOf(
                TipLine(translate("d5_wta_heading2"), 1),
                TipLine(translate("d5_wta_text2"), 2),
                TipLine(translate("d5_wta_bullet4"), 3),
                TipLine(translate("d5_wta_bullet5"), 3)
            ),
        )

        val section3: ContentSection
        section3 = ContentSection(
            arrayListOf(
                TipLine(translate("d5_wta_heading3"), 1),
                TipLine(translate("d5_wta_text3"), 2),
                TipLine(translate("d5_wta_bullet6"), 3)
            ),
        )

        val section4: ContentSection
        section4 = ContentSection(
            arrayListOf(
                TipLine(translate("d5_wta_heading4"), 1),
                TipLine(translate("d5_wta_text4"), 2),
                TipLine(translate("d5_wta_bullet7"), 3),
                TipLine(translate("d5_wta_bullet8"), 3),
                TipLine(translate("d5_wta_bullet9"), 3)
            ),
        )

        val sections = arrayListOf(
            section1,
            section2,
            section3,
            section4,
        )
        backPainItems.addAll(sections)
    }


    /**
     * This is a type 1 line inside the expandable first card of loadPeriodSymptomsTwo.
     */
    fun getPd2SymptomsHeading2(): String = translate("pd2_symptoms_h2")


    /**
     * Returns day11Guide, which fillWorkoutPlanFour fills.
     */
    fun getPhase4Items(): ArrayList<Any> = day11Guide


    /**
     * fillMoodCardsSetFive uses this title.
     */
    fun getNeutralLabel(): String = translate("neutral1")


    /**
     * This writes one heading line and then two bullet lines.
     */
    fun loadWalkingExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("light_walking_for_fatigue_and_mood"), type = 1),
                TipLine(translate("go_for_a_walk_outdoors_if_possible_or_walk_on"), 3),
                TipLine(translate("aim_for_10_20_minutes_of_moderate_intensity"), 3)
            )
        )
    }


    /**
     * dispatchMoodStage runs this for stage 1. Only the first card uses today_calm; the others use
     * happy_mood_graph.
     */
    fun loadCalmMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("calm"),
                    subtitle = translate("hormonal_changes_foster_a_sense_of_tranquility_and_peace_this_calming_effect_can_help_you_approach"),
                    imageRes = R.drawable.today_calm
                ),
                MoodCard(
                    title = translate("reflective_01"),
                    subtitle = translate("this_phase_often_brings_introspection_and_thoughtful_self_assessment_its_a_time_when_you_might"),
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("grounded"),
                    subtitle = translate("a_stable_mood_helps_maintain_a_grounded_and_centered_feeling_this_stability_can_provide_a_solid"),
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }


    /**
     * dispatchDischargeStage runs this for stage 4. It builds six cards.
     */
    fun loadBloatingSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(title = translate("mild_bloating"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(
                    title = translate("slight_constipation"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("moderate_breast_tenderness"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(
                    title = translate("slight_headaches"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(title = getPd1SymptomsHeading12(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("irritability"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
            )
        )
    }


    /**
     * Writes five d1_wtd sections into day1Guide. Text keys count 1 to 8 and bullet keys 1 to 5
     * across sections, and the first, third and fourth sections hold text lines only.
     */
    fun fillDay1Guide() {
        day1Guide.clear()

        day1Guide.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d1_wtd_heading1"), 1),
                        TipLine(translate("d1_wtd_text1"), 2),
                        TipLine(translate("d1_wtd_text2"), 2),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d1_wtd_heading2"), 1),
                        TipLine(translate("d1_wtd_text3"), 2),
                        TipLine(translate("d1_wtd_bullet1"), 3),
                        TipLine(translate("d1_wtd_bullet2"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d1_wtd_heading3"), 1),
                        TipLine(translate("d1_wtd_text4"), 2),
                        TipLine(translate("d1_wtd_text5"), 2),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d1_wtd_heading4"), 1),
                        TipLine(translate("d1_wtd_text6"), 2),
                        TipLine(translate("d1_wtd_text7"), 2),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d1_wtd_heading5"), 1),
                        TipLine(translate("d1_wtd_text8"), 2),
                        TipLine(translate("d1_wtd_bullet3"), 3),
                        TipLine(translate("d1_wtd_bullet4"), 3),
                        TipLine(translate("d1_wtd_bullet5"), 3),
                    )
                )
            )
        )
    }


    /**
     * Writes five d2_wtd sections into day2Guide. Each has a heading, one text line and two
     * bullets.
     */
    fun fillDay2Guide() {
        day2Guide.clear()

        day2Guide.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d2_wtd_heading1"), 1),
                        TipLine(translate("d2_wtd_text1"), 2),
                        TipLine(translate("d2_wtd_bullet1"), 3),
                        TipLine(translate("d2_wtd_bullet2"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d2_wtd_heading2"), 1),
                        TipLine(translate("d2_wtd_text2"), 2),
                        TipLine(translate("d2_wtd_bullet3"), 3),
                        TipLine(translate("d2_wtd_bullet4"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d2_wtd_heading3"), 1),
                        TipLine(translate("d2_wtd_text3"), 2),
                        TipLine(translate("d2_wtd_bullet5"), 3),
                        TipLine(translate("d2_wtd_bullet6"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d2_wtd_heading4"), 1),
                        TipLine(translate("d2_wtd_text4"), 2),
                        TipLine(translate("d2_wtd_bullet7"), 3),
                        TipLine(translate("d2_wtd_bullet8"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d2_wtd_heading5"), 1),
                        TipLine(translate("d2_wtd_text5"), 2),
                        TipLine(translate("d2_wtd_bullet9"), 3),
                        TipLine(translate("d2_wtd_bullet10"), 3),
                    )
                )
            )
        )
    }


    /**
     * Writes three d6_wta sections into day6Guide, holding one, two and three bullets.
     */
    fun fillDay6Guide() {
        day6Guide.clear()

        day6Guide.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wta_heading1"), 1),
                        TipLine(translate("d6_wta_text1"), 2),
                        TipLine(translate("d6_wta_bullet1"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wta_heading2"), 1),
                        TipLine(translate("d6_wta_text2"), 2),
                        TipLine(translate("d6_wta_bullet2"), 3),
                        TipLine(translate("d6_wta_bullet3"), 3),
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wta_heading3"), 1),
                        TipLine(translate("d6_wta_text3"), 2),
                        TipLine(translate("d6_wta_bullet4"), 3),
                        TipLine(translate("d6_wta_bullet5"), 3),
                        TipLine(translate("d6_wta_bullet6"), 3),
                    )
                )
            )
        )
    }



    /**
     * Writes three d7_wta sections into day7Guide. The third section holds four bullets.
     */
    fun fillDay7Guide() {
        day7Guide.clear()

        day7Guide.addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wta_heading1"), 1),
                        TipLine(translate("d7_wta_text1"), 2),
                        TipLine(translate("d7_wta_bullet1"), 3),
                    )
                ),

                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wta_heading2"), 1),
                        TipLine(translate("d7_wta_text2"), 2),
                        TipLine(translate("d7_wta_bullet2"), 3),
                    )
                ),

                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wta_heading3"), 1),
                        TipLine(translate("d7_wta_text3"), 2),
                        TipLine(translate("d7_wta_bullet3"), 3),
                        TipLine(translate("d7_wta_bullet4"), 3),
                        TipLine(translate("d7_wta_bullet5"), 3),
                        TipLine(translate("d7_wta_bullet6"), 3),
                    )
                ),
            )
        )
    }


    /**
     * dispatchMoodStage runs this for stage 2. Its three cards use improved_focus_img,
     * happy_mood_graph and neutral_mood_graph.
     */
    fun fillFocusedMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("focused_01_11"),
                    translate("stable_hormones_enhance_concentration_and_attention_to_detail_this_improved_focus_can_help"),
                    R.drawable.improved_focus_img
                ),
                MoodCard(
                    translate("productive"),
                    translate("_increased_focus_and_energy_drive_higher_productivity_levels_you_may_find_yourself"),
                    R.drawable.happy_mood_graph
                ),
                MoodCard(
                    translate("balanced"),
                    translate("a_harmonious_state_of_mind_supports_overall_emotional_and_mental_balance_this_equilibrium"),
                    R.drawable.neutral_mood_graph
                )
            )
        )
    }


    // Every phase currently uses the same breast symptom set.
    fun refreshBreastSymptoms() {
        // getCategoryItems reaches this for breast_changes under FOLLICULAR_PHASE. Whatever
        // currentIndex holds, the result is the single tenderness_fullness card.
        when (currentIndex) {
            2 -> {
                fillBreastSymptoms()
            }

            5 -> {
                fillBreastSymptoms()
            }
            4 -> {
                fillBreastSymptoms()
            }

            3 -> {
                fillBreastSymptoms()
            }

            1 -> {
                fillBreastSymptoms()
            }

            else -> {
                fillBreastSymptoms()
            }
        }
    }


    /**
     * This is the only loader refreshBreastSymptoms calls.
     */
    fun fillBreastSymptoms() {
        breastItems.clear()
        breastItems.addAll(arrayListOf(
            MoodCard(translate("tenderness_fullness"), "", R.drawable.log_periods_breasts_breast_pain)
        ))
    }


    /**
     * dispatchMoodStage runs this for stage 3. It builds four cards.
     */
    fun fillThoughtfulMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("thoughtful"),
                    translate("hormonal_shifts_encourage_deeper_reflection_and_contemplation_this_phase_can_be_a_time"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("stable"),
                    translate("a_steady_mood_prevails_contributing_to_emotional_stability_this_sense_of_steadiness"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("mildly_irritable"),
                    translate("minor_hormonal_fluctuations_may_cause_brief_periods_of_irritability_these_short_lived"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("slightly_fatigued"),
                    translate("a_slight_drop_in_energy_can_lead_to_mild_fatigue_prioritizing_rest_and_maintaining"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * runStageAction runs this for stage 1.
     */
    fun fillNippleSymptoms() {
        breastItems.clear()
        breastItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("nipple_sensitivity_mild_breast_tenderness_slight_swelling__01"),
                    "",
                    R.drawable.log_periods_breasts_breast_pain
                )
            )
        )

    }


    /**
     * dispatchDischargeStage runs this for stage 5. It builds seven cards.
     */
    fun fillEarlySymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("moderate_bloating"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("_mild_abdominal_discomfort"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("increased_appetite"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    mildBreastTenderness(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    getSlightFatigueTitle(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("acne_breakouts"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("digestive_issues"), "", R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * dispatchDischargeStage runs this for stage 7. It builds seven cards.
     */
    fun fillPreMenstrualSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("moderate_bloating"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("slight_water_retention"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    mildCramps(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("tender_breasts"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("mild_headaches"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("sleep_disturbances"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("increased_appetite"), "", R.drawable.happy_mood_graph
                )
            )
        )
    }


    fun getBloatingImage(): Int {
        return R.drawable.bloating_img
    }


    /**
     * Titles the first card of loadPeriodSymptomsOne, the one that carries the expandable cramps
     * outline.
     */
    fun getPd1SymptomsH1Title(): String {
        return translate("pd1_symptoms_h1")
    }


    /**
     * dispatchMoodStage runs this for both stage 7 and stage 10.
     */
    fun fillReflectiveMoods() {
        moodItems.clear()
        moodItems.addAll(arrayListOf(
            MoodCard(
                translate("reflective_01_11_21"),
                translate("continued_self_examination_and_thoughtful_consideration_are_prominent_during_this_phase"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("calm_01_11_21_31"),
                translate("a_prevailing_sense_of_peace_and_tranquility_helps_maintain_emotional_balance_this_calmness"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("slightly_anxious_01"),
                translate("mild_anxiety_may_occur_due_to_ongoing_hormonal_fluctuations_these_temporary_feelings_of_nervousness"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("low_energy_01"),
                translate("sustained_low_energy_levels_can_result_in_fatigue_and_reduced_activity_prioritizing_rest_eating"),
                R.drawable.happy_mood_graph
            )
        ))
    }


    /**
     * Titles the bloating-image card in loadPeriodSymptomsOne, Two and Three.
     */
    fun getPd1SymptomsH4Title(): String {
        return translate("pd1_symptoms_h4")
    }


    /**
     * dispatchMoodStage falls back to this for stages outside 1 to 10.
     */
    fun fillIntrospectiveMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("reflective_01_11_21_31_41"),
                    translate("continued_deep_thinking_and_self_assessment_are_typical_this_phase_promotes_introspection_allowing_you_to_evaluate"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("easily_irritable"),
                    translate("increased_sensitivity_to_external_stimuli_can_lead_to_greater_irritability"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("more_emotional"),
                    translate("heightened_emotions_and_mood_swings_are_common_during_this_phase_you_may_experience"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("low_energy_01_11_21"),
                    translate("decreased_energy_levels_result_in_fatigue_and_reduced_vitality"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * Appears as a type 1 line several times: twice in loadPeriodSymptomsOne's first card and once
     * in its fifth, three times in loadPeriodSymptomsTwo, and once in loadPeriodSymptomsThree.
     */
    fun getPd1SymptomsC3Title(): String {
        return translate("pd1_symptoms_c_h3")
    }


    /**
     * fillSymptomsPhaseE uses this title.
     */
    fun getOvulationSpottingTitle(): String {
        return translate("ovulation_spotting1")
    }


    fun getBetterConcentrationTitle(): String {
        return translate("better_concentration1")
    }


    /**
     * This writes one heading line and then three bullet lines.
     */
    fun fillPilatesExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("modified_pilates_for_core_strength_and_mood"), 1),
                TipLine(translate("focus_on_body_weight_exercises_like_modified"), 3),
                TipLine(translate("perform_10_15_repetitions_per_exercise_with"), 3),
                TipLine(translate("listen_to_your_body_and_modify_as_needed"), 3)
            )
        )
    }


    /**
     * Returns od3WntdSections, not the day8Guide field.
     */
    fun getDay8Guide(): ArrayList<ContentSection> {
        return od3WntdSections
    }


    /**
     * Returns currentIndex as an Int, not the phase property.
     */
    fun getPhase(): Int {
        return currentIndex

    }


    /**
     * dispatchDischargeStage runs this for stage 6.
     */
    fun fillLateSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("mild_bloating"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("slight_nausea"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("mild_lower_back_pain"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("increased__hunger"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    mildBreastTenderness(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    getPd2SymptomsHeading1(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("water_retention"), "", R.drawable.happy_mood_graph
                )
            )
        )
    }


    /**
     * The day9Guide property already generates a getter with the JVM name getDay9Guide, so this
     * explicit one is renamed.
     */
    @JvmName("getDay9GuideList")
    fun getDay9Guide(): ArrayList<Any> {
        return day9Guide
    }


    /**
     * The JVM name is changed for the same reason: the day10Guide property's generated getter is
     * already getDay10Guide.
     */
    @JvmName("getDay10GuideList")
    fun getDay10Guide(): ArrayList<Any> {
        return day10Guide
    }


    /**
     * This writes one heading line and then three bullet lines.
     */
    fun fillStretchExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("gentle_hamstring_stretching_for_overall_well"), 1),
                TipLine(translate("sit_on_the_floor_with_one_leg_extended_and_t"), 3),
                TipLine(translate("lean_forward_from_your_hips_reaching_toward"), 3),
                TipLine(translate("hold_for_30_seconds_then_repeat_on_the_other"), 3)
            )
        )
    }


    /**
     * This writes two heading lines and then three bullet lines.
     */
    fun fillStandingExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(translate("rest_or_light_yoga_optional"), 1), TipLine(
                    translate("mountain_pose_tadasana"), 1
                ), TipLine(translate("stand_tall_with_your_feet_hip_width_apart"), 3), TipLine(
                    translate("roll_your_shoulders_back_and_down_lengthen_y"), 3
                ), TipLine(translate("take_a_few_deep_breaths_grounding_yourself_i"), 3)
            )
        )
    }


    /**
     * Stores the value as given, with no range check.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }


    /**
     * run makes day6Tips2 the receiver, so clear and addAll act on that list, while translate
     * still resolves to this class. loadWeekPlan5 also writes the same list.
     */
    fun fillDay6Tips() { day6Tips2.run {
        clear()
        addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wtd_heading1"), 1),
                        TipLine(translate("d6_wtd_text1"), 2),
                        TipLine(translate("d6_wtd_bullet1"), 3),
                        TipLine(translate("d6_wtd_bullet2"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wtd_heading2"), 1),
                        TipLine(translate("d6_wtd_bullet3"), 3),
                        TipLine(translate("d6_wtd_bullet4"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wtd_heading3"), 1),
                        TipLine(translate("d6_wtd_text2"), 2),
                        TipLine(translate("d6_wtd_bullet5"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wtd_heading4"), 1),
                        TipLine(translate("d6_wtd_text3"), 2),
                        TipLine(translate("d6_wtd_bullet6"), 3),
                        TipLine(translate("d6_wtd_bullet7"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d6_wtd_heading5"), 1),
                        TipLine(translate("d6_wtd_text4"), 2),
                        TipLine(translate("d6_wtd_bullet8"), 3),
                        TipLine(translate("d6_wtd_bullet9"), 3),
                        TipLine(translate("d6_wtd_bullet10"), 3),
                        TipLine(translate("d6_wtd_bullet11"), 3)
                    )
                )
            )
        )
    } }


    /**
     * fillMoodCardsSetSeven and Eight, loadHeadacheSymptoms and fillLutealSymptoms use this title.
     */
    fun decreasedLibido(): String = translate("decreased_libido1")


    /**
     * runStageAction runs this for stage 3. The key matches fillBreastSymptomsMild at stage 2, so
     * those two stages show the same card.
     */
    fun fillNippleSensitivityMild() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("slight_nipple_sensitivity_mild_breast_tenderness_light_swelling_"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }


    /**
     * Writes four fd_1_wntd sections into dayPlans, each a heading and two bullets.
     */
    fun fillFirstDayTips1() {
        dayPlans.clear()
        dayPlans.addAll(arrayListOf(
            ContentSection(arrayListOf(
                TipLine(translate("fd_1_wntd_1_heading_1"), 1),
                TipLine(translate("fd_1_wntd_1_bullet_1"), 3),
                TipLine(translate("fd_1_wntd_1_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_1_wntd_2_heading_1"), 1),
                TipLine(translate("fd_1_wntd_2_bullet_1"), 3),
                TipLine(translate("fd_1_wntd_2_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_1_wntd_3_heading_1"), 1),
                TipLine(translate("fd_1_wntd_3_bullet_1"), 3),
                TipLine(translate("fd_1_wntd_3_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_1_wntd_4_heading_1"), 1),
                TipLine(translate("fd_1_wntd_4_bullet_1"), 3),
                TipLine(translate("fd_1_wntd_4_bullet_2"), 3)
            ))
        ))
    }


    /**
     * Ten cards. Five come from getHigherLibidoLabel to 5, which fillFertileWindowSymptoms also uses in
     * a different order. The order written here is the order kept in the list.
     */
    fun fillOvulationSymptoms() {
        // dispatchDischargeCycleStage runs this for currentIndex 3.
        symptomItems.clear()
        symptomItems.addAll(arrayListOf(
            MoodCard(getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("peak_cervical_mucus"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("sharp_localized_ovulation_pain"), "", R.drawable.happy_mood_graph),
            MoodCard(getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("alertness"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("mild_bloating"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("heightened_sense_of_smell"), "", R.drawable.happy_mood_graph)
        ))
    }


    /**
     * run makes day7Tips2 the receiver. This writes five d7_wtd sections, each with a text line
     * after the heading.
     */
    fun fillDay7Tips() { day7Tips2.run {
        clear()
        addAll(
            arrayListOf(
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wtd_heading1"), 1),
                        TipLine(translate("d7_wtd_text1"), 2),
                        TipLine(translate("d7_wtd_bullet1"), 3),
                        TipLine(translate("d7_wtd_bullet2"), 3),
                        TipLine(translate("d7_wtd_bullet3"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wtd_heading2"), 1),
                        TipLine(translate("d7_wtd_text2"), 2),
                        TipLine(translate("d7_wtd_bullet4"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wtd_heading3"), 1),
                        TipLine(translate("d7_wtd_text3"), 2),
                        TipLine(translate("d7_wtd_bullet5"), 3),
                        TipLine(translate("d7_wtd_bullet6"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wtd_heading4"), 1),
                        TipLine(translate("d7_wtd_text4"), 2),
                        TipLine(translate("d7_wtd_bullet7"), 3),
                        TipLine(translate("d7_wtd_bullet8"), 3)
                    )
                ),
                ContentSection(
                    arrayListOf(
                        TipLine(translate("d7_wtd_heading5"), 1),
                        TipLine(translate("d7_wtd_text5"), 2),
                        TipLine(translate("d7_wtd_bullet9"), 3),
                        TipLine(translate("d7_wtd_bullet10"), 3)
                    )
                )
            )
        )
    } }


    /**
     * Titles the diarrhea-icon card in loadPeriodSymptomsOne, Two and Three.
     */
    fun symptomsH3(): String = translate("pd1_symptoms_h3")


    /**
     * runStageAction runs this for stage 5.
     */
    fun fillNippleSensitivityModerate() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("continued_nipple_sensitivity_moderate_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }


    /**
     * Writes four fd_2_wntd sections into bleedingEntries.
     */
    fun fillFirstDayTips2() {
        bleedingEntries.clear()
        bleedingEntries.addAll(arrayListOf(
            ContentSection(arrayListOf(
                TipLine(translate("fd_2_wntd_1_heading_1"), 1),
                TipLine(translate("fd_2_wntd_1_bullet_1"), 3),
                TipLine(translate("fd_2_wntd_1_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_2_wntd_2_heading_1"), 1),
                TipLine(translate("fd_2_wntd_2_bullet_1"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_2_wntd_3_heading_1"), 1),
                TipLine(translate("fd_2_wntd_3_bullet_1"), 3),
                TipLine(translate("fd_2_wntd_3_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_2_wntd_4_heading_1"), 1),
                TipLine(translate("fd_2_wntd_4_bullet_1"), 3),
                TipLine(translate("fd_2_wntd_4_bullet_2"), 3)
            ))
        ))
    }


    /**
     * dispatchMoodStage runs this for stage 8.
     */
    fun fillRestlessMoods() {
        moodItems.clear()
        moodItems.addAll(arrayListOf(
            MoodCard(
                translate("moody"),
                translate("hormonal_fluctuations_can_cause_noticeable_mood_swings_these_changes_in_mood_are_common_and_can_lead"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("restless"),
                translate("a_sense_of_restlessness_and_unease_may_occur_due_to_hormonal_changes_this_restlessness_can_make"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("contemplative_01"),
                translate("deep_reflection_and_thoughtful_introspection_are_common_during_this_phase_this_introspective_period"),
                R.drawable.happy_mood_graph
            )
        ))
    }


    /**
     * Eight cards. getHigherLibidoLabel moves to fifth place here, after the cervical_mucus_production
     * card, while getIncreasedFocusLabel to 4 lead.
     */
    fun fillFertileWindowSymptoms() {
        // dispatchDischargeCycleStage runs this for currentIndex 4.
        symptomItems.clear()
        symptomItems.addAll(arrayListOf(
            MoodCard(getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("cervical_mucus_production"), "", R.drawable.happy_mood_graph),
            MoodCard(getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("increased_temperature"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("slight_bloating"), "", R.drawable.happy_mood_graph)
        ))
    }


    /**
     * fillMoodCardsSetFour uses this title.
     */
    fun sensitivity(): String = translate("sensitivity1")


    fun diarrheaIcon(): Int = R.drawable.today_diarrhea


    /**
     * runStageAction runs this for stage 4. loadBreastNoteTwo at stage 8 uses the same key.
     */
    fun fillNippleSensitivityNoticeable() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("continued_nipple_sensitivity_moderate_to_noticeable_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }


    /**
     * Writes four fd_3_wntd sections into cycleOverviewEntries.
     */
    fun fillFirstDayTips3() {
        cycleOverviewEntries.clear()
        cycleOverviewEntries.addAll(arrayListOf(
            ContentSection(arrayListOf(
                TipLine(translate("fd_3_wntd_1_heading_1"), 1),
                TipLine(translate("fd_3_wntd_1_bullet_1"), 3),
                TipLine(translate("fd_3_wntd_1_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_3_wntd_2_heading_1"), 1),
                TipLine(translate("fd_3_wntd_2_bullet_1"), 3),
                TipLine(translate("fd_3_wntd_2_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_3_wntd_3_heading_1"), 1),
                TipLine(translate("fd_3_wntd_3_bullet_1"), 3),
                TipLine(translate("fd_3_wntd_3_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_3_wntd_4_heading_1"), 1),
                TipLine(translate("fd_3_wntd_4_bullet_1"), 3),
                TipLine(translate("fd_3_wntd_4_bullet_2"), 3)
            ))
        ))
    }


    /**
     * dispatchMoodStage runs this for stage 9.
     */
    fun fillIrritableMoods() {
        moodItems.clear()
        moodItems.addAll(arrayListOf(
            MoodCard(
                translate("irritable_01"),
                translate("hormonal_shifts_can_lead_to_increased_irritability_and_frustration_these_fluctuations_can_make_you_more"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("slightly_anxious_01_11"),
                translate("mild_anxiety_may_arise_as_a_result_of_ongoing_hormonal_changes_these_feelings_of_nervousness_are_typically"),
                R.drawable.happy_mood_graph
            ),
            MoodCard(
                translate("low_energy_01_11"),
                translate("reduced_energy_levels_contribute_to_feelings_of_fatigue_and_lethargy_this_decrease_in_vitality_can_make_daily"),
                R.drawable.happy_mood_graph
            )
        ))
    }


    /**
     * dispatchDischargeCycleStage falls back to this for currentIndex outside 1 to 4. It builds
     * nine cards, most titled through lutealSymptom1 to 7.
     */
    fun fillLutealSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(arrayListOf(
            MoodCard(decreasedLibido(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom1(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom2(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom3(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom4(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom5(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("constipation"), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom6(), "", R.drawable.happy_mood_graph),
            MoodCard(lutealSymptom7(), "", R.drawable.happy_mood_graph)
        ))
    }


    /**
     * Every discharge card uses this as its heading. Because it is looked up at build time, it
     * follows whatever translations map is set at that moment.
     */
    fun symptomsCH6(): String = translate("pd1_symptoms_c_h6")


    /**
     * runStageAction runs this for stage 6.
     */
    fun fillNippleSensitivityPersistent() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("persistent_nipple_sensitivity_moderate_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }


    /**
     * Writes four fd_4_wntd sections into firstDayTips4, which getBloatingItems returns.
     */
    fun fillFirstDayTips4() {
        firstDayTips4.clear()
        firstDayTips4.addAll(arrayListOf(
            ContentSection(arrayListOf(
                TipLine(translate("fd_4_wntd_1_heading_1"), 1),
                TipLine(translate("fd_4_wntd_1_bullet_1"), 3),
                TipLine(translate("fd_4_wntd_1_bullet_2"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_4_wntd_2_heading_1"), 1),
                TipLine(translate("fd_4_wntd_2_bullet_1"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_4_wntd_3_heading_1"), 1),
                TipLine(translate("fd_4_wntd_3_bullet_1"), 3)
            )),
            ContentSection(arrayListOf(
                TipLine(translate("fd_4_wntd_4_heading_1"), 1),
                TipLine(translate("fd_4_wntd_4_bullet_1"), 3),
                TipLine(translate("fd_4_wntd_4_bullet_2"), 3)
            ))
        ))
    }


    // TipLine type 1 is a heading line, type 3 a bullet line.
    fun loadWeekPlan1() {
        // Writes three fd_1_wtd sections into day2Tips1; addAll copies the section references from
        // the listOf result into that list.
        day2Tips1.clear()
        day2Tips1.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_1_wtd_1_heading_1"), 1), TipLine(translate("fd_1_wtd_1_bullet_1"), 3), TipLine(translate("fd_1_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_1_wtd_2_heading_1"), 1), TipLine(translate("fd_1_wtd_2_bullet_1"), 3), TipLine(translate("fd_1_wtd_2_bullet_2"), 3), TipLine(translate("fd_1_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_1_wtd_3_heading_1"), 1), TipLine(translate("fd_1_wtd_3_bullet_1"), 3), TipLine(translate("fd_1_wtd_3_bullet_2"), 3), TipLine(translate("fd_1_wtd_3_bullet_3"), 3)))
            )
        )
    }


    /**
     * dispatchBreastSensitivityStage runs this for currentIndex 4.
     */
    fun loadPositiveMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("playful"), translate("high_energy_and_a_positive_mood_encourage_a_fun_and_playful_attitude_this_can_make_activities"), R.drawable.happy_mood_graph),
                MoodCard(translate("flirty"), translate("_increased_confidence_and_sociability_can_lead_to_more_flirtatious_behavior_this_boost_in_self"), R.drawable.happy_mood_graph),
                MoodCard(translate("energized_01"), translate("peak_hormonal_levels_sustain_high_energy_and_enthusiasm_this_continued_vitality_helps_you_stay"), R.drawable.happy_mood_graph)
            )
        )

    }


    /**
     * dispatchDischargeStage2 runs this for result 4. It builds seven cards whose titles and icons
     * match loadPeriodSymptoms5 to 7; only the pd4 description keys differ.
     */
    fun loadPeriodSymptoms4() {
        symptomItems.clear()
        symptomItems.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd4_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd4_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd4_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd4_symptoms_d4"), getAppetiteIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd4_symptoms_d5"), getFatigueIcon()),
                MoodCard(getPd1SymptomsTitle(), translate("pd4_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPd1SymptomsHeading12(), translate("pd4_symptoms_d7"), getMoodSwingImage())
            )
        )

    }


    fun getFatigueIcon(): Int = R.drawable.fatigue_img


    /**
     * dispatchPeriodFlowStage runs this for currentIndex 1.
     */
    fun loadBreastTenderness() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("tenderness_peakfullness_peak_"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )

    }


    /**
     * Writes three fd_2_wtd sections into weekPlan2Sections, which getHeadacheItems returns.
     */
    fun loadWeekPlan2() {
        weekPlan2Sections.clear()
        weekPlan2Sections.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_2_wtd_1_heading_1"), 1), TipLine(translate("fd_2_wtd_1_bullet_1"), 3), TipLine(translate("fd_2_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_2_wtd_2_heading_1"), 1), TipLine(translate("fd_2_wtd_2_bullet_1"), 3), TipLine(translate("fd_2_wtd_2_bullet_2"), 3), TipLine(translate("fd_2_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_2_wtd_3_heading_1"), 1), TipLine(translate("fd_2_wtd_3_bullet_1"), 3), TipLine(translate("fd_2_wtd_3_bullet_2"), 3)))
            )
        )
    }


    /**
     * dispatchBreastSensitivityStage falls back to this for currentIndex outside 1 to 4. Its four
     * cards use four different drawables.
     */
    fun loadCalmMoods2() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("reflective"), translate("hormonal_shifts_may_encourage_introspection_and_thoughtful_contemplation_this_period_can_be_a_time"), R.drawable.happy_mood_graph),
                MoodCard(translate("slightly_irritable"), translate("minor_hormonal_fluctuations_can_lead_to_brief_moments_of_irritability_its_normal_to_experience"), R.drawable.irritability),
                MoodCard(translate("calm"), translate("despite_slight_irritability_an_overall_sense_of_calm_and_balance_remains_the_stabilizing_effect"), R.drawable.calm_mood_graph),
                MoodCard(translate("tired"), translate("energy_levels_might_dip_slightly_causing_a_mild_sense_of_fatigue_allowing_yourself_some_rest"), R.drawable.ic_waking_tired_selected)
            )
        )

    }


    /**
     * dispatchDischargeStage2 runs this for result 5. The layout is the same as
     * loadPeriodSymptoms4, with pd5 description keys.
     */
    fun loadPeriodSymptoms5() {
        symptomItems.clear()
        symptomItems.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd5_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd5_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd5_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd5_symptoms_d4"), getAppetiteIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd5_symptoms_d5"), getFatigueIcon()),
                MoodCard(getPd1SymptomsTitle(), translate("pd5_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPd1SymptomsHeading12(), translate("pd5_symptoms_d7"), getMoodSwingImage())
            )
        )

    }


    /**
     * Every text in this class passes through here. It reads translations at call time, so loaders
     * must run after loadTranslations. What comes back for a missing key or a null map is decided
     * by DynamicFeatureUtils.getStringOrEmpty.
     */
    fun translate(key: String): String =
        DynamicFeatureUtils.getStringOrEmpty(key, translations)


    /**
     * Returns one of the member lists itself, not a copy. The category picks the list, and the
     * phase picks a loader that clears and refills it. A later call, or any other loader that
     * writes the same list, changes what an earlier caller is holding. Any category other than the
     * three named ones, including the empty default, gets symptomItems.
     */
    fun getCategoryItems(): ArrayList<MoodCard> {
        // Example: category moods, phase OVULATION_PHASE and currentIndex 3 run
        // dispatchBreastSensitivityStage and then loadHappyMoods, returning moodItems with three
        // cards. The loader runs before the list is returned, so the returned list already holds
        // the new cards.
        return when (category) {
            "moods" -> {
                // In all four categories, MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE share a
                // day/day2 dispatcher, FOLLICULAR_PHASE and OVULATION_PHASE use currentIndex, and
                // LUTEAL_PHASE and NONE share a stage dispatcher.
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchOvulationStage()
                    CyclePhase.FOLLICULAR_PHASE -> loadPhaseTips()
                    CyclePhase.OVULATION_PHASE -> dispatchBreastSensitivityStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchMoodStage()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchOvulationStage()
                    CyclePhase.NONE -> dispatchMoodStage()
                }
                moodItems
            }

            "breast_changes" -> {
                // Breast branch: day/day2 choose among seven single cards, follicular always gives
                // the same card, ovulation uses currentIndex 1 to 4, and luteal or NONE use stage
                // 1 to 10.
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchLutealStage2()
                    CyclePhase.FOLLICULAR_PHASE -> refreshBreastSymptoms()
                    CyclePhase.OVULATION_PHASE -> dispatchPeriodFlowStage()
                    CyclePhase.LUTEAL_PHASE -> runStageAction()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchLutealStage2()
                    CyclePhase.NONE -> runStageAction()
                }
                breastItems
            }

            "vaginal_discharge" -> {
                // Every discharge path ends with exactly one card in dischargeEntries.
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchDischargeCardStage()
                    CyclePhase.FOLLICULAR_PHASE -> dispatchPhaseTipsAlt()
                    CyclePhase.OVULATION_PHASE -> dispatchLutealStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchDischargePhase()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchDischargeCardStage()
                    CyclePhase.NONE -> dispatchDischargePhase()
                }
                dischargeEntries
            }

            else -> {
                // This handles symptoms and any unmatched category. Follicular runs
                // dispatchPhaseTips, which builds the five-to-eight-card libido and focus sets.
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchDischargeStage2()
                    CyclePhase.FOLLICULAR_PHASE -> dispatchPhaseTips()
                    CyclePhase.OVULATION_PHASE -> dispatchDischargeCycleStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchDischargeStage()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchDischargeStage2()
                    CyclePhase.NONE -> dispatchDischargeStage()
                }
                symptomItems
            }
        }
    }


    /**
     * dispatchPeriodFlowStage runs this for currentIndex 2. Its key differs from loadNippleChanges
     * only by a trailing underscore.
     */
    fun loadNippleSwelling() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("nipple_changes_breast_swelling_"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )

    }


    /**
     * Writes three fd_3_wtd sections into weekPlan3Sections, which getAcneItems returns.
     */
    fun loadWeekPlan3() {
        weekPlan3Sections.clear()
        weekPlan3Sections.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_3_wtd_1_heading_1"), 1), TipLine(translate("fd_3_wtd_1_bullet_1"), 3), TipLine(translate("fd_3_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_3_wtd_2_heading_1"), 1), TipLine(translate("fd_3_wtd_2_bullet_1"), 3), TipLine(translate("fd_3_wtd_2_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_3_wtd_3_heading_1"), 1), TipLine(translate("fd_3_wtd_3_bullet_1"), 3), TipLine(translate("fd_3_wtd_3_bullet_2"), 3)))
            )
        )

    }


    /**
     * dispatchOvulationStage runs this for result 1. Its titles come from pd1_moods_h1 and h2.
     */
    fun loadIrritableMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("pd1_moods_h1"), translate("hormonal_changes_can_cause_mood_swings_leading_to_irritability"), R.drawable.irritability),
                MoodCard(translate("pd1_moods_h2"), translate("hormonal_fluctuations_may_trigger_feelings_of_anxiety_or_unease"), R.drawable.today_anxious_symptom)
            )
        )
    }


    /**
     * dispatchDischargeStage2 runs this for result 6, with pd6 description keys.
     */
    fun loadPeriodSymptoms6() {
        symptomItems.clear()
        symptomItems.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd6_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd6_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd6_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd6_symptoms_d4"), getAppetiteIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd6_symptoms_d5"), getFatigueIcon()),
                MoodCard(getPd1SymptomsTitle(), translate("pd6_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPd1SymptomsHeading12(), translate("pd6_symptoms_d7"), getMoodSwingImage())
            )
        )

    }


    /**
     * dispatchPeriodFlowStage runs this for currentIndex 3.
     */
    fun loadNippleChanges() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("nipple_changes_breast_swelling"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }


    fun loadWeekPlan4() {
        // Fills weekPlan4Sections, under the same heading-then-bullets layout.
        weekPlan4Sections.clear()
        // getRestlessItems returns the result. The middle section holds three bullets.
        weekPlan4Sections.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_4_wtd_1_heading_1"), 1), TipLine(translate("fd_4_wtd_1_bullet_1"), 3), TipLine(translate("fd_4_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_4_wtd_2_heading_1"), 1), TipLine(translate("fd_4_wtd_2_bullet_1"), 3), TipLine(translate("fd_4_wtd_2_bullet_2"), 3), TipLine(translate("fd_4_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_4_wtd_3_heading_1"), 1), TipLine(translate("fd_4_wtd_3_bullet_1"), 3), TipLine(translate("fd_4_wtd_3_bullet_2"), 3)), )
            )
        )
    }


    /**
     * dispatchOvulationStage runs this for result 2.
     */
    fun loadLowMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("low"), translate("hormone_levels_can_drop_leading_to_feelings_of_sadness_or_a_general"), R.drawable.today_sad),
                MoodCard(translate("lethargic"), translate("the_bodys_energy_levels_may_decrease_resulting_in_a_sense_of_lethargy"), R.drawable.today_moods_low)
            )
        )
    }


    /**
     * dispatchDischargeStage2 falls back to this for results outside 1 to 6.
     */
    fun loadPeriodSymptoms7() {
        symptomItems.clear()
        symptomItems.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd7_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd7_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd7_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd7_symptoms_d4"), getAppetiteIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd7_symptoms_d5"), getFatigueIcon()),
                MoodCard(getPd1SymptomsTitle(), translate("pd7_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPd1SymptomsHeading12(), translate("pd7_symptoms_d7"), getMoodSwingImage())
            )
        )
    }


    /**
     * dispatchPeriodFlowStage runs this for currentIndex 4.
     */
    fun loadNippleSensitivity() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("nipple_sensitivity_breast_swelling_breast_sensitivity"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }


    /**
     * Writes into day6Tips2, the list fillDay6Tips also fills, so getDietItems reflects whichever
     * ran last.
     */
    fun loadWeekPlan5() {
        day6Tips2.clear()
        day6Tips2.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_5_wtd_1_heading_1"), 1), TipLine(translate("fd_5_wtd_1_bullet_1"), 3), TipLine(translate("fd_5_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_5_wtd_2_heading_1"), 1), TipLine(translate("fd_5_wtd_2_bullet_1"), 3), TipLine(translate("fd_5_wtd_2_bullet_2"), 3), TipLine(translate("fd_5_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_5_wtd_3_heading_1"), 1), TipLine(translate("fd_5_wtd_3_bullet_1"), 3), TipLine(translate("fd_5_wtd_3_bullet_2"), 3), TipLine(translate("fd_5_wtd_3_bullet_3"), 3)))
            )
        )
    }


    /**
     * dispatchOvulationStage runs this for result 3.
     */
    fun loadTiredMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("tired_01_11_21_31"), translate("ongoing_blood_loss_and_hormonal_changes_can_cause_persistent_tiredness"), R.drawable.ic_waking_tired_selected),
                MoodCard(translate("uninterested"), translate("fluctuating_hormones_may_lead_to_a_lack_of_interest_in_usual_activities"), R.drawable.today_moods_low)
            )
        )
    }


    /**
     * dispatchPhaseTipsAlt runs this for currentIndex 1.
     */
    fun loadDischargeIncrease() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            listOf(
                MoodCard(symptomsCH6(), translate("may_begin_to_notice_an_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * dispatchPeriodFlowStage falls back to this. Its key differs from
     * fillNippleSensitivityMild's, so the two loaders show different texts.
     */
    fun loadNippleSensitivityMild() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("nipple_sensitivity_mild_breast_tenderness_slight_swelling"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }


    /**
     * Writes two fd_6_wtd sections into weekPlan6Sections.
     */
    fun loadWeekPlan6() {
        weekPlan6Sections.clear()
        weekPlan6Sections.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_6_wtd_1_heading_1"), 1), TipLine(translate("fd_6_wtd_1_bullet_1"), 3), TipLine(translate("fd_6_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_6_wtd_2_heading_1"), 1), TipLine(translate("fd_6_wtd_2_bullet_1"), 3), TipLine(translate("fd_6_wtd_2_bullet_2"), 3), TipLine(translate("fd_6_wtd_2_bullet_3"), 3)))
            )
        )

    }


    /**
     * dispatchOvulationStage runs this for result 4. Its two cards use frustrated_mood_graph and
     * fogg_new.
     */
    fun loadFrustratedMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("frustrated_01"), translate("continuing_discomfort_and_hormonal_changes_can_lead_to_feelings_of_frustration"), R.drawable.frustrated_mood_graph),
                MoodCard(translate("foggy"), translate("hormonal_shifts_may_cause_difficulty_concentrating_or_a"), R.drawable.fogg_new),
            )
        )
    }


    /**
     * dispatchPhaseTipsAlt runs this for currentIndex 2.
     */
    fun loadDischargeContinued() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            listOf(
                MoodCard(symptomsCH6(), translate("continued_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * dispatchLutealStage2 runs this for result 1. It is one of the few breast cards with a
     * translated subtitle.
     */
    fun loadTenderChest() {
        breastItems.clear()
        breastItems.addAll(
            listOf(
                MoodCard(translate("tender_chest"), translate("nipples_may_feel_sensitive"), R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }


    /**
     * Every branch writes one breastItems card. Some stages share keys: stages 2 and 3 show the
     * same text, as do stages 4 and 8. Example: stage 12 runs fillBreastSymptomsSevere.
     */
    fun runStageAction() {
        when (stage) {
            1 -> fillNippleSymptoms()
            2 -> fillBreastSymptomsMild()
            3 -> fillNippleSensitivityMild()
            4 -> fillNippleSensitivityNoticeable()
            5 -> fillNippleSensitivityModerate()
            6 -> fillNippleSensitivityPersistent()
            7 -> loadBreastNoteOne()
            8 -> loadBreastNoteTwo()
            9 -> loadBreastNoteThree()
            10 -> fillBreastSymptomsModerate()
            else -> fillBreastSymptomsSevere()
        }
    }


    /**
     * dispatchOvulationStage runs this for result 5. Its two cards use light_period_stat_ind and
     * today_calm.
     */
    fun loadRelievedMoods() {
        moodItems.clear()
        moodItems.addAll(
            listOf(
                MoodCard(translate("light"), translate("the_flow_typically_becomes_lighter_signaling_the_end_of_the_menstrual"), R.drawable.light_period_stat_ind),
                MoodCard(translate("relieved"), translate("as_the_period_comes_to_an_end_there_is_often_a_significant_relief"), R.drawable.today_calm)
            )
        )
    }


    /**
     * dispatchPhaseTipsAlt runs this for currentIndex 3. The key is loadDischargeContinued's key
     * with a trailing underscore.
     */
    fun loadDischargeContinuedLong() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            listOf(
                MoodCard(symptomsCH6(), translate("continued_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation_"), R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * Reads the same pd2_symptoms_h1 key as getPd2SymptomsHeading1.
     */
    fun getPd2SymptomsTitle(): String = translate("pd2_symptoms_h1")



    /**
     * runStageAction falls back to this for stages outside 1 to 10.
     */
    fun fillBreastSymptomsSevere() {
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("pronounced_nipple_sensitivity_severe_breast_tenderness_significant_swelling_"), "", R.drawable.log_periods_breasts_breast_pain)))
    }


    /**
     * runStageAction runs this for stage 10.
     */
    fun fillBreastSymptomsModerate() {
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("persistent_nipple_sensitivity_moderate_breast_tenderness_noticeable_swelling"), "", R.drawable.log_periods_breasts_breast_pain)))
    }


    /**
     * runStageAction runs this for stage 2.
     */
    fun fillBreastSymptomsMild() {
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("slight_nipple_sensitivity_mild_breast_tenderness_light_swelling_"), "", R.drawable.log_periods_breasts_breast_pain)))
    }



    /**
     * dispatchDischargeStage runs this for stage 8. It builds six cards.
     */
    fun fillSymptomsPhaseOne() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("increased_bloating"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("mild_pelvic_discomfort"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("heightened_breast_tenderness"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("slight_dizziness"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("increased_appetite"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("hot_flashes"), "", R.drawable.happy_mood_graph)))
    }


    /**
     * This clears earlyLutealEntries and then reads it again into a local alias, so both steps act
     * on the list the var holds at this moment. It writes five d3_wtd sections, the last with four
     * bullets.
     */
    fun fillWeekTipsPhaseThree() {
        this.earlyLutealEntries.clear()
        val lutealEarlyEntries = this.earlyLutealEntries

        // Line types: 1 = heading, 2 = text, 3 = bullet
        lutealEarlyEntries.addAll(ArrayUtils.toArrayList(
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d3_wtd_heading1"), 1),
                TipLine(this.translate("d3_wtd_text1"), 2),
                TipLine(this.translate("d3_wtd_bullet1"), 3),
                TipLine(this.translate("d3_wtd_bullet2"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d3_wtd_heading2"), 1),
                TipLine(this.translate("d3_wtd_text2"), 2),
                TipLine(this.translate("d3_wtd_bullet3"), 3),
                TipLine(this.translate("d3_wtd_bullet4"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d3_wtd_heading3"), 1),
                TipLine(this.translate("d3_wtd_text3"), 2),
                TipLine(this.translate("d3_wtd_bullet5"), 3),
                TipLine(this.translate("d3_wtd_bullet6"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d3_wtd_heading4"), 1),
                TipLine(this.translate("d3_wtd_text4"), 2),
                TipLine(this.translate("d3_wtd_bullet7"), 3),
                TipLine(this.translate("d3_wtd_bullet8"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d3_wtd_heading5"), 1),
                TipLine(this.translate("d3_wtd_text5"), 2),
                TipLine(this.translate("d3_wtd_bullet9"), 3),
                TipLine(this.translate("d3_wtd_bullet10"), 3),
                TipLine(this.translate("d3_wtd_bullet11"), 3),
                TipLine(this.translate("d3_wtd_bullet12"), 3)
            ))
        ))
    }


    fun loadPhaseTips() {
        // Values 1 to 5 pick a specific loader; 0 (the default), negatives and anything above 5
        // all fall through to the energetic moodItems.
        when (this.currentIndex) {
            // getCategoryItems reaches this for moods under FOLLICULAR_PHASE, and every branch
            // writes moodItems.
            1 -> this.fillEnergyCardsOne()
            2 -> this.fillEnergyCardsTwo()
            3 -> this.fillEnergyCardsThree()
            4 -> this.loadCreativeMoods()

            5 -> {
                this.loadMotivatedMoods()
            }

            else -> {
                this.loadEnergeticMoods()
            }
        }
    }


    /**
     * getCategoryItems reaches this for symptoms under FOLLICULAR_PHASE. currentIndex outside 1 to
     * 5 gives fillMoodCardsSetSix.
     */
    fun dispatchPhaseTips() {
        when (this.currentIndex) {
            1 -> this.fillMoodCardsSetOne()
            2 -> this.fillMoodCardsSetTwo()
            3 -> this.fillMoodCardsSetThree()
            4 -> this.fillMoodCardsSetFour()
            5 -> this.fillMoodCardsSetFive()
            else -> {
                this.fillMoodCardsSetSix()
            }
        }
    }


    /**
     * getCategoryItems reaches this for vaginal_discharge under FOLLICULAR_PHASE. Every branch
     * leaves one card.
     */
    fun dispatchPhaseTipsAlt() {
        when (this.currentIndex) {
            1 -> this.loadDischargeIncrease()
            2 -> this.loadDischargeContinued()
            3 -> this.loadDischargeContinuedLong()
            4 -> this.loadDischargePeakItems()
            5 -> this.loadDischargeClearItems()
            else -> {
                this.loadDischargeFertileItems()
            }
        }
    }


    /**
     * Returns od4WntdSections, which fillOd4WntdSections fills.
     */
    fun getSectionItems(): ArrayList<ContentSection> {
        return this.od4WntdSections
    }


    fun getSecondarySectionItems(): ArrayList<Any> {
        return this.secondaryTipCards
    }


    fun getTertiarySectionItems(): ArrayList<Any> {
        return this.tertiaryTipCards
    }


    /**
     * dispatchDischargeStage runs this for stage 9. It builds seven cards.
     */
    fun fillSymptomsPhaseC() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(
            MoodCard(this.translate("persistent__bloating"), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("moderate__lower_abdominal_cramps"), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSlightFatigueTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("mild_headaches"), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSymptomsHeading7(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("nervousness"), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("increased_thirst"), "", R.drawable.happy_mood_graph)
        ))
    }


    /**
     * dispatchDischargeCycleStage runs this for currentIndex 1. It builds five cards.
     */
    fun fillSymptomsPhaseD() {
        symptomItems.clear()
        symptomItems.addAll(
            ArrayUtils.toArrayList(
                MoodCard(getIncreasedLibidoLabel(), "", R.drawable.happy_mood_graph),
                MoodCard(getEggWhiteDischarge(), "", R.drawable.happy_mood_graph),
                MoodCard(getAbdominalCramps(), "", R.drawable.happy_mood_graph),
                MoodCard(getPeriodSymptomH10(), "", R.drawable.happy_mood_graph),
                MoodCard(getPd1SymptomsHeading12(), "", R.drawable.happy_mood_graph)
            )
        )
    }


    /**
     * dispatchDischargeCycleStage runs this for currentIndex 2. It builds set D's five cards
     * followed by ovulation spotting and abdominal pain.
     */
    fun fillSymptomsPhaseE() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.getIncreasedLibidoLabel(), "", R.drawable.happy_mood_graph), MoodCard(this.getEggWhiteDischarge(), "", R.drawable.happy_mood_graph), MoodCard(this.getAbdominalCramps(), "", R.drawable.happy_mood_graph), MoodCard(this.getPeriodSymptomH10(), "", R.drawable.happy_mood_graph), MoodCard(this.getPd1SymptomsHeading12(), "", R.drawable.happy_mood_graph), MoodCard(this.getOvulationSpottingTitle(), "", R.drawable.happy_mood_graph), MoodCard(this.getAbdominalPain(), "", R.drawable.happy_mood_graph)))
    }


    /**
     * dispatchMoodStage runs this for stage 4. It builds four cards.
     */
    fun fillMoodItemsPhaseA() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("contemplative"), this.translate("deep_reflection_and_thoughtful_consideration_are_common_during_this_phase_this_introspective"), R.drawable.happy_mood_graph), MoodCard(this.translate("calm_01_11"), this.translate("a_sense_of_tranquility_helps_maintain_emotional_balance_this_calmness_can_make_it_easier"), R.drawable.happy_mood_graph), MoodCard(this.translate("slightly_anxious"), this.translate("hormonal_changes_may_trigger_mild_anxiety_or_nervousness_these_feelings_are_typically"), R.drawable.happy_mood_graph), MoodCard(this.translate("tired_01"), this.translate("energy_levels_may_decrease_leading_to_a_sense_of_tiredness_prioritizing_rest_maintaining"), R.drawable.happy_mood_graph)))
    }


    /**
     * dispatchMoodStage runs this for stage 5. It builds three cards.
     */
    fun fillMoodItemsPhaseB() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("reflective_01_11"), this.translate("continued_introspection_and_thoughtful_analysis_are_typical_during_this_phase_this_ongoing"), R.drawable.happy_mood_graph), MoodCard(this.translate("slightly_moody"), this.translate("minor_hormonal_changes_can_lead_to_occasional_mood_swings_these_fluctuations_are_normal"), R.drawable.happy_mood_graph), MoodCard(this.translate("low_energy"), this.translate("decreased_energy_levels_result_in_a_feeling_of_tiredness_and_reduced_vitality_taking_time"), R.drawable.happy_mood_graph)))
    }


    /**
     * dispatchMoodStage runs this for stage 6. It builds three cards.
     */
    fun fillMoodItemsPhaseC() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("sensitive"), this.translate("heightened_emotions_and_sensitivity_to_surroundings_are_common_during_this_phase_you_may_find"), R.drawable.happy_mood_graph), MoodCard(this.translate("introspective"), this.translate("deep_self_reflection_and_personal_insight_are_typical_during_this_phase_this_introspective"), R.drawable.happy_mood_graph), MoodCard(this.translate("calm_01_11_21"), this.translate("a_sense_of_tranquility_and_peace_prevails_despite_heightened_sensitivity_this_calmness"), R.drawable.happy_mood_graph)))
    }


    /**
     * Clears energyTipsItems and then aliases it, so both steps act on the list the var holds now.
     * It writes five d4_wtd sections; the first holds a heading and two text lines only.
     */
    fun fillWeekTipsPhaseFour() {
        this.energyTipsItems.clear()
        val ovulationPhaseEntries = this.energyTipsItems

        ovulationPhaseEntries.addAll(ArrayUtils.toArrayList(
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d4_wtd_heading1"), 1),
                TipLine(this.translate("d4_wtd_text1"), 2),
                TipLine(this.translate("d4_wtd_text2"), 2)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d4_wtd_heading2"), 1),
                TipLine(this.translate("d4_wtd_text3"), 2),
                TipLine(this.translate("d4_wtd_bullet1"), 3),
                TipLine(this.translate("d4_wtd_bullet2"), 3),
                TipLine(this.translate("d4_wtd_bullet3"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d4_wtd_heading3"), 1),
                TipLine(this.translate("d4_wtd_text4"), 2),
                TipLine(this.translate("d4_wtd_bullet4"), 3),
                TipLine(this.translate("d4_wtd_bullet5"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d4_wtd_heading4"), 1),
                TipLine(this.translate("d4_wtd_text5"), 2),
                TipLine(this.translate("d4_wtd_bullet6"), 3),
                TipLine(this.translate("d4_wtd_bullet7"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d4_wtd_heading5"), 1),
                TipLine(this.translate("d4_wtd_text6"), 2),
                TipLine(this.translate("d4_wtd_bullet8"), 3),
                TipLine(this.translate("d4_wtd_bullet9"), 3),
                TipLine(this.translate("d4_wtd_bullet10"), 3),
                TipLine(this.translate("d4_wtd_bullet11"), 3)
            ))
        ))
    }


    /**
     * Writes five d5_wtd sections into phaseFiveTipEntries. The last section holds three bullets.
     */
    fun fillWeekTipsPhaseFive() {
        this.phaseFiveTipEntries.clear()
        val fifthPhaseEntries = this.phaseFiveTipEntries

        fifthPhaseEntries.addAll(ArrayUtils.toArrayList(
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d5_wtd_heading1"), 1),
                TipLine(this.translate("d5_wtd_text1"), 2),
                TipLine(this.translate("d5_wtd_bullet1"), 3),
                TipLine(this.translate("d5_wtd_bullet2"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d5_wtd_heading2"), 1),
                TipLine(this.translate("d5_wtd_text2"), 2),
                TipLine(this.translate("d5_wtd_bullet3"), 3),
                TipLine(this.translate("d5_wtd_bullet4"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d5_wtd_heading3"), 1),
                TipLine(this.translate("d5_wtd_text3"), 2),
                TipLine(this.translate("d5_wtd_bullet5"), 3),
                TipLine(this.translate("d5_wtd_bullet6"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d5_wtd_heading4"), 1),
                TipLine(this.translate("d5_wtd_text4"), 2),
                TipLine(this.translate("d5_wtd_bullet7"), 3),
                TipLine(this.translate("d5_wtd_bullet8"), 3)
            )),
            ContentSection(ArrayUtils.toArrayList(
                TipLine(this.translate("d5_wtd_heading5"), 1),
                TipLine(this.translate("d5_wtd_text5"), 2),
                TipLine(this.translate("d5_wtd_bullet9"), 3),
                TipLine(this.translate("d5_wtd_bullet10"), 3),
                TipLine(this.translate("d5_wtd_bullet11"), 3)
            ))
        ))
    }


    /**
     * Titles the appetite card in every loadPeriodSymptoms set and the cramps card of
     * loadPeriodSymptomsTwo. fillMoodCardsSetSix and loadSymptomsA also use it.
     */
    fun getSymptomsHeader(): String = this.translate("pd1_symptoms_h9")

    /**
     * The cramps-card icon of loadPeriodSymptomsOne and Two. loadPeriodSymptomsThree uses
     * discomfort_painful_cramps instead.
     */
    fun getCrampsIcon(): Int = R.drawable.cramps_img

    fun getAppetiteIcon(): Int = R.drawable.today_food_craving

    /**
     * Clearing first keeps repeated calls from stacking duplicate cards; the four moodItems are stored
     * in the order listed.
     */
    fun loadOvulationMoods() {
        moodItems.clear()
        // dispatchBreastSensitivityStage runs this for currentIndex 1. Its four cards use four
        // different drawables.
        moodItems.addAll(
            ArrayUtils.arrayListOf(
                MoodCard(
                    translate("energetic"),
                    translate("peak_hormone_levels_boost_energy_and_drive_leading_to_increased_activity_this_surge"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("sensual"),
                    translate("heightened_hormones_can_enhance_sensory_experiences_and_increase_libido_this_can_make"),
                    R.drawable.sensitive_mood_graph
                ), MoodCard(
                    translate("irritable"),
                    translate("hormonal_fluctuations_during_ovulation_may_cause_irritability_and_mood_swings_these"),
                    R.drawable.today_frustrated
                ), MoodCard(
                    translate("frustrated"),
                    translate("the_intensity_of_hormonal_changes_can_lead_to_feelings_of_frustration_or_impatience"),
                    R.drawable.frustrated_mood_graph
                )
            )
        )

    }

    /**
     * dispatchDischargeStage2 runs this for result 1. It builds eleven cards, and only the first
     * and fifth carry SymptomItem lists. In the 24-line first outline, c_h keys are type 1, c_t
     * keys type 2 and c_b keys type 3. The fifth card repeats that outline's first six entries.
     */
    fun loadPeriodSymptomsOne() {
        symptomItems.clear()
        val symptomsList = ArrayUtils.arrayListOf(
            MoodCard(
                getPd1SymptomsH1Title(),
                translate("pd1_symptoms_h1_desc"),
                getCrampsIcon(),
                ArrayUtils.arrayListOf(
                    SymptomItem(getPd1SymptomsCT1Title(), 2),
                    SymptomItem(getPd1SymptomsCHeading2(), 1),
                    SymptomItem(translate("pd1_symptoms_c_t2"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd1_symptoms_c_b1"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b2"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b3"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b4"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b5"), 3),
                    SymptomItem(getPd1SymptomsCTitle(), 1),
                    SymptomItem(translate("pd1_symptoms_c_t3"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd1_symptoms_c_b6"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b7"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b8"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b9"), 3),
                    SymptomItem(translate("pd1_symptoms_c_h5"), 1),
                    SymptomItem(translate("pd1_symptoms_c_t4"), 2),
                    SymptomItem(translate("pd1_symptoms_c_b10"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b11"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b12"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b13"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b14"), 3),
                    SymptomItem(translate("pd1_symptoms_c_t5"), 2)
                )
            ),
            MoodCard(
                getPd1SymptomsHeading2(),
                translate("pd1_symptoms_h2_desc"),
                getNauseaImage()
            ), MoodCard(
                symptomsH3(),
                translate("pd1_symptoms_h3_desc"),
                diarrheaIcon()
            ),
            MoodCard(
                getPd1SymptomsH4Title(),
                translate("pd1_symptoms_h4_desc"),
                getBloatingImage()
            ),

            MoodCard(
                getPd1SymptomsTitle2(),
                translate("pd1_symptoms_h6_desc"),
                getInsomniaIcon(),
                ArrayUtils.arrayListOf(
                    SymptomItem(translate("pd1_symptoms_c_t1"), 2),
                    SymptomItem(translate("pd1_symptoms_c_h2"), 1),
                    SymptomItem(translate("pd1_symptoms_c_t2"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd1_symptoms_c_b1"), 3),
                    SymptomItem(translate("pd1_symptoms_c_b2"), 3)
                )
            ),
            MoodCard(
                getSymptomsHeading7(),
                translate("pd1_symptoms_h7_desc"),
                getAnxiousSymptomImage()
            ),
            MoodCard(
                getPd1SymptomsTitle(),
                translate("pd1_symptoms_h8_desc"),
                getSleepDisturbanceIconRes()
            ),
            MoodCard(
                getSymptomsHeader(),
                translate("pd1_symptoms_h9_desc"),
                getAppetiteIcon()
            ),
            MoodCard(
                getPeriodSymptomH10(),
                translate("pd1_symptoms_h10_desc"),
                getFatigueIcon()
            ),
            MoodCard(
                getPd1SymptomsTitle(),
                translate("pd1_symptoms_h11_desc"),
                getHeadachesIcon()
            ),
            MoodCard(

                getPd1SymptomsHeading12(),
                translate("pd1_symptoms_h12_desc"),
                getMoodSwingImage()
            )

        )
        // Appends the eleven cards after the clear above, so the list holds exactly them in built
        // order.
        symptomItems.addAll(
            symptomsList
            )
    }

    /**
     * No clamp is applied. Out-of-range values reach the else loader of each stage dispatcher.
     */
    fun setLutealDay(stage: Int) {
        this.stage = stage  // Store the stage as an integer
    }

    /**
     * fillSymptomsPhaseD and fillSymptomsPhaseE use this title.
     */
    fun getEggWhiteDischarge(): String {
        return translate("egg_white_discharge1")
    }

    /**
     * Returns 0 if setPeriodDay has not been called yet.
     */
    fun getPeriodDay(): Int {
        // day2 starts at 1, so this returns 1 until setPeriodDay stores another value.
        return day2
    }


    /**
     * runStageAction runs this for stage 7.
     */
    fun loadBreastNoteOne() {
        breastItems.clear()
        breastItems.addAll(
            ArrayUtils.arrayListOf(
                MoodCard(
                    translate("ongoing_nipple_sensitivity_significant_breast_tendernessnoticeable_swelling"),
                    "",
                    R.drawable.log_periods_breasts_breast_pain
                )
            )
        )
    }


    /**
     * Writes four fd_5_wntd sections into fd5Tips. The second section has a single bullet.
     */
    fun loadFollicularTipsFive() {
        fd5Tips.clear()
        fd5Tips.addAll(
            ArrayUtils.arrayListOf(
                ContentSection(
                    ArrayUtils.arrayListOf(
                        TipLine(translate("fd_5_wntd_1_heading_1"), 1),
                        TipLine(translate("fd_5_wntd_1_bullet_1"), 3),
                        TipLine(translate("fd_5_wntd_1_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    ArrayUtils.arrayListOf(
                        TipLine(translate("fd_5_wntd_2_heading_1"), 1),
                        TipLine(translate("fd_5_wntd_2_bullet_1"), 3)
                    )
                ),
                ContentSection(
                    ArrayUtils.arrayListOf(
                        TipLine(translate("fd_5_wntd_3_heading_1"), 1),
                        TipLine(translate("fd_5_wntd_3_bullet_1"), 3),
                        TipLine(translate("fd_5_wntd_3_bullet_2"), 3)
                    )
                ),
                ContentSection(
                    ArrayUtils.arrayListOf(
                        TipLine(translate("fd_5_wntd_4_heading_1"), 1),
                        TipLine(translate("fd_5_wntd_4_bullet_1"), 3),
                        TipLine(translate("fd_5_wntd_4_bullet_2"), 3)
                    )
                )
            )
        )
    }

    /**
     * dispatchBreastSensitivityStage runs this for currentIndex 2. The local named addAll is
     * simply the new two-card list.
     */
    fun loadConfidenceMoods() {
        this.moodItems.clear()

        val addAll = ArrayUtils.arrayListOf(
            MoodCard(
                translate("confident"),
                translate("high_hormone_levels_enhance_self_assurance_and_assertiveness_this_boost_in_confidence"),
                R.drawable.happy_mood_graph
            ), MoodCard(
                translate("social"),
                translate("increased_energy_and_a_positive_mood_encourage_social_interactions_and_connections"),
                R.drawable.happy_mood_graph
            )
        )
        moodItems.addAll(addAll)
    }

    /**
     * dispatchDischargeStage2 runs this for result 2. It builds twelve cards; the first carries a
     * 24-line outline of pd2 keys. getPd1SymptomsTitle titles three cards, two of them with the
     * headaches icon.
     */
    fun loadPeriodSymptomsTwo() {
        symptomItems.clear()
        val symptomsList = ArrayUtils.arrayListOf(
            MoodCard(
                getSymptomsHeader(),
                translate("pd2_symptoms_d1"),
                getCrampsIcon(),
                ArrayUtils.arrayListOf(
                    SymptomItem(getPd1SymptomsCT1Title(), 2),
                    SymptomItem(getPd1SymptomsCHeading2(), 1),
                    SymptomItem(translate("pd2_symptoms_d2"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd2_symptoms_d3"), 3),
                    SymptomItem(translate("pd2_symptoms_d4"), 3),
                    SymptomItem(translate("pd2_symptoms_d5"), 3),
                    SymptomItem(translate("pd2_symptoms_d6"), 3),
                    SymptomItem(translate("pd2_symptoms_d7"), 3),
                    SymptomItem(getPd1SymptomsCTitle(), 1),
                    SymptomItem(translate("pd2_symptoms_d8"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd2_symptoms_d9"), 3),
                    SymptomItem(translate("pd2_symptoms_d10"), 3),
                    SymptomItem(translate("pd2_symptoms_d11"), 3),
                    SymptomItem(translate("pd2_symptoms_d12"), 3),
                    SymptomItem(getPd2SymptomsHeading2(), 1),
                    SymptomItem(translate("pd2_symptoms_d13"), 2),
                    SymptomItem(getPd1SymptomsC3Title(), 1),
                    SymptomItem(translate("pd2_symptoms_d14"), 3),
                    SymptomItem(translate("pd2_symptoms_d15"), 3),
                    SymptomItem(translate("pd2_symptoms_d16"), 3),
                    SymptomItem(translate("pd2_symptoms_d17"), 3),
                    SymptomItem(translate("pd2_symptoms_d18"), 3)
                )
            ),
            MoodCard(
                getPd1SymptomsHeading2(),
                translate("pd2_symptoms_d19"),
                getNauseaImage()
            ),
            MoodCard(
                getPd1SymptomsH4Title(),
                translate("pd2_symptoms_d20"),
                getBloatingImage()
            ),
            MoodCard(
                symptomsH3(),
                translate("pd2_symptoms_d21"),
                diarrheaIcon()
            ),
            MoodCard(
                getPd1SymptomsTitle(),
                translate("pd2_symptoms_d22"),
                getHeadachesIcon()
            ), MoodCard(
                getPd1SymptomsTitle2(),
                translate("pd2_symptoms_d23"),
                getInsomniaIcon()
            ),
            MoodCard(
                getSymptomsHeading7(),
                translate("pd2_symptoms_d24"),
                getAnxiousSymptomImage()
            ),
            MoodCard(
                getPd1SymptomsTitle(),
                translate("pd2_symptoms_d25"),
                getSleepDisturbanceIconRes()
            ),
            MoodCard(
                getSymptomsHeader(),
                translate("pd2_symptoms_d26"),
                getAppetiteIcon()
            ),
            MoodCard(
                getPeriodSymptomH10(),
                translate("pd2_symptoms_d27"),
                getFatigueIcon()
            ),
            MoodCard(
                getPd1SymptomsTitle(),
                translate("pd2_symptoms_d28"),
                getHeadachesIcon()
            ),
            MoodCard(

                getPd1SymptomsHeading12(),
                translate("pd2_symptoms_d29"),
                getMoodSwingImage()
            )

        )
        symptomItems.addAll(symptomsList )
    }


    /**
     * The parameter shadows the property, so this is needed to write currentIndex.
     */
    fun setOvulationDay(currentIndex: Int) {
        this.currentIndex = currentIndex

    }

    /**
     * Shared by fillMoodCardsSetOne to Six, fillOvulationSymptoms and fillFertileWindowSymptoms.
     */
    fun getEnergyHike(): String {
            return translate("energy_hike1")
        }

        /**
         * Returns day, the first calculateSampleSize argument, which starts at 7.
         */
        fun getPeriodLength(): Int {
           return day

        }




    /**
     * runStageAction runs this for stage 8. The key matches fillNippleSensitivityNoticeable at
     * stage 4.
     */
    fun loadBreastNoteTwo() {
        breastItems.clear()
        breastItems.addAll(
            ArrayUtils.arrayListOf(
                MoodCard(
                    translate("continued_nipple_sensitivity_moderate_to_noticeable_breast_tenderness_slight_swelling"),
                    "",
                    R.drawable.log_periods_breasts_breast_pain
                )
            )
        )
    }

    /**
     * Writes four fd_6_wntd sections into energyEntries, which getLutealItems and getEnergyItems
     * return.
     */
    fun loadFollicularTipsSix() {
        this.energyEntries.clear()
        this.energyEntries.addAll(ArrayUtils.arrayListOf(
            ContentSection(
                ArrayUtils.arrayListOf(
                    TipLine(translate("fd_6_wntd_1_heading_1"), 1),
                    TipLine(translate("fd_6_wntd_1_bullet_1"), 3),
                    TipLine(translate("fd_6_wntd_1_bullet_2"), 3)
                )
            ),
            ContentSection(
                ArrayUtils.arrayListOf(
                    TipLine(translate("fd_6_wntd_2_heading_1"), 1),
                    TipLine(translate("fd_6_wntd_2_bullet_1"), 3)
                )
            ),
            ContentSection(
                ArrayUtils.arrayListOf(
                    TipLine(translate("fd_6_wntd_3_heading_1"), 1),
                    TipLine(translate("fd_6_wntd_3_bullet_1"), 3)
                )
            ),
            ContentSection(
                ArrayUtils.arrayListOf(
                    TipLine(translate("fd_6_wntd_4_heading_1"), 1),
                    TipLine(translate("fd_6_wntd_4_bullet_1"), 3)
                )
            )
        ))
    }



    /**
     * dispatchBreastSensitivityStage runs this for currentIndex 3.
     */
    fun loadHappyMoods() {
        moodItems.clear()
        moodItems.addAll(
            ArrayUtils.arrayListOf(
                MoodCard(
                    translate("happy"),
                    translate("elevated_hormone_levels_contribute_to_a_heightened_sense_of_happiness_and_well_being"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("outgoing"),
                    translate("increased_confidence_and_energy_promote_sociability_and_a_desire_to_engage_with_others"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("affectionate"),
                    translate("enhanced_mood_and_hormonal_changes_may_lead_to_increased_affection_and_warmth_in_interactions"),
                    R.drawable.happy_mood_graph
                )
            )
        )

    }

    /**
     * dispatchDischargeStage2 runs this for result 3. It builds ten cards. The third card's
     * outline opens with pd3_symptoms_d3, the same key as its subtitle.
     */
    fun loadPeriodSymptomsThree() {
            symptomItems.clear()
            val symptomsList = ArrayUtils.arrayListOf(
                MoodCard(
                    symptomsH3(),
                    translate("pd3_symptoms_d1"),
                    diarrheaIcon()
                ),
                MoodCard(
                    getPd1SymptomsH4Title(),
                    translate("pd3_symptoms_d2"),
                    getBloatingImage()
                ),
                MoodCard(
                    getPd2SymptomsHeading1(),
                    translate("pd3_symptoms_d3"),
                    R.drawable.discomfort_painful_cramps,
                    ArrayUtils.arrayListOf(
                        SymptomItem(translate("pd3_symptoms_d3"), 2),
                        SymptomItem(getPd1SymptomsC3Title(), 1),
                        SymptomItem(translate("pd3_symptoms_d4"), 3),
                        SymptomItem(translate("pd3_symptoms_d5"), 3),
                        SymptomItem(translate("pd3_symptoms_d6"), 3),
                        SymptomItem(translate("pd3_symptoms_d7"), 3),
                        SymptomItem(translate("pd3_symptoms_d8"), 3)
                    )
                ),
                        MoodCard(
                            getPd1SymptomsTitle2(),
                            translate("pd3_symptoms_d9"),
                            getInsomniaIcon()
                        ),
                MoodCard(
                    getSymptomsHeading7(),
                    translate("pd3_symptoms_d10"),
                    getAnxiousSymptomImage()
                ),
        MoodCard(
            getPd1SymptomsTitle(),
            translate("pd3_symptoms_d11"),
            getSleepDisturbanceIconRes()
        ),
        MoodCard(
        getSymptomsHeader(),
        translate("pd3_symptoms_d12"),
        getAppetiteIcon()
        ),
        MoodCard(
        getPeriodSymptomH10(),
        translate("pd3_symptoms_d13"),
        getFatigueIcon()
        ),
        MoodCard(
            getPd1SymptomsTitle(),
            translate("pd3_symptoms_d14"),
            getHeadachesIcon()
        ),
        MoodCard(

            getPd1SymptomsHeading12(),
            translate("pd3_symptoms_d15"),
            getMoodSwingImage()
            )

                )
                symptomItems.addAll(
                symptomsList
                )

    }

    /**
     * The stored value is returned unchanged by getPeriodDay; no range is checked.
     */
    fun setPeriodDay(periodDay: Int) {
        // day2 also feeds calculateSampleSize in the four day-based dispatchers, so changing it
        // can switch which loader they pick.
        this.day2 = periodDay

    }


    /**
     * Titles the fatigue card in every loadPeriodSymptoms set. fillSymptomsPhaseD and
     * fillSymptomsPhaseE also use it.
     */
    fun getPeriodSymptomH10(): String{
        return translate("pd1_symptoms_h10")}


    /**
     * Returns the translations map itself, which is null until loadTranslations has assigned one.
     */
    fun getLabelMap(): Map<String, String?>? {
        return translations
    }

    /**
     * runStageAction runs this for stage 9.
     */
    fun loadBreastNoteThree() {
        breastItems.clear()
        breastItems.addAll(
            ArrayUtils.arrayListOf(
                MoodCard(
                    translate("continued_nipple_sensitivity_significant_breast_tenderness_noticeable_swelling"),
                    "",
                    R.drawable.log_periods_breasts_breast_pain
                )
            )
        )
    }


    /**
     * lutealSymptom1 to 7 supply titles to fillLutealSymptoms. Several of these keys, such as
     * mild_bloating, are also translated directly by other symptom sets.
     */
    fun lutealSymptom1(): String = translate("mild_bloating")
    fun lutealSymptom2(): String = translate("tender_breasts")
    fun lutealSymptom3(): String = translate("mood_swings")
    fun lutealSymptom4(): String = translate("fatigue")
    fun lutealSymptom5(): String = translate("food_cravings")
    fun lutealSymptom6(): String = translate("acne_breakouts")
    fun lutealSymptom7(): String = translate("mild_headaches")
    /**
     * fillMoodCardsSetSeven uses this title. The same key is a bullet in loadPeriodSymptomsOne's
     * first outline.
     */
    fun pdSymptomsB3(): String = translate("pd1_symptoms_c_b3")
}

package app.symptoms2

import com.base.architecture.io.R
import cycle.CyclePhase
import model.ContentSection
import model.MoodCard
import model.TipLine

// The last part of the CycleContentCatalog class. It builds the content lists for each cycle stage
// (weekly plans, moods, symptoms, breast and nipple notes, discharge) and picks the list for a
// category. It uses these members declared in the other parts:
//   fun dispatchMoodStage()
//   fun dispatchDischargeStage()
//   fun getPd1SymptomsTitle(): String
//   fun dispatchDischargePhase()
//   fun dispatchPeriodFlowStage()
//   fun getSleepDisturbanceIconRes(): Int
//   fun dispatchBreastSensitivityStage()
//   fun dispatchDischargeCycleStage()
//   fun dispatchLutealStage()
//   fun getSymptomsHeading(): String
//   fun getHeadachesIcon(): Int
//   fun dispatchLutealStage2()
//   fun dispatchOvulationStage()
//   fun dispatchDischargeStage2()
//   fun getPd1SymptomsTitle2(): String
//   fun dispatchVaginalStage()
//   fun getInsomniaIcon(): Int
//   fun getPdSymptomsH12(): String
//   fun getSymptomsHeading7(): String
//   fun getMoodSwingImage(): Int
//   fun getAnxiousSymptomImage(): Int
//   fun fillNippleSymptoms()
//   fun refreshBreastSymptoms()
//   fun fillBreastSymptomsModerate()
//   fun loadPhaseTips()
//   fun getSymptomsHeader(): String
//   fun fillBreastSymptomsSevere()
//   fun dispatchPhaseTips()
//   fun getCravingsIcon(): Int
//   fun fillBreastSymptomsMild()
//   fun dispatchPhaseTipsAlt()
//   fun fillNippleSensitivity1()
//   fun fillNippleSensitivityContinued()
//   fun fillNippleSensitivityModerate()
//   fun cycleHeadingCh6(): String
//   fun fillNippleSensitivityPersistent()
//   fun loadBreastNoteOne()
//   fun loadBreastNoteTwo()
//   fun getPeriodSymptomH10(): String
//   fun loadBreastNoteThree()
class CycleContentCatalog {

    /**
     * Compared by exact string in getCategoryItems, so case or spacing differences send the call
     * to the symptoms branch.
     */
    var category: String = ""
    var phase: CyclePhase = CyclePhase.NONE
    var stage: Int = 0
    var selectedIndex: Int = 0
    var selectedDay: Int = 0
    var selectedCard: MoodCard? = null

    /**
     * Read every time translate runs. Text already placed in the lists keeps the old values until
     * its loader runs again after this changes.
     */
    var translations: Map<String, String>? = null

    val items = ArrayList<Any>()
    val highlights = ArrayList<Any>()
    val details = ArrayList<Any>()
    val tips = ArrayList<Any>()
    val notes = ArrayList<Any>()
    val extras = ArrayList<Any>()

    val symptomsCycle = ArrayList<MoodCard>()
    val moods = ArrayList<MoodCard>()
    val vaginalDischarge = ArrayList<MoodCard>()
    val breastChanges = ArrayList<MoodCard>()

    val day2Tips1 = ArrayList<ContentSection>()
    val weekPlan2Sections = ArrayList<ContentSection>()
    val weekPlan3Sections = ArrayList<ContentSection>()
    val exercises = ArrayList<ContentSection>()
    val day6Tips2 = ArrayList<ContentSection>()
    val weekPlan6Sections = ArrayList<ContentSection>()

    // TipLine type 1 is a heading line, type 3 a bullet line.
    fun loadWeekPlan1() {
        // Each loader clears its list before adding to it, so calling one twice replaces the
        // content rather than appending. This one fills day2Tips1. Every section starts with one
        // heading line followed by its bullets.
        day2Tips1.clear()
        day2Tips1.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_1_wtd_1_heading_1"), 1), TipLine(translate("fd_1_wtd_1_bullet_1"), 3), TipLine(translate("fd_1_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_1_wtd_2_heading_1"), 1), TipLine(translate("fd_1_wtd_2_bullet_1"), 3), TipLine(translate("fd_1_wtd_2_bullet_2"), 3), TipLine(translate("fd_1_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_1_wtd_3_heading_1"), 1), TipLine(translate("fd_1_wtd_3_bullet_1"), 3), TipLine(translate("fd_1_wtd_3_bullet_2"), 3), TipLine(translate("fd_1_wtd_3_bullet_3"), 3)))
            )
        )
    }

    fun loadPositiveMoods() {
        // All mood loaders write this one list, so only the last loader called decides what
        // getCategoryItems returns for "moods".
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("playful"), translate("high_energy_and_a_positive_mood_encourage_a_fun_and_playful_attitude_this_can_make_activities"), R.drawable.happy_mood_graph),
                MoodCard(translate("flirty"), translate("_increased_confidence_and_sociability_can_lead_to_more_flirtatious_behavior_this_boost_in_self"), R.drawable.happy_mood_graph),
                MoodCard(translate("energized_01"), translate("peak_hormonal_levels_sustain_high_energy_and_enthusiasm_this_continued_vitality_helps_you_stay"), R.drawable.happy_mood_graph)
            )
        )

    }

    /**
     * Seven cards. Headings and icons stay the same across loadPeriodSymptoms4 to 7, and only the
     * description key changes, from pdN_symptoms_d1 to d7. Slot k is paired with key dk, so
     * reordering the headings without the keys mismatches text and icon.
     */
    fun loadPeriodSymptoms4() {
        symptomsCycle.clear()
        symptomsCycle.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd4_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd4_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd4_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd4_symptoms_d4"), getCravingsIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd4_symptoms_d5"), getFatigueIcon()),
                MoodCard(getSymptomsHeading(), translate("pd4_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPdSymptomsH12(), translate("pd4_symptoms_d7"), getMoodSwingImage())
            )
        )

    }

    /**
     * Used as the icon of the fifth card in every period symptoms list.
     */
    fun getFatigueIcon(): Int = R.drawable.fatigue_img

    fun loadBreastTenderness() {
        // Breast loaders here put a single card with an empty description. Only the title is
        // translated.
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("tenderness_peakfullness_peak_"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )

    }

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

    fun loadCalmMoods2() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("reflective"), translate("hormonal_shifts_may_encourage_introspection_and_thoughtful_contemplation_this_period_can_be_a_time"), R.drawable.happy_mood_graph),
                MoodCard(translate("slightly_irritable"), translate("minor_hormonal_fluctuations_can_lead_to_brief_moments_of_irritability_its_normal_to_experience"), R.drawable.irritability),
                MoodCard(translate("calm"), translate("despite_slight_irritability_an_overall_sense_of_calm_and_balance_remains_the_stabilizing_effect"), R.drawable.calm_mood_graph),
                MoodCard(translate("tired"), translate("energy_levels_might_dip_slightly_causing_a_mild_sense_of_fatigue_allowing_yourself_some_rest"), R.drawable.ic_waking_tired_selected)
            )
        )

    }

    fun loadPeriodSymptoms5() {
        symptomsCycle.clear()
        symptomsCycle.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd5_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd5_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd5_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd5_symptoms_d4"), getCravingsIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd5_symptoms_d5"), getFatigueIcon()),
                MoodCard(getSymptomsHeading(), translate("pd5_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPdSymptomsH12(), translate("pd5_symptoms_d7"), getMoodSwingImage())
            )
        )

    }

    /**
     * Every label and description in this class goes through here. The map is passed on as it
     * stands, including when it is null.
     */
    fun translate(key: String): String =
        getStringOrEmpty(key, translations)

    /**
     * Returns one of the member lists itself, not a copy. The category picks the list, and the
     * phase picks a loader that clears and refills it. A later call, or any other loader that
     * writes the same list, changes what an earlier caller is holding. Any category other than the
     * three named ones, including the empty default, gets symptomsCycle.
     */
    fun getCategoryItems(): ArrayList<MoodCard> {
        return when (category) {
            "moods" -> {
                // MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE share a loader, and so do
                // LUTEAL_PHASE and NONE. The same pairing holds in all four branches. A phase with
                // no branch here would leave the list as the previous loader left it.
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchOvulationStage()
                    CyclePhase.FOLLICULAR_PHASE -> loadPhaseTips()
                    CyclePhase.OVULATION_PHASE -> dispatchBreastSensitivityStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchMoodStage()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchOvulationStage()
                    CyclePhase.NONE -> dispatchMoodStage()
                }
                moods
            }

            "breast_changes" -> {
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchLutealStage2()
                    CyclePhase.FOLLICULAR_PHASE -> refreshBreastSymptoms()
                    CyclePhase.OVULATION_PHASE -> dispatchPeriodFlowStage()
                    // The loader here depends on stage as well as phase, so stage must be set
                    // before this call for LUTEAL_PHASE and NONE.
                    CyclePhase.LUTEAL_PHASE -> runStageAction()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchLutealStage2()
                    CyclePhase.NONE -> runStageAction()
                }
                breastChanges
            }

            "vaginal_discharge" -> {
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchVaginalStage()
                    CyclePhase.FOLLICULAR_PHASE -> dispatchPhaseTipsAlt()
                    CyclePhase.OVULATION_PHASE -> dispatchLutealStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchDischargePhase()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchVaginalStage()
                    CyclePhase.NONE -> dispatchDischargePhase()
                }
                vaginalDischarge
            }

            else -> {
                when (phase) {
                    CyclePhase.MENSTRUATION_PHASE -> dispatchDischargeStage2()
                    CyclePhase.FOLLICULAR_PHASE -> dispatchPhaseTips()
                    CyclePhase.OVULATION_PHASE -> dispatchDischargeCycleStage()
                    CyclePhase.LUTEAL_PHASE -> dispatchDischargeStage()
                    CyclePhase.PERIOD_NORMAL_PHASE -> dispatchDischargeStage2()
                    CyclePhase.NONE -> dispatchDischargeStage()
                }
                symptomsCycle
            }
        }
    }

    /**
     * This key ends in an underscore and is a separate lookup from
     * "nipple_changes_breast_swelling" in loadNippleChanges. Both keys are used as written.
     */
    fun loadNippleSwelling() {
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("nipple_changes_breast_swelling_"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )

    }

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

    fun loadIrritableMoods() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("pd1_moods_h1"), translate("hormonal_changes_can_cause_mood_swings_leading_to_irritability"), R.drawable.irritability),
                MoodCard(translate("pd1_moods_h2"), translate("hormonal_fluctuations_may_trigger_feelings_of_anxiety_or_unease"), R.drawable.today_anxious_symptom)
            )
        )
    }

    fun loadPeriodSymptoms6() {
        symptomsCycle.clear()
        symptomsCycle.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd6_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd6_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd6_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd6_symptoms_d4"), getCravingsIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd6_symptoms_d5"), getFatigueIcon()),
                MoodCard(getSymptomsHeading(), translate("pd6_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPdSymptomsH12(), translate("pd6_symptoms_d7"), getMoodSwingImage())
            )
        )

    }

    fun loadNippleChanges() {
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("nipple_changes_breast_swelling"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }

    fun loadWeekPlan4() {
        // Fills exercises rather than a weekPlan list, under the same heading-then-bullets layout.
        exercises.clear()
        exercises.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_4_wtd_1_heading_1"), 1), TipLine(translate("fd_4_wtd_1_bullet_1"), 3), TipLine(translate("fd_4_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_4_wtd_2_heading_1"), 1), TipLine(translate("fd_4_wtd_2_bullet_1"), 3), TipLine(translate("fd_4_wtd_2_bullet_2"), 3), TipLine(translate("fd_4_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_4_wtd_3_heading_1"), 1), TipLine(translate("fd_4_wtd_3_bullet_1"), 3), TipLine(translate("fd_4_wtd_3_bullet_2"), 3)), )
            )
        )
    }

    fun loadLowMoods() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("low"), translate("hormone_levels_can_drop_leading_to_feelings_of_sadness_or_a_general"), R.drawable.today_sad),
                MoodCard(translate("lethargic"), translate("the_bodys_energy_levels_may_decrease_resulting_in_a_sense_of_lethargy"), R.drawable.today_moods_low)
            )
        )
    }

    fun loadPeriodSymptoms7() {
        symptomsCycle.clear()
        symptomsCycle.addAll(
            listOf(
                MoodCard(getPd1SymptomsTitle2(), translate("pd7_symptoms_d1"), getInsomniaIcon()),
                MoodCard(getSymptomsHeading7(), translate("pd7_symptoms_d2"), getAnxiousSymptomImage()),
                MoodCard(getPd1SymptomsTitle(), translate("pd7_symptoms_d3"), getSleepDisturbanceIconRes()),
                MoodCard(getSymptomsHeader(), translate("pd7_symptoms_d4"), getCravingsIcon()),
                MoodCard(getPeriodSymptomH10(), translate("pd7_symptoms_d5"), getFatigueIcon()),
                MoodCard(getSymptomsHeading(), translate("pd7_symptoms_d6"), getHeadachesIcon()),
                MoodCard(getPdSymptomsH12(), translate("pd7_symptoms_d7"), getMoodSwingImage())
            )
        )
    }

    fun loadNippleSensitivity() {
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("nipple_sensitivity_breast_swelling_breast_sensitivity"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }

    fun loadWeekPlan5() {
        // Fills day6Tips2.
        day6Tips2.clear()
        day6Tips2.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_5_wtd_1_heading_1"), 1), TipLine(translate("fd_5_wtd_1_bullet_1"), 3), TipLine(translate("fd_5_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_5_wtd_2_heading_1"), 1), TipLine(translate("fd_5_wtd_2_bullet_1"), 3), TipLine(translate("fd_5_wtd_2_bullet_2"), 3), TipLine(translate("fd_5_wtd_2_bullet_3"), 3))),
                ContentSection(listOf(TipLine(translate("fd_5_wtd_3_heading_1"), 1), TipLine(translate("fd_5_wtd_3_bullet_1"), 3), TipLine(translate("fd_5_wtd_3_bullet_2"), 3), TipLine(translate("fd_5_wtd_3_bullet_3"), 3)))
            )
        )
    }

    fun loadTiredMoods() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("tired_01_11_21_31"), translate("ongoing_blood_loss_and_hormonal_changes_can_cause_persistent_tiredness"), R.drawable.ic_waking_tired_selected),
                MoodCard(translate("uninterested"), translate("fluctuating_hormones_may_lead_to_a_lack_of_interest_in_usual_activities"), R.drawable.today_moods_low)
            )
        )
    }

    fun loadDischargeIncrease() {
        vaginalDischarge.clear()
        vaginalDischarge.addAll(
            listOf(
                MoodCard(cycleHeadingCh6(), translate("may_begin_to_notice_an_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }

    fun loadNippleSensitivityMild() {
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("nipple_sensitivity_mild_breast_tenderness_slight_swelling"), "", R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }

    fun loadWeekPlan6() {
        // Only two sections here, while the other week plans have three.
        weekPlan6Sections.clear()
        weekPlan6Sections.addAll(
            listOf(
                ContentSection(listOf(TipLine(translate("fd_6_wtd_1_heading_1"), 1), TipLine(translate("fd_6_wtd_1_bullet_1"), 3), TipLine(translate("fd_6_wtd_1_bullet_2"), 3))),
                ContentSection(listOf(TipLine(translate("fd_6_wtd_2_heading_1"), 1), TipLine(translate("fd_6_wtd_2_bullet_1"), 3), TipLine(translate("fd_6_wtd_2_bullet_2"), 3), TipLine(translate("fd_6_wtd_2_bullet_3"), 3)))
            )
        )

    }

    fun loadFrustratedMoods() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("frustrated_01"), translate("continuing_discomfort_and_hormonal_changes_can_lead_to_feelings_of_frustration"), R.drawable.frustrated_mood_graph),
                MoodCard(translate("foggy"), translate("hormonal_shifts_may_cause_difficulty_concentrating_or_a"), R.drawable.fogg_new),
            )
        )
    }

    fun loadDischargeContinued() {
        vaginalDischarge.clear()
        vaginalDischarge.addAll(
            listOf(
                MoodCard(cycleHeadingCh6(), translate("continued_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * The only breast loader in this part that gives its card a translated description.
     */
    fun loadTenderChest() {
        breastChanges.clear()
        breastChanges.addAll(
            listOf(
                MoodCard(translate("tender_chest"), translate("nipples_may_feel_sensitive"), R.drawable.log_periods_breasts_breast_pain),
            )
        )
    }

    /**
     * Stages 1 to 10 each select a loader. Stage 0 (the default), negative stages and anything
     * above 10 all fall through to fillBreastSymptomsSevere.
     */
    fun runStageAction() {
        when (stage) {
            1 -> fillNippleSymptoms()
            2 -> fillBreastSymptomsMild()
            3 -> fillNippleSensitivity1()
            4 -> fillNippleSensitivityContinued()
            5 -> fillNippleSensitivityModerate()
            6 -> fillNippleSensitivityPersistent()
            7 -> loadBreastNoteOne()
            8 -> loadBreastNoteTwo()
            9 -> loadBreastNoteThree()
            10 -> fillBreastSymptomsModerate()
            else -> fillBreastSymptomsSevere()
        }
    }

    fun loadRelievedMoods() {
        moods.clear()
        moods.addAll(
            listOf(
                MoodCard(translate("light"), translate("the_flow_typically_becomes_lighter_signaling_the_end_of_the_menstrual"), R.drawable.light_period_stat_ind),
                MoodCard(translate("relieved"), translate("as_the_period_comes_to_an_end_there_is_often_a_significant_relief"), R.drawable.today_calm)
            )
        )
    }

    /**
     * The description key differs from the one in loadDischargeContinued only by its trailing
     * underscore. They are distinct lookups.
     */
    fun loadDischargeContinuedLong() {
        vaginalDischarge.clear()
        vaginalDischarge.addAll(
            listOf(
                MoodCard(cycleHeadingCh6(), translate("continued_increase_in_vaginal_discharge_becoming_clearer_and_more_slippery_indicating_approaching_ovulation_"), R.drawable.happy_mood_graph)
            )
        )
    }

    /**
     * Gives the pd2 heading through the same translate lookup as every other label.
     */
    fun getPd2SymptomsTitle(): String = translate("pd2_symptoms_h1")

}

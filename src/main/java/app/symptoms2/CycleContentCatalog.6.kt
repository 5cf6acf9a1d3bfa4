package app.symptoms2

import com.base.architecture.io.R
import cycle.CyclePhase
import model.ContentSection
import model.MoodCard
import model.TipLine

// Builds the localized content lists shown on the cycle screens: daily guides,
// symptom, breast and mood cards and exercise steps.
class CycleContentCatalog {

    /**
     * Declared lateinit with no initializer, so reading this property before it has been assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var translations: Map<String, String>

    /**
     * Null until a caller assigns a phase, so readers must handle null.
     */
    @JvmField
    var cyclePhase: CyclePhase? = null

    /**
     * Final references created empty. Contents may change, but the list objects stay the same for
     * the life of the catalog.
     */
    @JvmField
    val cyclePhaseTips = ArrayList<ContentSection>()
    @JvmField
    val cycleWarningCards = ArrayList<ContentSection>()
    @JvmField
    val cycleAdviceCards = ArrayList<ContentSection>()

    fun fillDay1Guide() {
        // Clearing first makes the call repeatable. A second call rebuilds the same five sections
        // instead of appending five more. The list object is kept, so a reference taken earlier
        // sees the new content.
        day1Guide.clear()

        // The second TipLine argument follows the key names: 1 for heading keys, 2 for text keys,
        // 3 for bullet keys. Keep that pairing when adding lines.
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
     * These start empty. The getters further down hand out these exact instances.
     */
    @JvmField
    val day8Guide = ArrayList<ContentSection>()
    @JvmField
    val day9Guide = ArrayList<ContentSection>()
    @JvmField
    val day10Guide = ArrayList<ContentSection>()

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


    @JvmField
    val day11Guide = ArrayList<ContentSection>()
    @JvmField
    val day12Guide = ArrayList<ContentSection>()

    fun fillDay6Guide() {
        day6Guide.clear()

        // Each section opens with one level-1 heading and one level-2 text line, followed by one
        // to four level-3 bullets.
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


    fun fillDay7Guide() {
        day7Guide.clear()

        // Three sections, each heading, then one text line, then bullets. The last section carries
        // four bullets.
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

    @JvmField
    val day2Guide = ArrayList<ContentSection>()

    @JvmField
    val day1Guide = ArrayList<ContentSection>()

    @JvmField
    val day6Guide = ArrayList<ContentSection>()
    @JvmField
    val day7Guide = ArrayList<ContentSection>()

    fun fillFocusedMoods() {
        // moodItems is shared by the focused, thoughtful, reflective and introspective fills. Each
        // clears first, so sets never mix and only the last one called remains.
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
        // currentIndex 0 (the default) and any value other than 1 to 5 take the else branch. Every
        // value therefore ends with breastItems rebuilt as the single tenderness card, and
        // fillNippleSymptoms is never picked here.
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

    fun fillBreastSymptoms() {
        // breastItems is shared with fillNippleSymptoms. Whichever of the two runs last decides
        // the list, and each leaves exactly one card.
        breastItems.clear()
        breastItems.addAll(arrayListOf(
            MoodCard(translate("tenderness_fullness"), "", R.drawable.log_periods_breasts_breast_pain)
        ))
    }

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

    @JvmField
    val symptomItems = ArrayList<MoodCard>()
    @JvmField
    val exercises = ArrayList<TipLine>()
    @JvmField
    val moodItems = ArrayList<MoodCard>()

    fun fillNippleSymptoms() {
        // Replaces whatever fillBreastSymptoms put in breastItems rather than adding to it.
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

    fun fillEarlySymptoms() {
        // symptomItems is shared with fillPreMenstrualSymptoms and fillLateSymptoms. Only the set
        // from the last call remains.
        symptomItems.clear()
        // Two of the seven titles come from getter methods instead of direct keys. Order here is
        // the display order of the cards.
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("moderate_bloating"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("_mild_abdominal_discomfort"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("increased_appetite"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    getMildBreastTenderness(), "", R.drawable.happy_mood_graph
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

    fun fillPreMenstrualSymptoms() {
        symptomItems.clear()
        // Seven cards, always in this order. Every card uses the same drawable, so only the title
        // tells the cards apart.
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("moderate_bloating"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("slight_water_retention"), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    getMildCrampsAlt(), "", R.drawable.happy_mood_graph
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

    @JvmField
    val breastItems = ArrayList<MoodCard>()

    @JvmField
    var lastDay = 0

    /**
     * Returns a drawable resource id from R as an Int, not a loaded image.
     */
    fun getBloatingImage(): Int {
        return R.drawable.bloating_img
    }

    fun getPd1SymptomsH1Title(): String {
        return translate("pd1_symptoms_h1")
    }

    /**
     * Starts at 0, which refreshBreastSymptoms handles through its else branch.
     */
    @JvmField
    var currentIndex = 0


    fun fillReflectiveMoods() {
        moodItems.clear()
        moodItems.addAll(
            arrayListOf(
                MoodCard(
                    translate("reflective_01_11_21_31"),
                    translate("continued_introspection_and_thoughtful_consideration_are_prominent_this_phase_encourages_deeper_self_reflection"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("irritability"),
                    translate("hormonal_fluctuations_can_lead_to_heightened_irritability_and_frustration_these_mood_swings"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("slightly_anxious_01_11_21"),
                    translate("ongoing_hormonal_changes_may_cause_mild_anxiety_these_temporary_feelings_of_nervousness_can_be_alleviated_through"),
                    R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("tired_01_11_21"),
                    translate("low_energy_levels_result_in_feelings_of_fatigue_and_exhaustion_this_decrease_in_vitality_may_make_daily_tasks_more"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    fun getPd1SymptomsH4Title(): String {
        return translate("pd1_symptoms_h4")
    }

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

    fun getPd1SymptomsC3Title(): String {
        return translate("pd1_symptoms_c_h3")
    }

    fun getOvulationSpottingTitle(): String {
        return translate("ovulation_spotting1")
    }

    fun getBetterConcentrationTitle(): String {
        return translate("better_concentration1")
    }

    fun fillPilatesExercises() {
        // exercises holds one routine at a time. The pilates, stretch and standing fills each
        // clear it and replace it whole.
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
     * Returns the live list, not a copy, so changes made by the caller change what the catalog
     * holds.
     */
    fun getDay8Guide(): ArrayList<ContentSection> {
        return day8Guide
    }

    /**
     * Reads currentIndex directly, so it can never disagree with that field.
     */
    fun getPhase(): Int {
        return currentIndex

    }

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
                    getMildBreastTenderness(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    getPd2SymptomsHeading1(), "", R.drawable.happy_mood_graph
                ), MoodCard(
                    translate("water_retention"), "", R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Same instance as day9Guide, so the caller and the catalog share one list.
     */
    fun getDay9Guide(): ArrayList<ContentSection> {
        return day9Guide
    }

    /**
     * Same instance as day10Guide, so the caller and the catalog share one list.
     */
    fun getDay10Guide(): ArrayList<ContentSection> {
        return day10Guide
    }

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

    fun fillStandingExercises() {
        exercises.clear()
        // This routine opens with two level-1 lines in a row, so readers of exercises cannot
        // assume every heading is followed by level-3 steps.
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
}

package app.symptoms2

import com.base.architecture.io.R
import model.ContentSection
import model.MoodCard
import model.TipLine

/**
 * Holds content as lists that the load functions fill in place. Every list is a val, so a
 * reference taken once stays the same object across reloads. Each load clears its list before
 * adding, so calling it twice leaves one copy of the content. Text is looked up through translate
 * when a load runs and is stored as plain strings. A change in what translate returns reaches
 * these lists only on the next load.
 */
class CycleContentCatalog {

    var cycleStep: Int = 0
    var day: Int = 0
    var lastDay: Int = 0
    var day2: Int = 0
    /**
     * Filled by loadSymptomsA, loadLibidoSymptoms, loadHeadacheSymptoms and loadBloatingSymptoms,
     * and the last one called owns the content. Symptom cards carry only a title, with an empty
     * subtitle.
     */
    val symptomItems: ArrayList<MoodCard> = ArrayList()
    /**
     * Shared by all four exercise loaders. Whichever ran last decides the content, and each one
     * replaces the whole list. The first entry is always the heading (cycleStep = 1), followed by
     * bullet steps of type 3.
     */
    val exercises: ArrayList<TipLine> = ArrayList()
    /**
     * Shared by the four mood loaders in the same way as exercises. The last load wins and the
     * earlier cards are gone.
     */
    val moodItems: ArrayList<MoodCard> = ArrayList()
    val alertItems: ArrayList<TipLine> = ArrayList()
    /**
     * Each day's sections live in their own list: day 2 in bloating, day 3 in bloatingItems, day 4
     * in crampItems, day 5 in backPainItems. Loading one day leaves the other lists untouched.
     */
    val bloating: ArrayList<ContentSection> = ArrayList<ContentSection>()
    val bloatingItems: ArrayList<ContentSection> = ArrayList<ContentSection>()
    val crampItems: ArrayList<ContentSection> = ArrayList<ContentSection>()
    val backPainItems: ArrayList<ContentSection> = ArrayList<ContentSection>()
    val lutealTips2: ArrayList<TipLine> = ArrayList()
    val lutealTips3: ArrayList<TipLine> = ArrayList()
    val lutealTips4: ArrayList<TipLine> = ArrayList<TipLine>()
    val jointItems: ArrayList<TipLine> = ArrayList<TipLine>()
    val day9Guide: ArrayList<TipLine> = ArrayList<TipLine>()
    val bowelItems: ArrayList<TipLine> = ArrayList<TipLine>()
    val day10Guide: ArrayList<TipLine> = ArrayList<TipLine>()
    val day11Guide: ArrayList<TipLine> = ArrayList<TipLine>()
    val day12Guide: ArrayList<TipLine> = ArrayList<TipLine>()

    /**
     * Builds four sections. Each starts with one heading (type 1) and one text line (type 2),
     * followed by bullets (type 3). Here the bullet counts are 3, 2, 2 and 3, so bloating ends
     * with 4 sections and 18 lines in total. Bullet keys keep counting across sections (bullet1 to
     * bullet10) rather than restarting per section.
     */
    public fun loadWtaDay2() {
        // Clearing first keeps a repeated call from appending a second set of four sections.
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

        // List order matches the heading numbers 1 through 4. Reordering here changes the order of
        // sections in bloating.
        val sections = arrayListOf(
            section1,
            section2,
            section3,
            section4,
        )

        bloating.addAll(sections)
    }

    fun getSymptomsHeading7(): String = translate("pd1_symptoms_h7")

    /**
     * Returns the day9Guide list itself, not a copy. A caller that edits the result edits the
     * catalog's list.
     */
    fun getPhase1Items(): ArrayList<TipLine> = day9Guide

    fun getMoodSwingImage(): Int = R.drawable.mood_swing_img

    /**
     * The first entry uses named arguments, but cycleStep = 1 is the same heading type that the
     * positional TipLine(…, 1) calls use.
     */
    fun loadPelvicTiltExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("gentle_pelvic_tilts_for_cramps"), cycleStep = 1),
                TipLine(translate("lie_on_your_back_with_knees"), 3),
                TipLine(translate("slowly_press_your_lower_back"), 3),
                TipLine(translate("hold_for_a_few_seconds_then"), 3)
            )
        )
    }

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
     * Seven cards, all with the same image. Two titles come from getSymptomHeader and
     * getPd1SymptomsTitle rather than direct translate keys.
     */
    fun loadSymptomsA() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(title = translate("severe_bloating"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = getSymptomHeader(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("intense_breast_tenderness"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("increased_fatigue"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("mild_nausea"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = getPd1SymptomsTitle(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("abdominal_discomfort"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
            )
        )
    }

    /**
     * Same section shape as day 2, with bullet counts 3, 2, 2 and 1. That gives 16 lines across 4
     * sections in bloatingItems.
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
     * Hands out bowelItems itself, as getPhase1Items does with day9Guide. Phase 2 maps to
     * bowelItems, while phases 3 and 4 map to day10Guide and day11Guide.
     */
    fun getPhase2Items(): ArrayList<TipLine> = bowelItems

    fun getPd1SymptomsHeading2(): String = translate("pd1_symptoms_h2")

    fun loadCatCowExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("modified_cat_cow_for_back"), cycleStep = 1),
                TipLine(translate("start_on_all_fours_with_hands"), 3),
                TipLine(translate("as_you_inhale_arch"), 3),
                TipLine(translate("as_you_exhale_round_your"), 3),
                TipLine(translate("repeat_10_15_times"), 3)
            )
        )
    }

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

    fun loadLibidoSymptoms() {
        symptomItems.clear()
        symptomItems.addAll(
            arrayListOf(
                MoodCard(
                    title = translate("slightly_decreased_libido"),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
                MoodCard(title = libidoListSymptom(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = getMildCramping(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(
                    title = getSlightFatigueTitle(),
                    subtitle = "",
                    imageRes = R.drawable.happy_mood_graph
                ),
            )
        )
    }

    /**
     * Same section shape as day 2, with bullet counts 3, 2, 1 and 3. That gives 17 lines across 4
     * sections in crampItems.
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

    fun getPd2SymptomsHeading1(): String = translate("pd2_symptoms_h1")

    /**
     * Returns the day10Guide list itself, so edits through the result change the catalog.
     */
    fun getPhase3Items(): ArrayList<TipLine> = day10Guide

    fun getNauseaImage(): Int = R.drawable.today_nausea

    fun loadRestorativeExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("restorative_yoga_poses_for_fatigue_and_stress"), cycleStep = 1),
                TipLine(translate("find_poses_that_allow"), 3),
                TipLine(translate("consider_supported_child_pose_or_legs_up_th"), 3),
                TipLine(translate("hold_each_pose_for_5_10_minutes_and_focus_on"), 3)
            )
        )
    }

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
     * Same shape and counts as day 4: bullet counts 3, 2, 1 and 3, so 17 lines across 4 sections
     * in backPainItems.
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

    fun getPd2SymptomsHeading2(): String = translate("pd2_symptoms_h2")

    /**
     * Returns the day11Guide list itself, so edits through the result change the catalog.
     */
    fun getPhase4Items(): ArrayList<TipLine> = day11Guide

    fun getNeutralLabel(): String = translate("neutral1")

    fun loadWalkingExercises() {
        exercises.clear()
        exercises.addAll(
            arrayListOf(
                TipLine(title = translate("light_walking_for_fatigue_and_mood"), cycleStep = 1),
                TipLine(translate("go_for_a_walk_outdoors_if_possible_or_walk_on"), 3),
                TipLine(translate("aim_for_10_20_minutes_of_moderate_intensity"), 3)
            )
        )
    }

    /**
     * Only the first card uses today_calm; the other two use happy_mood_graph like the rest of the
     * mood cards.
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
                MoodCard(title = getPdSymptomsH12(), subtitle = "", imageRes = R.drawable.happy_mood_graph),
                MoodCard(title = translate("irritability"), subtitle = "", imageRes = R.drawable.happy_mood_graph),
            )
        )
    }

}

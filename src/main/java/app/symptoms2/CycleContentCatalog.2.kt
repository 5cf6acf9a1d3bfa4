package app.symptoms2

import com.base.architecture.io.R

import java.util.ArrayList

import model.ContentSection
import model.MoodCard
import model.TipLine

// Holds the cycle content lists and the functions that fill them with section tips,
// discharge cards and exercise lines. A TipLine of type 1 is a heading, type 3 a bullet.
// cycleHeadingCh6() and translate(String) are declared in the rest of this class.
class CycleContentCatalog {

    @JvmField
    var selectedIndex = 0

    /**
     * Exercise lines are all type 3 bullets with no type 1 heading, unlike the section lists. Code
     * that expects a heading first will not find one here.
     */
    @JvmField
    val exerciseTips = ArrayList<TipLine>()

    /**
     * Every card the fill functions put here uses cycleHeadingCh6() as its title and
     * R.drawable.happy_mood_graph as its image. Only the description text differs between them.
     */
    @JvmField
    val dischargeCards = ArrayList<MoodCard>()

    /**
     * The Any-typed lists accept elements of any type. Readers must check or cast each element
     * before use, because nothing here restricts what goes in.
     */
    @JvmField
    val extraEntries = ArrayList<Any>()

    @JvmField
    val overviewItems = ArrayList<Any>()

    @JvmField
    val symptomItems = ArrayList<Any>()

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
     * The Wtd lists (od1, od2) are filled with three sections each. The Wntd lists are filled with
     * four.
     */
    @JvmField
    val od1WtdSections = ArrayList<ContentSection>()

    @JvmField
    val od2WtdSections = ArrayList<ContentSection>()

    @JvmField
    val od2WntdSections = ArrayList<ContentSection>()

    @JvmField
    val od3WntdSections = ArrayList<ContentSection>()

    @JvmField
    val od4WntdSections = ArrayList<ContentSection>()

    @JvmField
    val od5WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld1WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld2WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld3WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld4WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld5WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld6WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld7WntdSections = ArrayList<ContentSection>()

    @JvmField
    val ld8WntdSections = ArrayList<ContentSection>()

    @JvmField
    val followUpEntries = ArrayList<Any>()

    @JvmField
    val closingEntries = ArrayList<Any>()

    fun fillLd3WntdSections() {
        // The clear runs before the arrayListOf(...) argument is built. If a translate call throws
        // while the sections are being built, the list is left empty rather than keeping its old
        // sections.
        ld3WntdSections.clear()
        // The new sections go into the same list object, so any reference obtained earlier through
        // a field or getter sees them. Because the list is cleared first, calling this again
        // replaces the sections and never duplicates them.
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
     * Sections 1 and 3 have two bullets each, and sections 2 and 4 have one.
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
        // Six fill...DischargeCard functions share dischargeCards, and each clears it first. The
        // list therefore holds one card after any of them runs: the one from the last call.
        dischargeCards.clear()
        // The description is translated when this runs, not when the card is shown. To pick up a
        // different translation, call the fill function again.
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_be_minimal_and_more_creamy_indicating_the_continuation_of_the_luteal_phase_and_the_approach_of_menstruation"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * This returns the same list object as the adviceEntries field, so mutating either one changes
     * both.
     */
    fun getAdviceEntries(): ArrayList<Any> {
        return adviceEntries
    }

    /**
     * This returns the live overviewItems list. Callers share it with the field.
     */
    fun getOverviewItems(): ArrayList<Any> {
        return overviewItems
    }

    fun fillLungesAndSunSalutationExercises() {
        // Six fill...Exercises functions share exerciseTips, and each clears it first. Only the
        // lines from the last call remain, and they are never merged with another set.
        exerciseTips.clear()
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("strength_training_3_sets_of_12_reps_of_lunges_calf_raises"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_sun_salutations_to_enhance"), 3)
            )
        )
    }

    /**
     * Only section 4 has a second bullet. Sections 1 to 3 have one each.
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
     * Sections 1 and 3 have two bullets each, and sections 2 and 4 have one.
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

    fun fillSparseThickerDischargeCard() {
        dischargeCards.clear()
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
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
     * This returns the live symptomItems list. Callers share it with the field.
     */
    fun getSymptomItems(): ArrayList<Any> {
        return symptomItems
    }

    /**
     * The lunges and calf raises line uses the same key as fillLungesAndSunSalutationExercises.
     * Editing that translation changes both sets.
     */
    fun fillIntervalStrengthHeartOpeningExercises() {
        exerciseTips.clear()
        // This set has three lines, while the other exercise sets have two. Code that assumes a
        // fixed count will break on it.
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("interval_training_20_minutes_alternating"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_lunges_calf_raises"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_heart_opening_poses"), 3)
            )
        )
    }

    /**
     * Only section 2 has a second bullet. The other sections have one each.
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
     * Sections 2 and 3 have two bullets each, and sections 1 and 4 have one.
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

    fun fillScantStickyDischargeCard() {
        dischargeCards.clear()
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_become_scant_and_more_sticky_indicating_hormonal_changes_as_the_luteal_phase_continues"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * This returns the live followUpEntries list. Callers share it with the field.
     */
    fun getFollowUpEntries(): ArrayList<Any> {
        return followUpEntries
    }

    /**
     * This returns the live careItems list. Callers share it with the field.
     */
    fun getCareItems(): ArrayList<Any> {
        return careItems
    }

    fun fillHiitAndInversionExercises() {
        exerciseTips.clear()
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("high_intensity_interval_training_hiit_20_30_minutes_to_take_advantage"), 3),
                TipLine(translate("yoga_flow_15_minutes_focusing_on_inversions"), 3)
            )
        )
    }

    /**
     * Sections 1 and 4 have two bullets each, and sections 2 and 3 have one.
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
     * Sections 1 and 3 have two bullets each, and sections 2 and 4 have one.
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

    fun fillNearEndDischargeCard() {
        dischargeCards.clear()
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_nearing_end_of_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * This returns the live closingEntries list. Callers share it with the field.
     */
    fun getClosingEntries(): ArrayList<Any> {
        return closingEntries
    }

    /**
     * This returns the live noteItems list. Callers share it with the field.
     */
    fun getNoteItems(): ArrayList<Any> {
        return noteItems
    }

    fun fillSprintAndSquatExercises() {
        exerciseTips.clear()
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("interval_training_20_minutes_alternating_between_sprints"), 3),
                TipLine(translate("strength_training_3_sets_of_12_reps_of_squats_lunges_and_push_ups"), 3)
            )
        )
    }

    /**
     * All four sections have a single bullet each.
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
     * Every section starts with exactly one type 1 heading keyed "<list>_<section>_heading_1",
     * followed by type 3 bullets keyed "<list>_<section>_bullet_<k>" with k counting up from 1.
     * Keep that order, since the heading must be the first line of its section.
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

    fun fillSparseOpaqueDischargeCard() {
        dischargeCards.clear()
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_be_sparse_and_more_opaque_indicating_the_progression_towards_the_end_of_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * This returns the live list, not a copy. Anything a caller adds or removes changes what every
     * other holder of the list sees.
     */
    fun getLd1WntdSections(): ArrayList<ContentSection> {
        return ld1WntdSections
    }

    /**
     * This returns the live hintItems list. Callers share it with the field.
     */
    fun getHintItems(): ArrayList<Any> {
        return hintItems
    }

    fun fillLightYogaAndBreathingExercises() {
        exerciseTips.clear()
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("light_yoga_20_30_minutes_focusing_on_gentle_poses_to_relax"), 3),
                TipLine(translate("deep_breathing_exercises_5_10_minutes_to_help_manage"), 3)
            )
        )
    }

    /**
     * All four sections have two bullets each.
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
     * Section 1 has three bullets, and sections 2 and 3 have two each.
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

    fun fillThickOpaqueDischargeCard() {
        dischargeCards.clear()
        dischargeCards.addAll(
            arrayListOf(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_become_thicker_and_more_opaque_indicating_hormonal_shifts"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * This returns the live list, not a copy, just like getLd1WntdSections().
     */
    fun getLd2WntdSections(): ArrayList<ContentSection> {
        return ld2WntdSections
    }

    /**
     * The title is translated on every call and never cached, so each call reflects the current
     * result of translate.
     */
    fun getPd1SymptomsTitle(): String {
        return translate("pd1_symptoms_h11")
    }

    fun fillBreathingAndCyclingExercises() {
        exerciseTips.clear()
        exerciseTips.addAll(
            arrayListOf(
                TipLine(translate("breathing_exercises_10_15_minutes_to_manage"), 3),
                TipLine(translate("light_cycling_20_30_minutes_at_a_moderate"), 3)
            )
        )
    }
}

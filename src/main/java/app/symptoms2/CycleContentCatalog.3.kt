package app.symptoms2

import com.base.architecture.io.R

import app.symptoms2.model.ContentSection
import app.symptoms2.model.MoodCard
import app.symptoms2.model.TipLine

import app.util.ArrayUtils

// Fills the cycle content lists: symptom sections, tip lines, discharge cards
// and the label and icon lookups.
class CycleContentCatalog {

    /**
     * Every list is a val that its loader fills in place and never reassigns. That is why a
     * reference taken once keeps showing later reloads.
     */
    private val shownDay8Tips: ArrayList<ContentSection> = arrayListOf()
    private val day6Tips: ArrayList<ContentSection> = arrayListOf()
    private val fd5Tips: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips2: ArrayList<ContentSection> = arrayListOf()
    private val day5Tips: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips3: ArrayList<ContentSection> = arrayListOf()
    private val day3Tips: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips4: ArrayList<ContentSection> = arrayListOf()
    private val firstDayTips4: ArrayList<ContentSection> = arrayListOf()
    private val energyEntries: ArrayList<ContentSection> = arrayListOf()
    private val dischargeEntries: ArrayList<MoodCard> = arrayListOf()
    private val cycleDayItems: ArrayList<ContentSection> = arrayListOf()
    private val day8Tips: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips1: ArrayList<ContentSection> = arrayListOf()
    private val day9Tips: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips11: ArrayList<ContentSection> = arrayListOf()
    private val day10Tips: ArrayList<ContentSection> = arrayListOf()
    private val alertItems: ArrayList<ContentSection> = arrayListOf()
    private val jointItems: ArrayList<ContentSection> = arrayListOf()
    private val breastItems: ArrayList<ContentSection> = arrayListOf()
    private val energyTipsItems: ArrayList<ContentSection> = arrayListOf()
    private val day9Tips2: ArrayList<ContentSection> = arrayListOf()
    private val breathingItems: ArrayList<ContentSection> = arrayListOf()
    private val lutealTips5: ArrayList<ContentSection> = arrayListOf()

    /**
     * Holds TipLine entries directly and not wrapped in sections, unlike the other lists.
     */
    private val exercises: ArrayList<TipLine> = arrayListOf()

    /**
     * Inputs to DynamicFeatureUtils.calculateSampleSize in the four dispatch methods. The two
     * values are passed in this order.
     */
    var day = 0
    var day2 = 0


    /**
     * Writes into breathingItems from the ld_1 keys and leaves lutealTips1 untouched. It builds
     * three sections, each a heading with type 1 followed by two bullets with type 3, which gives
     * nine lines in total.
     */
    fun loadLutealTips1() {
        // Clearing first stops repeated calls from stacking duplicate sections. The list object
        // stays the same, so references already handed out remain current. The text is translated
        // at load time, and it changes only when this loader runs again.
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
     * Writes into lutealTips2 with the ld_2 keys. It builds three sections of one heading and two
     * bullets each, so nine lines.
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
     * Writes into lutealTips3 with the ld_3 keys. It uses the same three-by-three shape as the
     * ld_2 loader.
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
     * Writes into lutealTips4. The second section adds a third bullet, so there are ten lines:
     * three headings and seven bullets.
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
     * Writes into jointItems from the ld_5 keys and leaves lutealTips5 untouched. It builds nine
     * lines: three headings with two bullets under each.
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
     * Writes into day5Tips from the ld_10 keys. It builds three sections of one heading and three
     * bullets each, which gives twelve lines.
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
     * Writes into day9Tips2, which getLutealTips9Items reads. These keys use wntd where the other
     * luteal loaders use wtd. It builds four sections of one heading and two bullets each, so
     * sixteen lines.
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
     * Writes into lutealTips11. The middle section has three bullets and the others have two, so
     * ten lines in total.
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
     * Writes into day9Tips, a separate list from day9Tips2. The third section has three bullets
     * and the first two have two, which gives ten lines.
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
     * Writes into day10Tips. The sections carry three, three and four bullets, so with the three
     * headings there are thirteen lines.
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
     * Writes into cycleDayItems from the od_5 keys. Only the second section has a third bullet,
     * which gives ten lines.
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
     * All seven exercise loaders share the exercises list, and each one clears it first. Only the
     * loader called last keeps its lines. This one leaves a single line.
     */
    fun loadRestorativeYoga() {
        // Clearing keeps the same list object, so a reference taken earlier shows the new lines
        // and not a stale copy.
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
     * Replaces whatever an earlier exercise loader put in exercises with these two lines.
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
     * Also leaves one line, but it reads a shorter key than loadRestorativeYoga, so the two show
     * different text.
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
     * Leaves exactly two lines in exercises and drops any earlier selection.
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
     * Leaves two lines in exercises, in this order: meditation, then walking.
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
     * Leaves two lines in exercises, in this order: imagery, then cardio.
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
     * Leaves two lines in exercises, in this order: stretching, then mindfulness.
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
     * always holds one card, from the last call. Each card pairs the cycleHeadingCh6 heading with
     * one description key and the happy_mood_graph drawable.
     */
    fun fillLutealDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_luteal_phase"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Replaces the discharge card list with this single card and drops any card set by an earlier
     * fill call.
     */
    fun fillStretchierDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("vaginal_discharge_may_become_even_clearer_stretchier"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Replaces the discharge card list with this single card.
     */
    fun fillDecreasingDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("vaginal_discharge_may_begin_to_decrease_in_volume_and_become_stickier"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Replaces the discharge card list with this single card.
     */
    fun fillPeakMucusCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("cervical_mucus_is_at_its_peak_resembling_raw_egg_whites_in_texture"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Replaces the discharge card list with this single card.
     */
    fun fillAbundantDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_is_at_its_most_abundant_and_clear_resembling"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Replaces the discharge card list with this single card. Its text key differs from the one in
     * fillLutealDischargeCard only in how the key ends.
     */
    fun fillFertileEndDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    cycleHeadingCh6(),
                    translate("discharge_may_be_minimal_and_more_sticky_or_creamy_indicating_the_end_of_the_fertile_window"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Dispatch result 1 selects this card. Its description comes from the pd1_vaginal_h1_desc key,
     * and its heading goes through translate before the card is built.
     */
    fun fillPeriodStartDischargeCard() {
        dischargeEntries.clear()
        dischargeEntries.addAll(
            ArrayUtils.asList(
                MoodCard(
                    translate(cycleHeadingCh6()),
                    translate("pd1_vaginal_h1_desc"),
                    R.drawable.happy_mood_graph
                )
            )
        )
    }

    /**
     * Set day and day2 before calling, because both start at 0 and nothing in this class assigns
     * them. Only results 1 through 6 pick a specific loader. Every other value, including 0,
     * negatives and anything above 6, runs the else branch.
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
        6 -> loadMoodRefreshedItems()
        else -> loadMellowMoodItems()
    }

    /**
     * Uses the same rule as dispatchOvulationStage. Results 1 to 6 map in order from
     * loadTenderChest to loadLessTenderItems, and any other result runs loadNoBreastChangesItems.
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
     * Uses the same rule again. Results 1 to 6 map to the first six period symptom loaders, and
     * any other result, 0 included, runs loadPeriodSymptoms7.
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
     * Result 1 replaces dischargeEntries with the single period start card. Any result outside 1
     * to 6 runs fillDischargeCardsSix.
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
     * Each getter returns the backing list itself, not a copy. A caller that keeps the reference
     * sees its contents change whenever the matching loader clears and refills it, and any change
     * the caller makes alters the catalog's own state. Several getters read fields with different
     * names: getMoodEntries returns day3Tips, getEnergyTipsItems returns fd5Tips and
     * getPd1SymptomItems returns day8Tips.
     */
    fun getEnergyItems(): ArrayList<ContentSection> = energyEntries
    fun getMoodEntries(): ArrayList<ContentSection> = day3Tips
    fun getEnergyTipsItems(): ArrayList<ContentSection> = fd5Tips
    fun getPd1SymptomItems(): ArrayList<ContentSection> = day8Tips
    fun getShownDay8Tips(): ArrayList<ContentSection> = shownDay8Tips
    fun getDay6Tips(): ArrayList<ContentSection> = day6Tips
    fun getLutealTips9Items(): ArrayList<ContentSection> = day9Tips2

    /**
     * Translates on every call. Nothing is cached, so each caller gets a fresh lookup.
     */
    fun getPd1SymptomsTitle2(): String = translate(
        "pd1_symptoms_h6"
    )

    /**
     * Return drawable resource ids, not loaded images, so the caller resolves them against its own
     * resources.
     */
    fun getHeadachesIcon(): Int = R.drawable.headaches_img
    fun getInsomniaIcon(): Int = R.drawable.ic_insomnia_selected

    /**
     * Each label getter calls translate with a fixed key on every call. Callers that need the text
     * more than once can hold on to the result.
     */
    fun getIncreasedEnergyLabel(): String = translate(
        "increased_energy1"
    )

    fun getIncreasedFocusLabel(): String = translate(
        "increased_focus1"
    )

    fun getHigherLibidoLabel(): String = translate(
        "higher_libido1"
    )

    fun getIncreasedLibidoLabel(): String = translate(
        "increased_libido1"
    )
}

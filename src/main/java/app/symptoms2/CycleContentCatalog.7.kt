package app.symptoms2

import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import model.ContentSection
import model.MoodCard
import model.TipLine

// Line kinds passed to TipLine: 1 = heading, 2 = paragraph, 3 = bullet.
class CycleContentCatalog(val application: MainApplication) {

    var selected = 0

    fun setSelectedIndex(index: Int) {
        selected = index
    }

    /**
     * fillOvulationSymptoms, fillFertileWindowSymptoms and fillLutealSymptoms each replace the
     * whole contents, so only the set filled last is present.
     */
    val symptomCards = ArrayList<MoodCard>()

    /**
     * fillReflectiveMoods, fillRestlessMoods and fillIrritableMoods all write here. Whichever ran
     * last decides the contents: 4, 3 or 3 cards.
     */
    val moodCards = ArrayList<MoodCard>()

    /**
     * Each fillNippleSensitivity* call leaves exactly one card here, replacing whatever level was
     * filled before.
     */
    val breastItems = ArrayList<MoodCard>()

    /**
     * These lists are val and are refilled in place, never reassigned, so a caller holding the
     * reference sees the new contents after the next fill call.
     */
    val day6Tips2 = ArrayList<ContentSection>()

    val day7Tips2 = ArrayList<ContentSection>()

    /**
     * fillFirstDayTips1 fills this list. fillFirstDayTips2 to 4 fill bleedingEntries,
     * cycleOverviewEntries and firstDayTips4, so all four first-day sets can be held at once.
     */
    val dayPlans = ArrayList<ContentSection>()

    val bleedingEntries = ArrayList<ContentSection>()

    val cycleOverviewEntries = ArrayList<ContentSection>()

    val firstDayTips4 = ArrayList<ContentSection>()

    val extraContent1 = ArrayList<Any>()

    val extraContent2 = ArrayList<Any>()

    val extraContent3 = ArrayList<Any>()

    val extraContent4 = ArrayList<Any>()

    /**
     * Builds five sections of 4, 3, 3, 4 and 6 lines, 20 in all. Each section opens with a kind 1
     * heading, and bullet keys keep counting across sections (bullet1 to bullet11) instead of
     * restarting per section.
     */
    fun fillDay6Tips() { day6Tips2.run {
        // Inside run the receiver is day6Tips2, so clear and addAll act on the list. Clearing
        // first keeps repeated calls from stacking duplicate sections.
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
     * Also supplies the first card of fillLutealSymptoms, so changing the key changes both places.
     */
    fun decreasedLibido(): String = translate("decreased_libido1")

    fun fillNippleSensitivityMild() {
        breastItems.clear()
        // Symptom and breast cards pass an empty second text. Only the mood cards carry a
        // description.
        breastItems.add(MoodCard(
            translate("slight_nipple_sensitivity_mild_breast_tenderness_light_swelling_"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }

    /**
     * Four sections, each a kind 1 heading followed by two bullets, 12 lines, with no kind 2
     * paragraph lines. Keys follow fd_1_wntd_<section>_.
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
     * Every mood card uses happy_mood_graph whatever the mood, so the icon does not tell the cards
     * apart.
     */
    fun fillReflectiveMoods() {
        moodCards.clear()
        moodCards.addAll(arrayListOf(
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
     * Ten cards. Five come from fertileSymptom1 to 5, which fillFertileWindowSymptoms also uses in
     * a different order. The order written here is the order kept in the list.
     */
    fun fillOvulationSymptoms() {
        symptomCards.clear()
        symptomCards.addAll(arrayListOf(
            MoodCard(fertileSymptom1(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom2(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom3(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom4(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("peak_cervical_mucus"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("sharp_localized_ovulation_pain"), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom5(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("alertness"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("mild_bloating"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("heightened_sense_of_smell"), "", R.drawable.happy_mood_graph)
        ))
    }

    /**
     * Five sections of 5, 3, 4, 4 and 4 lines, 20 in all, with bullets numbered 1 to 10 across
     * sections. Same heading-first layout as fillDay6Tips.
     */
    fun fillDay7Tips() { day7Tips2.run {
        // Clearing before addAll keeps repeated calls from duplicating sections.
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

    fun symptomsH3(): String = translate("pd1_symptoms_h3")

    fun fillNippleSensitivityModerate() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("continued_nipple_sensitivity_moderate_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }

    /**
     * Same pattern with fd_2 keys. Section 2 has a single bullet and the other three have two, 11
     * lines in all.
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

    fun fillRestlessMoods() {
        moodCards.clear()
        moodCards.addAll(arrayListOf(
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
     * Eight cards. fertileSymptom1 moves to fifth place here, after the cervical_mucus_production
     * card, while fertileSymptom2 to 4 lead.
     */
    fun fillFertileWindowSymptoms() {
        symptomCards.clear()
        symptomCards.addAll(arrayListOf(
            MoodCard(fertileSymptom2(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom3(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom4(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("cervical_mucus_production"), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom1(), "", R.drawable.happy_mood_graph),
            MoodCard(fertileSymptom5(), "", R.drawable.happy_mood_graph),
            MoodCard(translate("increased_temperature"), "", R.drawable.happy_mood_graph),
            MoodCard(translate("slight_bloating"), "", R.drawable.happy_mood_graph)
        ))
    }

    fun sensitivity(): String = translate("sensitivity1")

    /**
     * Returns a drawable resource id, not text, unlike the String helpers around it.
     */
    fun diarrheaIcon(): Int = R.drawable.today_diarrhea

    fun fillNippleSensitivityNoticeable() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("continued_nipple_sensitivity_moderate_to_noticeable_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }

    /**
     * Uses fd_3 keys. All four sections have a heading and two bullets, 12 lines.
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

    fun fillIrritableMoods() {
        moodCards.clear()
        moodCards.addAll(arrayListOf(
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
     * Nine cards: decreasedLibido first, then lutealSymptom1 to 5, a translated constipation card,
     * then lutealSymptom6 and 7.
     */
    fun fillLutealSymptoms() {
        symptomCards.clear()
        symptomCards.addAll(arrayListOf(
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

    fun symptomsCH6(): String = translate("pd1_symptoms_c_h6")

    fun fillNippleSensitivityPersistent() {
        breastItems.clear()
        breastItems.add(MoodCard(
            translate("persistent_nipple_sensitivity_moderate_breast_tenderness_slight_swelling"),
            "",
            R.drawable.log_periods_breasts_breast_pain
        ))
    }

    /**
     * Uses fd_4 keys. Sections 2 and 3 have one bullet and sections 1 and 4 have two, 10 lines in
     * all.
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
}

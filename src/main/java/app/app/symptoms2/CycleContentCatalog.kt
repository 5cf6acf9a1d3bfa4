package app.symptoms2

import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import util.ArrayUtils
import model.ContentSection
import model.MoodCard
import model.TipLine

// Fills the mood, symptom, breast and tip lists.
class CycleContentCatalog(val application: MainApplication) {
    var category: String = ""
    var currentIndex: Int = 0

    /**
     * These lists are val, so their references never change; each fill method clears and refills
     * them in place.
     */
    val symptomItems: ArrayList<MoodCard> = ArrayList()
    val cycleTipCards: ArrayList<Any> = ArrayList()
    val secondaryTipCards: ArrayList<Any> = ArrayList()
    val tertiaryTipCards: ArrayList<Any> = ArrayList()

    val moodItems: ArrayList<MoodCard> = ArrayList()
    val breastItems: ArrayList<MoodCard> = ArrayList()


    fun fillBreastSymptomsSevere() {
        // Each severity level replaces the list with one card, so breastItems never holds more
        // than one entry after any of these calls.
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("pronounced_nipple_sensitivity_severe_breast_tenderness_significant_swelling_"), "", R.drawable.log_periods_breasts_breast_pain)))
    }

    fun fillBreastSymptomsModerate() {
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("persistent_nipple_sensitivity_moderate_breast_tenderness_noticeable_swelling"), "", R.drawable.log_periods_breasts_breast_pain)))
    }

    fun fillBreastSymptomsMild() {
        this.breastItems.clear()
        this.breastItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("slight_nipple_sensitivity_mild_breast_tenderness_light_swelling_"), "", R.drawable.log_periods_breasts_breast_pain)))
    }


    fun fillSymptomsPhaseOne() {
        // Clearing first means a repeated call replaces the cards instead of appending duplicates.
        this.symptomItems.clear()
        // Symptom cards pass an empty second string; mood cards carry a description there.
        this.symptomItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("increased_bloating"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("mild_pelvic_discomfort"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("heightened_breast_tenderness"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("slight_dizziness"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("increased_appetite"), "", R.drawable.happy_mood_graph), MoodCard(this.translate("hot_flashes"), "", R.drawable.happy_mood_graph)))
    }

    var earlyLutealEntries: ArrayList<ContentSection> = ArrayList()

    fun fillWeekTipsPhaseThree() {
        this.earlyLutealEntries.clear()
        // The local name refers to the same list that was just cleared, so the sections go into
        // earlyLutealEntries itself.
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
        // all fall through to the energetic moods.
        when (this.currentIndex) {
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

    fun dispatchPhaseTips() {
        // Same index rule as loadPhaseTips: only 1 to 5 are matched, so the default index of 0
        // loads the sixth mood set.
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

    fun dispatchPhaseTipsAlt() {
        // Only 1 to 5 are matched; any other index, including the default 0, loads the fertile
        // discharge items.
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

    fun getSectionItems(): ArrayList<Any> {
        // Returns the live list, so a caller that keeps this reference sees later refills.
        return this.cycleTipCards
    }

    fun getSecondarySectionItems(): ArrayList<Any> {
        return this.secondaryTipCards
    }

    fun getTertiarySectionItems(): ArrayList<Any> {
        return this.tertiaryTipCards
    }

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

    fun fillSymptomsPhaseD() {
        symptomItems.clear()
        // Five cards whose titles come from getter methods rather than direct translate calls;
        // fillSymptomsPhaseE repeats these five first.
        symptomItems.addAll(
            ArrayUtils.toArrayList(
                MoodCard(getIncreasedLibidoLabel(), "", R.drawable.happy_mood_graph),
                MoodCard(getEggWhiteDischarge(), "", R.drawable.happy_mood_graph),
                MoodCard(getAbdominalCramps(), "", R.drawable.happy_mood_graph),
                MoodCard(getPeriodSymptomH10(), "", R.drawable.happy_mood_graph),
                MoodCard(getPdSymptomsH12(), "", R.drawable.happy_mood_graph)
            )
        )
    }

    fun fillSymptomsPhaseE() {
        this.symptomItems.clear()
        // Starts with the same five cards, in the same order, as fillSymptomsPhaseD, then adds
        // spotting and abdominal pain, giving seven in all.
        this.symptomItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.getIncreasedLibidoLabel(), "", R.drawable.happy_mood_graph), MoodCard(this.getEggWhiteDischarge(), "", R.drawable.happy_mood_graph), MoodCard(this.getAbdominalCramps(), "", R.drawable.happy_mood_graph), MoodCard(this.getPeriodSymptomH10(), "", R.drawable.happy_mood_graph), MoodCard(this.getPdSymptomsH12(), "", R.drawable.happy_mood_graph), MoodCard(this.getOvulationSpottingTitle(), "", R.drawable.happy_mood_graph), MoodCard(this.getAbdominalPain(), "", R.drawable.happy_mood_graph)))
    }

    fun fillMoodItemsPhaseA() {
        this.moodItems.clear()
        // Each mood card pairs a short label key with a longer description key, unlike symptom
        // cards.
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("contemplative"), this.translate("deep_reflection_and_thoughtful_consideration_are_common_during_this_phase_this_introspective"), R.drawable.happy_mood_graph), MoodCard(this.translate("calm_01_11"), this.translate("a_sense_of_tranquility_helps_maintain_emotional_balance_this_calmness_can_make_it_easier"), R.drawable.happy_mood_graph), MoodCard(this.translate("slightly_anxious"), this.translate("hormonal_changes_may_trigger_mild_anxiety_or_nervousness_these_feelings_are_typically"), R.drawable.happy_mood_graph), MoodCard(this.translate("tired_01"), this.translate("energy_levels_may_decrease_leading_to_a_sense_of_tiredness_prioritizing_rest_maintaining"), R.drawable.happy_mood_graph)))
    }

    fun fillMoodItemsPhaseB() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("reflective_01_11"), this.translate("continued_introspection_and_thoughtful_analysis_are_typical_during_this_phase_this_ongoing"), R.drawable.happy_mood_graph), MoodCard(this.translate("slightly_moody"), this.translate("minor_hormonal_changes_can_lead_to_occasional_mood_swings_these_fluctuations_are_normal"), R.drawable.happy_mood_graph), MoodCard(this.translate("low_energy"), this.translate("decreased_energy_levels_result_in_a_feeling_of_tiredness_and_reduced_vitality_taking_time"), R.drawable.happy_mood_graph)))
    }

    fun fillMoodItemsPhaseC() {
        this.moodItems.clear()
        this.moodItems.addAll(ArrayUtils.toArrayList<MoodCard>(MoodCard(this.translate("sensitive"), this.translate("heightened_emotions_and_sensitivity_to_surroundings_are_common_during_this_phase_you_may_find"), R.drawable.happy_mood_graph), MoodCard(this.translate("introspective"), this.translate("deep_self_reflection_and_personal_insight_are_typical_during_this_phase_this_introspective"), R.drawable.happy_mood_graph), MoodCard(this.translate("calm_01_11_21"), this.translate("a_sense_of_tranquility_and_peace_prevails_despite_heightened_sensitivity_this_calmness"), R.drawable.happy_mood_graph)))
    }

    fun fillWeekTipsPhaseFour() {
        this.energyTipsItems.clear()
        // Aliases the list after clearing it, so the cleared list and the filled list are the same
        // object even though the property is a var.
        val ovulationPhaseEntries = this.energyTipsItems

        // Uses the line types noted in fillWeekTipsPhaseThree; here the first section has two text
        // lines and no bullets.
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

    fun fillWeekTipsPhaseFive() {
        // Clears before adding, so calling this twice leaves five sections, not ten.
        this.phaseFiveTipEntries.clear()
        val fifthPhaseEntries = this.phaseFiveTipEntries

        // The last section has three bullets, one fewer than the last section of phases three and
        // four.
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

    fun getSymptomsHeader(): String = this.translate("pd1_symptoms_h9")
    /**
     * Returns a drawable resource id, not an image.
     */
    fun getCrampsIcon(): Int = R.drawable.cramps_img
    fun getAppetiteIcon(): Int = R.drawable.today_food_craving

    /**
     * Declared after the methods, but Kotlin runs property initializers during construction, so
     * this list exists before any fill method can be called.
     */
    var energyTipsItems: ArrayList<Any> = ArrayList()

    val phaseFiveTipEntries: ArrayList<Any> = ArrayList()

}

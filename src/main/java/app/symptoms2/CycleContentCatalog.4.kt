package app.symptoms2

import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import util.ArrayUtils
import model.ContentSection
import model.MoodCard
import model.TipLine

/**
 * Every content list is a val that is filled in place by clear followed by addAll, so a reference
 * taken earlier from a getter or property still sees the current contents. Several fill methods
 * share one target: symptomItems, dischargeEntries, exercises and moodItems hold only what the
 * latest fill call for that list put there.
 */
class CycleContentCatalog(val application: MainApplication) {
    /**
     * This is lateinit: reading it before loadTranslations has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translations: Map<String, String>
    val cycleNoteCards = ArrayList<ContentSection>()
    /**
     * This is lateinit: reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: MoodCard
    val dischargeEntries = ArrayList<MoodCard>()
    var dayIndex = 0
    val symptomItems = ArrayList<MoodCard>()
    val exercises = ArrayList<TipLine>()
    val moodItems = ArrayList<MoodCard>()
    val otherItems = ArrayList<Any>()
    val moreItems = ArrayList<Any>()
    val miscItems = ArrayList<Any>()
    val libidoItems = ArrayList<ContentSection>()
    val generalItems = ArrayList<Any>()
    val phaseItems = ArrayList<Any>()
    val overviewItems = ArrayList<Any>()
    val insightItems = ArrayList<Any>()
    val detailItems = ArrayList<Any>()
    val workoutPlan1 = ArrayList<ContentSection>()
    val workoutPlan2 = ArrayList<ContentSection>()
    val workoutPlan3 = ArrayList<ContentSection>()
    val workoutPlan4 = ArrayList<ContentSection>()
    val workoutPlan5 = ArrayList<ContentSection>()
    val workoutPlan6 = ArrayList<ContentSection>()
    val day9Guide = ArrayList<ContentSection>()
    val bowelItems = ArrayList<ContentSection>()
    val day10Guide = ArrayList<ContentSection>()
    val day11Guide = ArrayList<ContentSection>()
    val day12Guide = ArrayList<ContentSection>()
    val day13Guide = ArrayList<ContentSection>()
    val summaryItems = ArrayList<Any>()

    /**
     * Symptom sets one to six start with the same five labels in the same order and differ only in
     * their trailing cards. The array order becomes the list order.
     */
    fun fillMoodCardsSetOne() {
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
     * This puts exactly one card in the list. Its title comes from passing cycleHeadingCh6()
     * through translate, and its body comes from a fixed key. The six discharge sets differ only
     * in that body key.
     */
    fun fillDischargeCardsOne() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.translate(this.cycleHeadingCh6()), this.translate("vaginal_discharge_remains_heavy_30_40_ml_with_bright_red_blood_though_flow"), R.drawable.happy_mood_graph)
        )))
    }

    /**
     * This returns the live list, not a copy. Later fill or clear calls show through it, and
     * changes made by the caller alter the catalog's own list.
     */
    fun getDay12Sections(): ArrayList<ContentSection> {
        return this.day12Guide
    }

    /**
     * This is suspending, so it must be called from a coroutine. The loaded map replaces any
     * earlier one as a whole and is not merged into it. Lists that are already filled keep the
     * strings they were built with until their fill method runs again.
     */
    suspend fun loadTranslations(language: String) {
        this.translations = TranslationLoader.load(this.application.getAppContext(), language)
    }

    /**
     * Every exercise line is type 3 (bullet) and has no heading line before it, unlike the
     * sections built by the workout plan fills.
     */
    fun fillExerciseSetOne() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(this.translate("pelvic_yoga_20_30_minutes_with_gentle_poses"), 3),
            TipLine(this.translate("low_intensity_swimming_20_30_minutes"), 3)
        )))
    }

    /**
     * This builds three sections, each one heading (type 1) followed by its bullets (type 3).
     * There are no text lines (type 2), unlike fillPhaseSections. The bullet counts are 3, 2 and
     * 2.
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
     * Same as set one except for the last card, which comes from getAbdominalPain.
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

    fun fillDischargeCardsTwo() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate(this.cycleHeadingCh6()),
                this.translate("discharge_continues_as_a_moderate_flow_20_30_ml_with_bright_red_blood_possibly"),
                R.drawable.happy_mood_graph
            )
        )))
    }

    fun getDay13Sections(): ArrayList<ContentSection> {
        return this.day13Guide
    }

    fun getPd1SymptomsCHeading2(): String {
        return this.translate("pd1_symptoms_c_h2")
    }

    /**
     * This is set one without its sixth card, leaving only the five shared labels.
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

    fun fillDischargeCardsThree() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate(this.cycleHeadingCh6()),
                this.translate("vaginal_discharge_decreases_to_a_moderate_flow_20_30_ml_with_blood_color_possibly"),
                R.drawable.happy_mood_graph
            )
        )))
    }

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
     * This builds three sections, each one heading (type 1) followed by bullets (type 3). The
     * bullet counts are 2, 2 and 2.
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

    fun getWorkoutPlanTwo(): ArrayList<ContentSection> {
        return this.workoutPlan2
    }

    fun mildBreastTenderness(): String {
        return this.translate("mild_breast_tenderness1")
    }

    fun fillMoodCardsSetFour() {
        this.symptomItems.clear()
        this.symptomItems.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(this.getHigherLibidoLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getIncreasedFocusLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getBetterConcentrationTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getSkinChangesTitle(), "", R.drawable.happy_mood_graph),
            MoodCard(this.getEnergyHike(), "", R.drawable.happy_mood_graph),
            MoodCard(this.sensitivityLabel(), "", R.drawable.happy_mood_graph),
            MoodCard(this.translate("change_in_basal_temperature"), "", R.drawable.happy_mood_graph)
        )))
    }

    fun fillDischargeCardsFour() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate(this.cycleHeadingCh6()),
                this.translate("vaginal_discharge_further_decreases_to_a_light_flow_10_20_ml_with_blood_color"),
                R.drawable.happy_mood_graph
            )
        )))
    }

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
     * This builds three sections, each one heading (type 1) followed by bullets (type 3). The
     * bullet counts are 2, 3 and 3.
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

    fun getWorkoutPlanThree(): ArrayList<ContentSection> {
        return this.workoutPlan3
    }

    fun mildCramping(): String {
        return this.translate("mild_cramping1")
    }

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

    fun fillDischargeCardsFive() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate(this.cycleHeadingCh6()),
                this.translate("vaginal_discharge_is_minimal_less_than_10_ml_with_light_flow_and_blood_color"),
                R.drawable.happy_mood_graph
            )
        )))
    }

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
     * This builds three sections, each one heading (type 1) followed by bullets (type 3). The
     * bullet counts are 2, 2 and 3.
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

    fun getWorkoutPlanFour(): ArrayList<ContentSection> {
        return this.workoutPlan4
    }

    fun mildCramps(): String {
        return this.translate("mild_cramps1")
    }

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

    fun fillDischargeCardsSix() {
        this.dischargeEntries.clear()
        this.dischargeEntries.addAll(ArrayUtils.toArrayList(arrayOf(
            MoodCard(
                this.translate(this.cycleHeadingCh6()),
                this.translate("vaginal_discharge_is_minimal_to_absent_with_spotting_or_very_light_flow_less_than"),
                R.drawable.happy_mood_graph
            )
        )))
    }

    /**
     * The second line uses the same key as in fillExerciseSetFour, so both sets show identical
     * text for it.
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

    fun getWorkoutPlanFive(): ArrayList<ContentSection> {
        return this.workoutPlan5
    }

    /**
     * This replaces moodItems with three cards, each pairing a title key with a description key.
     * fillEnergyCardsTwo and fillEnergyCardsThree replace the list with two cards each.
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

    fun getAbdominalCramps(): String {
        return this.translate("abdomnial_cramps1")
    }

    fun minimalCervicalMucus(): String {
        return this.translate("minimal_cervical_mucus1")
    }

    /**
     * Unlike sets one to six, this set does not start with the five shared labels. Its cards come
     * from decreasedLibido and the other helper labels.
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

    fun fillExerciseSetSix() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("high_intensity_interval_training_hiit_20_30_minutes_to_take_advantage"),
                3
            )
        )))
    }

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
        // Cleared first so a repeated call replaces the sections rather than appending to them.
        // libidoList below is the same list object, not a copy.
        this.libidoItems.clear()
        val libidoList = this.libidoItems
        // Line types: 1 = heading, 2 = text, 3 = bullet
        val sections = arrayOfNulls<ContentSection>(4)
        // Each array is sized to exactly the lines written into it: 5 here (heading, text and
        // three bullets) and 4 in each of the other three groups. Adding a line without growing
        // its array throws ArrayIndexOutOfBoundsException. Growing an array without filling the
        // new slot leaves a null in the list given to ContentSection.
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
        // All four slots of sections are set by this point. Headings and texts are numbered per
        // group, 1 to 4. Bullet keys are numbered across all groups: 3 + 2 + 2 + 2 gives bullet1
        // to bullet9.
        libidoList.addAll(ArrayUtils.toArrayList(sections))
    }

    fun getAbdominalPain(): String {
        return this.translate("abdomnial_pain1")
    }

    fun getWorkoutPlanSix(): ArrayList<ContentSection> {
        return this.workoutPlan6
    }

    fun getPd1SymptomsHeading12(): String {
        return this.translate("pd1_symptoms_h12")
    }

    fun fillExerciseSetSeven() {
        this.exercises.clear()
        this.exercises.addAll(ArrayUtils.toArrayList(arrayOf(
            TipLine(
                this.translate("moderate_cardio_20_30_minutes_of_activities_like_jogging"),
                3
            )
        )))
    }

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
     * This mixes direct translate keys with helper labels. Like every symptom set, it clears the
     * list first, so only this set's seven cards remain.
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
}

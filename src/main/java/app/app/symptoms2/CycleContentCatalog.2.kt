package app.symptoms2

import com.base.architecture.io.R
import cycle.CyclePhase
import util.ArrayUtils
import model.ContentSection
import model.MoodCard
import model.SymptomItem
import model.TipLine

// Builds the translated mood, symptom, tip and breast-note lists shown for each cycle phase.
class CycleContentCatalog {


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as it does
     * for category.
     */
    private lateinit var contentHelper: CyclePhase
    /**
     * The three period-symptom loaders share this list, and each one clears it before filling, so
     * only the most recently loaded day is held.
     */
    private val symptomItems = ArrayList<MoodCard>()

    /**
     * The ovulation, confidence and happy mood loaders all replace this list's contents, so
     * calling one discards whatever an earlier one loaded.
     */
    private val moodItems = ArrayList<MoodCard>()
    /**
     * Starts as an empty map, so getLabelMap returns an empty map until a map is assigned here.
     */
    private var translations: Map<String, String> = mapOf()
    private lateinit var category: String

    /**
     * Each breast-note loader overwrites this list with a single card, so it never holds more than
     * one entry after a load.
     */
    private val breastItems = ArrayList<MoodCard>()
    private val appetiteItems = ArrayList<MoodCard>()
    /**
     * The day-five tips live here and the day-six tips go into energyEntries, so loading one
     * leaves the other intact.
     */
    private val fd5Tips = ArrayList<ContentSection>()
    /**
     * Holds the value given to setPeakDay and read back by getPeakDay; it is 0 until setPeakDay is
     * called.
     */
    private var day2 = 0
    private var day = 0
    private var currentItem: MoodCard? = null
    private val day2Guide = ArrayList<TipLine>()
    private val day8Tips2 = ArrayList<TipLine>()
    private val energyEntries = ArrayList<ContentSection>()
    private var currentIndex = 0
    private var stage = 0
    private val alertItems = ArrayList<MoodCard>()
    private val dischargeEntries = ArrayList<MoodCard>()
    /**
     * Clearing first keeps repeated calls from stacking duplicate cards; the four moods are stored
     * in the order listed.
     */
    fun loadOvulationMoods() {
        moodItems.clear()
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
     * Replaces symptomItems with the first period day's cards. In the nested items, entries built
     * from heading getters use 1, keys ending in t use 2 and keys ending in b use 3.
     */
    fun loadPeriodSymptomsOne() {
        symptomItems.clear()
        // The nested list is flat, and the level number is the only grouping. Each level-3 bullet
        // follows the level-1 line it belongs to, so reordering entries moves bullets under a
        // different heading.
        val symptomsList = ArrayUtils.arrayListOf(
            MoodCard(
                getPd1SymptomsH1Title(),
                translate("pd1_symptoms_h1_desc"),
                getCrampsIcon(),
                ArrayUtils.arrayListOf(
                    SymptomItem(getPd1SymptomsCT1Title(), 2),
                    SymptomItem(getPdSymptomsC(), 1),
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
                phaseHeading3(),
                translate("pd1_symptoms_h3_desc"),
                getDiarrheaIcon()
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
                getCravingsIcon()
            ),
            MoodCard(
                getPeriodSymptomH10(),
                translate("pd1_symptoms_h10_desc"),
                getFatigueIcon()
            ),
            MoodCard(
                getSymptomsHeading(),
                translate("pd1_symptoms_h11_desc"),
                getHeadachesIcon()
            ),
            MoodCard(

                getPdSymptomsH12(),
                translate("pd1_symptoms_h12_desc"),
                getMoodSwingImage()
            )

        )
        // The list is fully built before it is added, so symptomItems is cleared and then filled
        // in one addAll call.
        symptomItems.addAll(
            symptomsList
            )
    }
    fun setOvulationLevel(stage: Int) {
        this.stage = stage  // Store the stage as an integer
    }
    fun getEggWhiteDischarge(): String {
        return translate("egg_white_discharge1")
    }
    /**
     * Returns 0 if setPeakDay has not been called yet.
     */
    fun getPeakDay(): Int {
        return day2
    }

    /**
     * The note text is the card title and the description is an empty string. All three
     * breast-note loaders differ only in the translation key.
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
     * Each section starts with one level-1 heading line followed by level-3 bullet lines. Sections
     * one, three and four have two bullets and section two has one.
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
     * Leaves moodItems with two cards, replacing anything loaded by the other mood loaders.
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
     * Follows the same nested layout as loadPeriodSymptomsOne with pd2 keys. The heading getters
     * shared with day one keep those headings identical across both days.
     */
    fun loadPeriodSymptomsTwo() {
        symptomItems.clear()
        val symptomsList = ArrayUtils.arrayListOf(
            MoodCard(
                getSymptomHeader(),
                translate("pd2_symptoms_d1"),
                getCrampsIcon(),
                ArrayUtils.arrayListOf(
                    SymptomItem(getPd1SymptomsCT1Title(), 2),
                    SymptomItem(getPdSymptomsC(), 1),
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
                phaseHeading3(),
                translate("pd2_symptoms_d21"),
                getDiarrheaIcon()
            ),
            MoodCard(
                getSymptomsHeading(),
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
                getCravingsIcon()
            ),
            MoodCard(
                getPeriodSymptomH10(),
                translate("pd2_symptoms_d27"),
                getFatigueIcon()
            ),
            MoodCard(
                getSymptomsHeading(),
                translate("pd2_symptoms_d28"),
                getHeadachesIcon()
            ),
            MoodCard(

                getPdSymptomsH12(),
                translate("pd2_symptoms_d29"),
                getMoodSwingImage()
            )

        )
        symptomItems.addAll(symptomsList )
    }

    fun setHikeLevel(currentIndex: Int) {
        this.currentIndex = currentIndex

    }
    fun getEnergyHike(): String {
            return translate("energy_hike1")
        }
        fun getLastDay(): Int {
           return day

        }



    /**
     * Overwrites the single breast-note card; the description stays empty, as in the other
     * breast-note loaders.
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
     * Fills energyEntries rather than fd5Tips, so the day-five and day-six tips can both be held
     * at once. Only the first section has two bullets.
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
     * Replaces moodItems with three cards that all use the happy_mood_graph drawable.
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
     * Unlike days one and two, only the third card carries nested items, and it uses a fixed
     * cramps drawable instead of getCrampsIcon. Its nested items start at level 2, with no level-1
     * line before them.
     */
    fun loadPeriodSymptomsThree() {
            symptomItems.clear()
            val symptomsList = ArrayUtils.arrayListOf(
                MoodCard(
                    phaseHeading3(),
                    translate("pd3_symptoms_d1"),
                    getDiarrheaIcon()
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
        getCravingsIcon()
        ),
        MoodCard(
        getPeriodSymptomH10(),
        translate("pd3_symptoms_d13"),
        getFatigueIcon()
        ),
        MoodCard(
            getSymptomsHeading(),
            translate("pd3_symptoms_d14"),
            getHeadachesIcon()
        ),
        MoodCard(

            getPdSymptomsH12(),
            translate("pd3_symptoms_d15"),
            getMoodSwingImage()
            )

                )
                // This addAll comes after the clear at the top of the method, so symptomItems
                // never mixes cards from two period days.
                symptomItems.addAll(
                symptomsList
                )

    }
    /**
     * The stored value is returned unchanged by getPeakDay; no range is checked.
     */
    fun setPeakDay(peakDay: Int) {
        this.day2 = peakDay

    }

    fun getPeriodSymptomH10(): String{
        return translate("pd1_symptoms_h10")}

    /**
     * Returns the translations property itself, which is an empty map until one is assigned.
     */
    fun getLabelMap(): Map<String, String> {
        return translations
    }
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
}

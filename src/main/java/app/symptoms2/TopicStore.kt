/*
 * Builds the menu rows for a topic-driven screen: each public list holds TitledIconModel entries
 * whose titles come from a string map loaded at runtime. loadStrings fills strings through
 * DynamicFeatureUtils, translate reads from that map, and each load method clears one list and
 * refills it with fixed rows whose titles are resolved through translate at that moment. Because
 * titles are resolved when a list is built, a loader gives loaded text only if it runs after
 * loadStrings has finished, and it must run again to pick up a later reload. Each list is a val
 * ArrayList changed in place, so any holder of a list reference sees the new rows after its loader
 * runs.
 */
package app.symptoms2

import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import app.model.TitledIconModel

/**
 * Within this class, application is read only in loadStrings, where it supplies the strings source
 * passed to DynamicFeatureUtils; every other member works only on the lists and the strings map.
 */
class TopicStore(val application: MainApplication) {

    /**
     * Every list below starts empty and stays empty until its matching load method runs. The val
     * fixes the reference, not the contents, so loaders clear and refill the same instance instead
     * of assigning a new list. Rows are built with four constructor arguments: a first argument
     * that is null in every call here, an optional drawable, a translated title and an integer.
     * mainTopics is the only list whose loader does not append the mainmenu row.
     */
    val mainTopics = ArrayList<TitledIconModel>()
    val cycleInfoTopics = ArrayList<TitledIconModel>()
    /**
     * Filled by loadPeriodProblemTopics with the same keys and integers, in the same order, as
     * periodTopics, but with a drawable on every row.
     */
    val periodProblemTopics = ArrayList<TitledIconModel>()
    val fertilityTopics = ArrayList<TitledIconModel>()
    val fertilityFactorTopics = ArrayList<TitledIconModel>()
    val emotionalTopics = ArrayList<TitledIconModel>()
    val partnerSupportTopics = ArrayList<TitledIconModel>()
    val consultationTopics = ArrayList<TitledIconModel>()
    val lifestyleImpactTopics = ArrayList<TitledIconModel>()
    val ovulationSignTopics = ArrayList<TitledIconModel>()
    val cycleTrackingTopics = ArrayList<TitledIconModel>()
    val sexTimingTopics = ArrayList<TitledIconModel>()
    val fertilitySignTopics = ArrayList<TitledIconModel>()
    /**
     * Holds the text-only counterpart of periodProblemTopics: the same six keys and integers in
     * the same order, built as separate model objects.
     */
    val periodTopics = ArrayList<TitledIconModel>()
    val conditionTopics = ArrayList<TitledIconModel>()
    val menopauseTopics = ArrayList<TitledIconModel>()
    val painTopics = ArrayList<TitledIconModel>()
    val delayTopics = ArrayList<TitledIconModel>()
    val eatingTopics = ArrayList<TitledIconModel>()
    val bleedingTopics = ArrayList<TitledIconModel>()
    val cycleSymptomTopics = ArrayList<TitledIconModel>()
    val cyclePhaseTopics = ArrayList<TitledIconModel>()
    val symptomTopics = ArrayList<TitledIconModel>()
    val pregnancySignTopics = ArrayList<TitledIconModel>()
    val pmsTopics = ArrayList<TitledIconModel>()
    val pmdTopics = ArrayList<TitledIconModel>()
    val hormonalTopics = ArrayList<TitledIconModel>()
    val cycleLengthTopics = ArrayList<TitledIconModel>()
    val flowTopics = ArrayList<TitledIconModel>()
    val dischargeTopics = ArrayList<TitledIconModel>()
    val contraceptionTopics = ArrayList<TitledIconModel>()
    val contraceptiveTypeTopics = ArrayList<TitledIconModel>()
    val pillTopics = ArrayList<TitledIconModel>()
    val barrierTopics = ArrayList<TitledIconModel>()
    val methodTopics = ArrayList<TitledIconModel>()
    val emergencyContraceptionTopics = ArrayList<TitledIconModel>()
    val communicationTopics = ArrayList<TitledIconModel>()
    val medicalConsultTopics = ArrayList<TitledIconModel>()
    val anxietyTopics = ArrayList<TitledIconModel>()
    /**
     * familySupportTopics and supportResourceTopics are filled with identical keys, integers and
     * order by their own loaders, so each still holds its own model objects.
     */
    val familySupportTopics = ArrayList<TitledIconModel>()
    val concernTopics = ArrayList<TitledIconModel>()
    val conceptionConcernTopics = ArrayList<TitledIconModel>()
    val sexualHealthTopics = ArrayList<TitledIconModel>()
    val intimacyTopics = ArrayList<TitledIconModel>()
    val painManagementTopics = ArrayList<TitledIconModel>()
    val pregnancyCareTopics = ArrayList<TitledIconModel>()
    val testingTopics = ArrayList<TitledIconModel>()
    val pregnancyNutritionTopics = ArrayList<TitledIconModel>()
    val pregnancyLifestyleTopics = ArrayList<TitledIconModel>()
    val pregnancyEmotionalTopics = ArrayList<TitledIconModel>()
    val medicalConditionTopics = ArrayList<TitledIconModel>()
    val supportResourceTopics = ArrayList<TitledIconModel>()
    val postpartumTopics = ArrayList<TitledIconModel>()

    var selectedIndex = 0

    var isActive = false

    /**
     * Null until loadStrings assigns it, and even a loaded map may hold null values. translate
     * passes this field to DynamicFeatureUtils.getStringOrEmpty whether or not it is null, so what
     * a title reads before loading depends on that helper.
     */
    var strings: Map<String, String?>? = null

    // Looks up the localized text for a key in the loaded strings
    fun translate(key: String) = DynamicFeatureUtils.getStringOrEmpty(key, strings)

    /**
     * Suspends while DynamicFeatureUtils.loadStrings produces the map, so it must be called from a
     * coroutine. apkVesrsionName is handed through unchanged as the second argument. If that call
     * throws, the assignment never happens and strings keeps its previous value.
     */
    suspend fun loadStrings(apkVesrsionName: String) {
        // Replaces the whole map in one assignment instead of merging, so keys missing from the
        // new result are no longer found by translate. Lists that are already built keep their old
        // titles until their loaders run again.
        strings = DynamicFeatureUtils.loadStrings(application.getStringsSource(), apkVesrsionName)
    }


    /**
     * Fills the top-level list with six rows, each with its own drawable. This is the only loader
     * here that does not end with a mainmenu row. The row order comes from the listOf order, not
     * from the integers: the fourth row, menstruation_guide, carries 2, while the first carries
     * 85.
     */
    fun loadMainTopics() {
        // clear runs before addAll so that a second call replaces the rows instead of appending
        // another six; two calls in a row still leave six entries, not twelve.
        mainTopics.clear()
        // translate is called once per row at this point and the model keeps the returned title,
        // so later changes to strings do not reach these rows without another call.
        mainTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.info_icon_chatbot,
                translate("personal_issues"),
                85
            ),
            TitledIconModel(
                null,
                R.drawable.period_problem_chat_icon,
                translate("periods_problems"),
                59
            ),
            TitledIconModel(
                null,
                R.drawable.conception_chat_icon,
                translate("_conception"),
                68
            ),
            TitledIconModel(
                null,
                R.drawable.menstation_guide_chat_icon,
                translate("menstruation_guide"),
                2
            ),
            TitledIconModel(
                null,
                R.drawable.prevent_pregnancy_icon,
                translate("prevent_pregnancy"),
                89
            ),
            TitledIconModel(
                null,
                R.drawable.maintain_pregnancy_icon,
                translate("maintain_pregnancy"),
                93
            ),
        ))
    }

    /**
     * Seven rows: six text-only rows with a null drawable, then the mainmenu row, the only one
     * here with an icon. It shares definition 3, causes 14, doctor_visit 20 and _fertility 23 with
     * loadConditionTopics. It has treatment 40 where that list has management 18, and it adds
     * eating_disorders 41.
     */
    fun loadEatingTopics() {
        // Between clear and addAll the list briefly holds zero rows; anything reading eatingTopics
        // at that moment would see it empty.
        eatingTopics.clear()
        // addAll copies the references from the temporary listOf result into eatingTopics; the
        // temporary list itself is not kept.
        eatingTopics.addAll(listOf(
            TitledIconModel(
                null,
                null,
                translate("definition"),
                3
            ),
            TitledIconModel(
                null,
                null,
                translate("causes"),
                14
            ),
            TitledIconModel(
                null,
                null,
                translate("treatment"),
                40
            ),
            TitledIconModel(
                null,
                null,
                translate("doctor_visit"),
                20
            ),
            TitledIconModel(
                null,
                null,
                translate("_fertility"),
                23
            ),
            TitledIconModel(
                null,
                null,
                translate("eating_disorders"),
                41
            ),
            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }


    /**
     * Six text-only rows, then mainmenu. After causes 14 the integers run from 35 to 39 in row
     * order. stress_impact here carries 36, the same integer that loadLifestyleImpactTopics pairs
     * with the differently spelled key _stress_impact, so the two rows share an integer while
     * their titles are looked up under different keys.
     */
    fun loadDelayTopics() {
        delayTopics.clear()
        delayTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("causes"),
                    14
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("normal_delay"),
                    35
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("stress_impact"),
                    36
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_pregnancy_test"),
                    37
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("medication_impact"),
                    38
                ),
                TitledIconModel(
                    null,

                    null,
                    translate("weight_impact"),
                    39
                ),

                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Every row here has a drawable. Its last three rows reuse emotional_well_being 95 and support
     * 96, which loadPregnancyCareTopics and loadContraceptionTopics also use, and
     * medical_considerations 94, which loadPregnancyCareTopics also uses. Here
     * emotional_well_being and medical_considerations take the _chat drawables while
     * loadPregnancyCareTopics gives them _icon drawables. The same key and integer can therefore
     * show different icons depending on the list.
     */
    fun loadFertilityTopics() {
        fertilityTopics.clear()
        fertilityTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.ovulation_timing_chat,
                translate("ovulation_timing"),
                84
            ),
            TitledIconModel(
                null,
                R.drawable.fertility_awarness_chat,
                translate("fertility_awareness"),
                90
            ),
            TitledIconModel(
                null,
                R.drawable.lifestyle_factor_chat,
                translate("_lifestyle_factor_s"),
                91
            ),
            TitledIconModel(
                null,
                R.drawable.medical_consideration_chat,
                translate("medical_considerations"),
                94
            ),
            TitledIconModel(
                null,
                R.drawable.emotional_wellbeing_chat,
                translate("emotional_well_being"),
                95
            ),
            TitledIconModel(
                null,
                R.drawable.support_chat,
                translate("support"),
                96
            ),

            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Icon version of loadPeriodTopics: the six rows use the same keys and integers in the same
     * order, so the integer at any index matches between the two lists and only the drawables
     * differ. The fifth row, periods_never_occur, carries 7 between 17 and 19, so the integers are
     * not sorted.
     */
    fun loadPeriodProblemTopics() {
        periodProblemTopics.clear()
        periodProblemTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.irregular_period_chat,
                translate("irregular_periods"),
                6
            ),
            TitledIconModel(
                null,
                R.drawable.early_period_chat,
                translate("early_periods"),
                15
            ),
            TitledIconModel(
                null,
                R.drawable.period_pain_chat,
                translate("periods_pain"),
                16
            ),
            TitledIconModel(
                null,
                R.drawable.delay_period_chat,
                translate("delay_periods"),
                17
            ),
            TitledIconModel(
                null,
                R.drawable.period_never_occur_chat,
                translate("periods_never_occur"),
                7
            ),
            TitledIconModel(
                null,
                R.drawable.blood_loss_chat,
                translate("blood_loss_during_periods"),
                19
            ),
            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }


    /**
     * Five icon rows, then mainmenu. After 97 the integers run from 155 to 158 in row order, so
     * the row at index 2, upcoming_period_dates, carries 156.
     */
    fun loadCycleInfoTopics() {

        cycleInfoTopics.clear()
        cycleInfoTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.avg_cycle_length_chat,
                translate("avarage_cycle_length"),
                97
            ),
            TitledIconModel(
                null,
                R.drawable.avg_period_length_chat,
                translate("avarage_period_length"),
                155
            ),
            TitledIconModel(
                null,
                R.drawable.period_dates_chat,
                translate("upcoming_period_dates"),
                156
            ),
            TitledIconModel(
                null,
                R.drawable.ovulation_date_chat,
                translate("upcoming_ovulation_dates"),
                157
            ),
            TitledIconModel(
                null,
                R.drawable.peak_ovultaion_chat,
                translate("peak_ovulation_date"),
                158
            ),

            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Text-only twin of loadPeriodProblemTopics: same keys, integers and order, with a null
     * drawable on every row except mainmenu. Editing one loader's rows leaves the other list
     * untouched, because each loader builds its own models.
     */
    fun loadPeriodTopics() {
        periodTopics.clear()
        periodTopics.addAll(listOf(
            TitledIconModel(
                null,
                null,
                translate("irregular_periods"),
                6
            ),
            TitledIconModel(
                null,
                null,
                translate("early_periods"),
                15
            ),
            TitledIconModel(
                null,
                null,
                translate("periods_pain"),
                16
            ),
            TitledIconModel(
                null,
                null,
                translate("delay_periods"),
                17
            ),
            TitledIconModel(
                null,
                null,
                translate("periods_never_occur"),
                7
            ),
            TitledIconModel(
                null,
                null,
                translate("blood_loss_during_periods"),
                19
            ),
            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Three text rows, then mainmenu. _lifestyle_factors with 182 also appears in
     * loadCycleTrackingTopics, so both lists hold separate models with the same title key and
     * integer. age_impact 136 and contraceptives 137 appear only here.
     */
    fun loadFertilityFactorTopics() {
        fertilityFactorTopics.clear()
        fertilityFactorTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("_lifestyle_factors"),
                    182
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("age_impact"),
                    136
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("contraceptives"),
                    137
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Two text rows, emotional_impact 125 and support_resources 126, then mainmenu. Those two rows
     * reappear in loadAnxietyTopics and loadPregnancyEmotionalTopics, and each of those places one
     * different row between them.
     */
    fun loadEmotionalTopics() {
        emotionalTopics.clear()
        emotionalTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("emotional_impact"),
                    125
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("support_resources"),
                    126
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * partner_support 115 and community_resources 116, followed by mainmenu.
     * loadFamilySupportTopics and loadSupportResourceTopics start with the same two rows and add
     * family_support 114 before mainmenu.
     */
    fun loadPartnerSupportTopics() {
        partnerSupportTopics.clear()
        partnerSupportTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("partner_support"),
                    115
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("community_resources"),
                    116
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu. medical_conditions with 132 is shared with
     * loadMedicalConsultTopics, where it is second, and loadMedicalConditionTopics, where it is
     * first. consultation 127 and fertility_tests 128 appear only in this list.
     */
    fun loadConsultationTopics() {
        consultationTopics.clear()
        consultationTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("consultation"),
                    127
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("fertility_tests"),
                    128
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("medical_conditions"),
                    132
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: diet_impact 117, exercise_benefits 133 and _stress_impact
     * 36. The last has the same integer as stress_impact in loadDelayTopics, although its title
     * comes from a different key.
     */
    fun loadLifestyleImpactTopics() {
        lifestyleImpactTopics.clear()
        lifestyleImpactTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("diet_impact"),
                    117
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("exercise_benefits"),
                    133
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_stress_impact"),
                    36
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six text rows, then mainmenu. The integers go 110, 154, 151 and then the run 86, 87, 88, so
     * the order is fixed by this listOf and not by the integers. irregular_cycles with 151 shares
     * its integer with irregular_cycle in loadCycleTrackingTopics.
     */
    fun loadOvulationSignTopics() {
        ovulationSignTopics.clear()
        ovulationSignTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("significance"),
                    110
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("determination"),
                    154
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("irregular_cycles"),
                    151
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pre_ovulation"),
                    86
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_ovulation"),
                    87
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("post_ovulation"),
                    88
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu, carrying 147, 151, 152, 182 and 153. The fourth row,
     * _lifestyle_factors 182, sits between 152 and 153. It has the same key and integer as the
     * first row of loadFertilityFactorTopics.
     */
    fun loadCycleTrackingTopics() {
        cycleTrackingTopics.clear()
        cycleTrackingTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("_track_ovulation"),
                    147
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("irregular_cycle"),
                    151
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("best_time"),
                    152
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_lifestyle_factors"),
                    182
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("minimum_time"),
                    153
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu. missed_ovulation 146 is also the second row of
     * loadPregnancySignTopics. The other integers, 134, 138, 144 and 145, appear only in this
     * list.
     */
    fun loadSexTimingTopics() {
        sexTimingTopics.clear()
        sexTimingTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("ovulation_signs"),
                    134
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("sex_frequency"),
                    138
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pregnancy_chance"),
                    144
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("positions"),
                    145
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("missed_ovulation"),
                    146
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows whose integers run from 139 to 143 in row order, then mainmenu. The row at
     * index k carries 139 + k, so index 3, testing, carries 142.
     */
    fun loadFertilitySignTopics() {
        fertilitySignTopics.clear()
        fertilitySignTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("signs"),
                    139
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("safety"),
                    140
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("information"),
                    141
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("testing"),
                    142
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("missed_fertility"),
                    143
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six text rows, then mainmenu. It opens with definition 3 and causes 14, as loadEatingTopics
     * does. Its management 18 row has the same key and integer as rows in loadPainManagementTopics
     * and loadBleedingTopics, and lifestyle_impact 21 also opens loadCommunicationTopics.
     */
    fun loadConditionTopics() {
        conditionTopics.clear()
        conditionTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("definition"),
                    3
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("causes"),
                    14
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("management"),
                    18
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("doctor_visit"),
                    20
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_fertility"),
                    23
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("lifestyle_impact"),
                    21
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six text rows, then mainmenu. After causes 14 the integers run 24, 25, 28, 29, 30. The
     * skipped 26 and 27 are the integers of diet_and_exercise and communication in
     * loadCommunicationTopics. prevention 25 is reused as the fourth row of
     * loadSexualHealthTopics.
     */
    fun loadMenopauseTopics() {
        menopauseTopics.clear()
        menopauseTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("causes"),
                    14
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("normality"),
                    24
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("prevention"),
                    25
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("concern"),
                    28
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("menopause"),
                    29
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_hormonal_imbalances"),
                    30
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six text rows, then mainmenu. relief carries 181 while the rows after it run from 31 to 34,
     * so the list is not in integer order. medical_advice 32 shares its integer with the key
     * medical__advice in loadContraceptionTopics.
     */
    fun loadPainTopics() {
        painTopics.clear()
        painTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("causes"),
                    14
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("relief"),
                    181
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("severity"),
                    31
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("medical_advice"),
                    32
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("diet_and_lifestyle"),
                    33
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("natural_remedies"),
                    34
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu. types 50 and management 18 come first; types 50 is also in
     * loadContraceptiveTypeTopics, and management 18 is also in the condition and bleeding lists.
     * seriousness, hot_drinks and heat_therapy follow with 177, 178 and 179 in order.
     */
    fun loadPainManagementTopics() {
        painManagementTopics.clear()
        painManagementTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("types"),
                    50
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("management"),
                    18
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("seriousness"),
                    177
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("hot_drinks"),
                    178
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("heat_therapy"),
                    179
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six text rows, then mainmenu: physical_changes 74, then 119 to 123 in order.
     * physical_changes 74 is also the first row of loadPregnancySignTopics, loadPmsTopics and
     * loadPmdTopics.
     */
    fun loadSymptomTopics() {
        symptomTopics.clear()
        symptomTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("physical_changes"),
                    74
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("unusual_spotting"),
                    119
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("period_pain"),
                    120
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("cycle_range"),
                    121
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("ovulation_tracking"),
                    122
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_cervical_mucus"),
                    123
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu. Besides physical_changes 74 and missed_ovulation 146,
     * _conception_chances 148 recurs in loadConceptionConcernTopics. delayed_period 149 and
     * sex_precaution 150 appear only in this list.
     */
    fun loadPregnancySignTopics() {
        pregnancySignTopics.clear()
        pregnancySignTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("physical_changes"),
                    74
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("missed_ovulation"),
                    146
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_conception_chances"),
                    148
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("delayed_period"),
                    149
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("sex_precaution"),
                    150
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu: 74, 76, then 81 to 83 in order. The key manage_PMS, with its
     * upper-case letters, is passed to translate as it stands.
     */
    fun loadPmsTopics() {
        pmsTopics.clear()
        pmsTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("physical_changes"),
                    74
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("manage_PMS"),
                    76
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("luteal_duration"),
                    81
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("early_pregnancy"),
                    82
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("period_delay"),
                    83
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows, then mainmenu. The last two rows carry 80 and then 79, so pain_relief comes
     * before mood_management although its integer is higher. pain_relief 80 also appears in
     * loadHormonalTopics.
     */
    fun loadPmdTopics() {
        pmdTopics.clear()
        pmdTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("physical_changes"),
                    74
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pms_impact"),
                    77
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pmdd"),
                    78
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pain_relief"),
                    80
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("mood_management"),
                    79
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Four text rows, then mainmenu: 159, 160, 161, and then pain_relief 80, the same key and
     * integer as the fourth row of loadPmdTopics.
     */
    fun loadHormonalTopics() {
        hormonalTopics.clear()
        hormonalTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("hormonal_changes"),
                    159
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("tracking"),
                    160
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("issues"),
                    161
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pain_relief"),
                    80
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Seven text rows, then mainmenu, eight entries in all. The integers run 42, 43, 44, skip 45
     * (flow_intensity in loadCycleSymptomTopics), continue 46, 47, 48, and end with management 18.
     * spotting 44 is also in loadFlowTopics.
     */
    fun loadBleedingTopics() {
        bleedingTopics.clear()
        bleedingTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("heavy_bleeding"),
                    42
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("light_periods"),
                    43
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("spotting"),
                    44
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("blood_color"),
                    46
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("blood_volume"),
                    47
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("clotting"),
                    48
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("management"),
                    18
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu. mechanism 10 and pros_and_cons 4 are also in
     * loadMethodTopics, in different positions. condom_use 57 appears only here.
     */
    fun loadBarrierTopics() {
        barrierTopics.clear()
        barrierTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("mechanism"),
                    10
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("condom_use"),
                    57
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pros_and_cons"),
                    4
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * The largest list in the store: nine icon rows, then mainmenu, ten entries in all. The
     * integers do not follow row order (53, 11, 9, 5, 8, 22, 32, 95, 96). The last two rows reuse
     * emotional_well_being 95 and support 96 with the _icon drawables, where loadFertilityTopics
     * uses the _chat drawables for the same keys.
     */
    fun loadContraceptionTopics() {

        // Clearing here drops all ten rows of a previous call before the new ones are added, so
        // the size stays at ten however often this runs.
        contraceptionTopics.clear()
        contraceptionTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.contraceptive__methods_icon,
                translate("contraceptive_methods"),
                53
            ),
            TitledIconModel(
                null,
                R.drawable.hormonal_contraceptives_icon,
                translate("hormonal_contraceptives"),
                11
            ),
            TitledIconModel(
                null,
                R.drawable.barrier_methods_icon,
                translate("barrier_methods"),
                9
            ),
            TitledIconModel(
                null,
                R.drawable.larcs_icon,
                translate("larcs"),
                5
            ),
            TitledIconModel(
                null,
                R.drawable.emergency_contraception_icon,
                translate("emergency_contraception"),
                8
            ),
            TitledIconModel(
                null,
                R.drawable.lifestyle_factor_chat,
                translate("lifestyle_considerations"),
                22
            ),
            TitledIconModel(
                null,
                R.drawable.medical_advice_icon,
                translate("medical__advice"),
                32
            ),
            TitledIconModel(
                null,
                R.drawable.emotional_wellbeing_icon,
                translate("emotional_well_being"),
                95
            ),
            TitledIconModel(
                null,
                R.drawable.support_icon,
                translate("support"),
                96
            ),
            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Three text rows, then mainmenu: mechanism 10 followed by side_effects 12 and missed_doses
     * 13. The integer 11 is carried by hormonal_contraceptives in loadContraceptionTopics.
     */
    fun loadPillTopics() {
        pillTopics.clear()
        pillTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("mechanism"),
                    10
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("side_effects"),
                    12
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("missed_doses"),
                    13
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: definition 3, mechanism 10, pros_and_cons 4. Each key also
     * appears elsewhere with the same integer, for example mechanism 10 in loadBarrierTopics and
     * loadPillTopics.
     */
    fun loadMethodTopics() {
        methodTopics.clear()
        methodTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("definition"),
                    3
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("mechanism"),
                    10
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("pros_and_cons"),
                    4
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu. timing 51 comes after effectiveness 52, so the rows are not
     * in integer order. effectiveness 52 also appears in loadContraceptiveTypeTopics.
     */
    fun loadEmergencyContraceptionTopics() {
        emergencyContraceptionTopics.clear()
        emergencyContraceptionTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("definition"),
                    3
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("effectiveness"),
                    52
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("timing"),
                    51
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: consultation_timing 55, medical_conditions 132 and
     * medication_interaction 129. Only the middle row is shared, with loadConsultationTopics and
     * loadMedicalConditionTopics.
     */
    fun loadMedicalConsultTopics() {
        medicalConsultTopics.clear()

        medicalConsultTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("consultation_timing"),
                    55
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("medical_conditions"),
                    132
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("medication_interaction"),
                    129
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Seven icon rows, then mainmenu, eight entries. emotional_well_being 95 and
     * medical_considerations 94 come in that order, the reverse of loadFertilityTopics. They use
     * emotional_wellbeing_icon and medical_consider_icon instead of the _chat drawables, while
     * support 96 keeps support_chat as in loadFertilityTopics. postpartum_preparation carries 105,
     * not the 101 of preparation in loadPostpartumTopics.
     */
    fun loadPregnancyCareTopics() {
        pregnancyCareTopics.clear()
        pregnancyCareTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    R.drawable.prenatal_care_icon,
                    translate("prenatal_care"),
                    92
                ),
                TitledIconModel(
                    null,
                    R.drawable.nutrition_icon,
                    translate("nutrition"),
                    104
                ),
                TitledIconModel(
                    null,

                    R.drawable.lifestyle_icon,

                    translate("lifestyle"),
                    106
                ),
                TitledIconModel(
                    null,

                    R.drawable.emotional_wellbeing_icon,

                    translate("emotional_well_being"), 95
                ),
                TitledIconModel(
                    null,

                    R.drawable.medical_consider_icon,

                    translate("medical_considerations"), 94
                ),
                TitledIconModel(
                    null,
                    R.drawable.support_chat, translate("support"), 96
                ),
                TitledIconModel(
                    null,
                    R.drawable.postpartum_prep_icon,
                    translate("postpartum_preparation"), 105
                ),

                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Four text rows, then mainmenu: concerns 166, _conception_chances 148, contraceptive_methods
     * 53 and early_signs 167. contraceptive_methods 53 is also the first row of
     * loadContraceptionTopics; there it has a drawable, here it has none.
     */
    fun loadConceptionConcernTopics() {

        conceptionConcernTopics.clear()
        conceptionConcernTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("concerns"), 166
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("_conception_chances"), 148
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("contraceptive_methods"), 53
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("early_signs"), 167
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Keeps the outer rows of loadEmotionalTopics, emotional_impact 125 and support_resources 126,
     * places anxiety_management 124 between them, then adds mainmenu.
     */
    fun loadAnxietyTopics() {
        anxietyTopics.clear()
        anxietyTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("emotional_impact"),
                    125
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("anxiety_management"),
                    124
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("support_resources"),
                    126
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * partner_support 115, community_resources 116 and family_support 114, then mainmenu.
     * loadSupportResourceTopics builds exactly the same keys, integers and order into a separate
     * list.
     */
    fun loadFamilySupportTopics() {
        familySupportTopics.clear()
        familySupportTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("partner_support"),
                    115
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("community_resources"),
                    116
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("family_support"),
                    114
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: types 50, effectiveness 52, best_method 54. The integer 53
     * between them is carried by contraceptive_methods in loadContraceptionTopics and
     * loadConceptionConcernTopics.
     */
    fun loadContraceptiveTypeTopics() {
        contraceptiveTypeTopics.clear()
        contraceptiveTypeTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("types"),
                    50
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("effectiveness"),
                    52
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("best_method"),
                    54
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, pregnancy_concern, sexual_health_concern and relationship_concerns,
     * carrying 163 to 165 in order, then mainmenu.
     */
    fun loadConcernTopics() {
        concernTopics.clear()
        concernTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("pregnancy_concern"),
                    163
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("sexual_health_concern"),
                    164
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("relationship_concerns"),
                    165
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Four text rows, then mainmenu: 168, 169, 170, and prevention 25, the last one shared with
     * loadMenopauseTopics.
     */
    fun loadSexualHealthTopics() {
        sexualHealthTopics.clear()
        sexualHealthTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("painful_sex"),
                    168
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("unusual_discharge"),
                    169
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("sti_disease"),
                    170
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("prevention"),
                    25
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Five text rows whose integers run from 171 to 175 in row order, then mainmenu. The row at
     * index k carries 171 + k, so low_libido at index 2 carries 173.
     */
    fun loadIntimacyTopics() {
        intimacyTopics.clear()
        intimacyTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("needs"),
                    171
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("communication_block"),
                    172
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("low_libido"),
                    173
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("different_needs"),
                    174
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("guilt_pressure"),
                    175
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: heavy_flow 66, light_flow 67 and spotting 44. spotting 44 is
     * also the third row of loadBleedingTopics.
     */
    fun loadFlowTopics() {
        flowTopics.clear()
        flowTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("heavy_flow"),
                    66
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("light_flow"),
                    67
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("spotting"),
                    44
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Two text rows, discharge_colors 49 and common_issues 56, then mainmenu, so the list always
     * holds three entries after a call.
     */
    fun loadDischargeTopics() {
        dischargeTopics.clear()
        dischargeTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("discharge_colors"),
                    49
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("common_issues"),
                    56
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Four text rows carrying 62 to 65 in row order, then mainmenu. The row at index 1,
     * track_length, carries 63.
     */
    fun loadCycleLengthTopics() {

        cycleLengthTopics.clear()
        cycleLengthTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("normal_length"),
                    62
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("track_length"),
                    63
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("common_causes"),
                    64
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("irregular_length"),
                    65
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Six icon rows, then mainmenu, carrying 61, 45, 60, 69, 162 and 176. None of these six
     * integers is used by any other loader in this class.
     */
    fun loadCycleSymptomTopics() {
        cycleSymptomTopics.clear()
        cycleSymptomTopics.addAll(listOf(
            TitledIconModel(
                null,
                R.drawable.cycle_length_chat,
                translate("cycle_length"),
                61
            ),
            TitledIconModel(
                null,
                R.drawable.flow_intensity_chat,
                translate("flow_intensity"),
                45
            ),
            TitledIconModel(
                null,
                R.drawable.discharge_color_chat,
                translate("discharge_color"),
                60
            ),
            TitledIconModel(
                null,
                R.drawable.physical_symptom_icon,
                translate("physical_symptoms"),
                69
            ),
            TitledIconModel(
                null,
                R.drawable.sex_concerns_icon,
                translate("sex_concern"),
                162
            ),
            TitledIconModel(
                null,
                R.drawable.cramps_icon,
                translate("cramps"),
                176
            ),

            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Five text rows, then mainmenu. luteal_phase carries 75 but is placed third, before
     * premenstrual_phase 72 and overall_cycle 73, so the row at index 2 holds 75, not 72.
     */
    fun loadCyclePhaseTopics() {

        cyclePhaseTopics.clear()
        cyclePhaseTopics.addAll(listOf(
            TitledIconModel(
                null,
                null,
                translate("follicular_phase"), 70
            ),
            TitledIconModel(
                null,
                null,
                translate("ovulatory_phase"), 71
            ),
            TitledIconModel(
                null,
                null,
                translate("luteal_phase"), 75
            ),
            TitledIconModel(
                null,
                null,
                translate("premenstrual_phase"), 72
            ),
            TitledIconModel(
                null,
                null,
                translate("overall_cycle"), 73
            ),
            TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
        ))
    }

    /**
     * Three text rows, importance, frequency and tests, carrying 98 to 100 in order, then
     * mainmenu.
     */
    fun loadTestingTopics() {
        testingTopics.clear()
        testingTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("importance"),
                    98
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("frequency"),
                    99
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("tests"),
                    100
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows carrying 101 to 103 in order, then mainmenu. preparation 101 is a different
     * key and integer from postpartum_preparation 105 in loadPregnancyCareTopics.
     */
    fun loadPostpartumTopics() {
        postpartumTopics.clear()
        postpartumTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("preparation"),
                    101
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("postpartum_depression"),
                    102
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("transition"),
                    103
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, essential_foods, foods_to_avoid and morning_sickness, carrying 111 to 113
     * in order, then mainmenu.
     */
    fun loadPregnancyNutritionTopics() {
        pregnancyNutritionTopics.clear()
        pregnancyNutritionTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("essential_foods"),
                    111
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("foods_to_avoid"),
                    112
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("morning_sickness"),
                    113
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, physical_activity, lifestyle_changes and sleep_importance, carrying 107 to
     * 109 in order, then mainmenu.
     */
    fun loadPregnancyLifestyleTopics() {
        pregnancyLifestyleTopics.clear()
        pregnancyLifestyleTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("physical_activity"),
                    107
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("lifestyle_changes"),
                    108
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("sleep_importance"),
                    109
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Same shape as loadAnxietyTopics: emotional_impact 125 and support_resources 126 around a
     * middle row, here stress_management 118, then mainmenu.
     */
    fun loadPregnancyEmotionalTopics() {
        pregnancyEmotionalTopics.clear()
        pregnancyEmotionalTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("emotional_impact"),
                    125
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("stress_management"),
                    118
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("support_resources"),
                    126
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: medical_conditions 132 first, then chronic_conditions 130
     * and when_to_contact 131. The first row is shared with loadConsultationTopics and
     * loadMedicalConsultTopics.
     */
    fun loadMedicalConditionTopics() {
        medicalConditionTopics.clear()
        medicalConditionTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("medical_conditions"),
                    132
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("chronic_conditions"),
                    130
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("when_to_contact"),
                    131
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Builds the same keys, integers and order as loadFamilySupportTopics (115, 116, 114, then
     * mainmenu) into supportResourceTopics. Editing one of the two loaders leaves the other list
     * as it was.
     */
    fun loadSupportResourceTopics() {
        supportResourceTopics.clear()
        supportResourceTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("partner_support"),
                    115
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("community_resources"),
                    116
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("family_support"),
                    114
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }

    /**
     * Three text rows, then mainmenu: lifestyle_impact 21, shared with loadConditionTopics, then
     * diet_and_exercise 26 and communication 27. Those two integers fill the gap that
     * loadMenopauseTopics leaves between 25 and 28.
     */
    fun loadCommunicationTopics() {
        communicationTopics.clear()
        communicationTopics.addAll(
            listOf(
                TitledIconModel(
                    null,
                    null,
                    translate("lifestyle_impact"),
                    21
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("diet_and_exercise"),
                    26
                ),
                TitledIconModel(
                    null,
                    null,
                    translate("communication"),
                    27
                ),
                TitledIconModel(null, R.drawable.home_menu, translate("mainmenu"), 1),
            )
        )
    }


}

/*
 * Supplies the fixed content lists for a cycle-tracking screen: symptom chips, breast-change
 * chips, mood chips, a discharge description, and two kinds of day-by-day advice lists. Each list
 * is chosen by a CyclePhase value plus a day or index number. Small top-level factories each wrap
 * one symptom as an IconTitleModel built from the shared todays_sym_bg background, a badge
 * drawable id and a localized title, and BreastSymptoms.buildSymptoms combines them into per-day
 * lists. The other builders construct their IconTitleModel values inline, each on its own
 * background: todays_breast_bg, todays_mood_bg or todays_what_to_do_item_bg. Nothing is cached:
 * every call allocates a new list and looks up every drawable and string again through the given
 * Context. In symptomsFor, getMoodOptions and buildSymptoms, the menstruation and normal-period
 * phases first pass their two numbers through DynamicFeatureUtils.calculateSampleSize, while every
 * other phase matches the raw number.
 */
package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.architecture.io.R
import app.model.IconTitleModel
import app.enums.CyclePhase
import app.symptoms2.DynamicFeatureUtils

// Helpers that build symptom entries: the shared background, an icon and a title.

fun insomnia(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.ic_insomnia_selected,
    title = context.getString(R.string.log_insomnia12),
)

/**
 * Uses the mood_swing_img badge, which also marks moody in luteal mood day 8 and an inline
 * mild_pelvic_discomfort entry in buildSymptoms. Within this file buildSymptoms lists this factory
 * in every menstruation bucket, in ovulation days 1 to 4 and in luteal day 4, but not in the
 * ovulation fallback.
 */
fun moodSwings(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.mood_swing_img,
    title = context.getString(R.string.mood_swings),
)

/**
 * In this file buildSymptoms uses this factory in menstruation buckets 1 and 2, in the follicular
 * and ovulation fallbacks, and in luteal day 6 and the luteal fallback. Luteal day 5 instead
 * builds its own mild_nausea entry on the same today_nausea badge, so changing this badge does not
 * change that inline entry.
 */
fun nausea(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_nausea,
    title = context.getString(R.string.log_nausea6),
)

/**
 * Within buildSymptoms this factory appears only in follicular day 4. The same sensitivity string
 * also titles breast chips in symptomsFor, but those entries are separate models on
 * todays_breast_bg with the skintexturechange badge, so editing this factory leaves them
 * unchanged.
 */
fun sensitivity(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_sensitive,
    title = context.getString(R.string.sensitivity),
)

/**
 * Shares the cramps_img badge with cramps() below, so the two entries differ only by title. In
 * this file only the luteal fallback of buildSymptoms, reached for day 11 onward or day 0, uses
 * this factory.
 */
fun severeCramps(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.cramps_img,
    title = context.getString(R.string.severe_cramps),
)

/**
 * Part of the five entries that open every follicular day in buildSymptoms, and also added near
 * the end of luteal day 10. Each call performs its own drawable and string lookup, so repeated use
 * across days costs one lookup pair per entry.
 */
fun skinChanges(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.skin_changes,
    title = context.getString(R.string.skin_changes),
)

/**
 * Carries the sleep_disturbance badge. buildSymptoms adds it to every menstruation bucket and to
 * luteal day 7 and the luteal fallback.
 */
fun sleepiness(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.sleep_disturbance,
    title = context.getString(R.string.sleepiness),
)

/**
 * Appears with its standing_alone title only in follicular day 1 of buildSymptoms, where it is the
 * sixth entry after the five shared follicular items.
 */
fun loneliness(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_worried,
    title = context.getString(R.string.standing_alone),
)

/**
 * Used only in follicular day 4 of buildSymptoms. Its today_excited badge is also used by several
 * mood chips in getMoodOptions, so a change to that drawable affects both lists.
 */
fun vitality(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_excited,
    title = context.getString(R.string.vitality15),
)

/**
 * The abdomenial_pain badge here is also used by the inline log_abdominal_pain6 entry of
 * follicular day 2 and by inline entries in luteal day 9 and the luteal fallback. This factory
 * itself appears in ovulation days 2, 3 and 4 and in luteal day 5.
 */
fun abdominalCramps(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.abdomenial_pain,
    title = context.getString(R.string.abdominal_cramps),
)

/**
 * Its today_anxious_symptom badge is also the badge of basalBodyTemperature() below, so those two
 * entries differ only by title. buildSymptoms adds this factory to every menstruation bucket and
 * to luteal day 9.
 */
fun anxiety(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_anxious_symptom,
    title = context.getString(R.string.anxiety),
)

/**
 * Used by buildSymptoms in menstruation buckets 1 and 2, in ovulation day 1 and the ovulation
 * fallback, and in luteal day 1.
 */
fun pelvicPain(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.log_pregnancy_symptoms_pelvicpain,
    title = context.getString(R.string.log_pregnancy_symptom_pelvic_pain),
)

/**
 * Uses today_anxious, whereas anxiety() uses today_anxious_symptom, so the two carry different
 * badges when they are listed together in menstruation buckets 1 to 3. It also appears in
 * ovulation days 3 and 4, the ovulation fallback and luteal day 1.
 */
fun anxiousMood(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_anxious,
    title = context.getString(R.string.log_mood_anxious),
)

/**
 * Factory form with the breast_tenderness_img badge, used in every menstruation bucket, every
 * ovulation day and luteal day 1. Several luteal days from day 4 onward instead build inline
 * entries on the separate breast_tenderness drawable with graded titles, so changing this factory
 * does not reach those entries.
 */
fun breastTenderness(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.breast_tenderness_img,
    title = context.getString(R.string.breast_tenderness),
)

/**
 * Titled with the fever string. In this file it appears in every menstruation bucket of
 * buildSymptoms and in no other phase.
 */
fun hotColdFever(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_fever,
    title = context.getString(R.string.fever),
)

/**
 * Used in menstruation bucket 3 and in luteal days 3 and 6 of buildSymptoms. The title comes from
 * getString at call time, so it follows the Context's current configuration.
 */
fun backache(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.backache,
    title = context.getString(R.string.back_ache),
)

/**
 * Titled better_concentration. In every follicular day of buildSymptoms it follows
 * createIncreasedFocusItem, which shares its improved_focus_img badge, so the two adjacent entries
 * differ only by title.
 */
fun concentration(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.improved_focus_img,
    title = context.getString(R.string.better_concentration),
)

/**
 * The title parameter defaults to log_bloating6. The default is evaluated on each call from the
 * context argument, which is why context must come first. Luteal days of buildSymptoms pass graded
 * titles such as slight_bloating, moderate_bloating or severe_bloating while keeping the
 * bloating_img badge.
 */
fun bloating(
    context: Context,
    title: String = context.getString(R.string.log_bloating6),
): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.bloating_img,
    title = title,
)

/**
 * Used in follicular days 4 and 5 and in ovulation day 4 of buildSymptoms.
 */
fun basalBodyTemperature(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_anxious_symptom,
    title = context.getString(R.string.change_in_basal_body_temperature),
)

/**
 * The title defaults to the cramps string. Luteal days 2 and 7 of buildSymptoms override it with
 * mild_cramping and mild_cramps respectively, and the cramps_img badge stays the same in both.
 */
fun cramps(
    context: Context,
    title: String = context.getString(R.string.cramps),
): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.cramps_img,
    title = title,
)

/**
 * Carries the today_food_craving badge. It appears in every menstruation bucket, in the follicular
 * and ovulation fallbacks, and in luteal day 3.
 */
fun cravings(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_food_craving,
    title = context.getString(R.string.cravings),
)

/**
 * Shares the decreased_libido badge with createHigherLibidoItem(), so only the title separates the
 * two entries. It is used in the ovulation fallback and in luteal days 1, 2, 3 and 10.
 */
fun decreasedLibido(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.decreased_libido,
    title = context.getString(R.string.decreased_libido),
)

/**
 * Appears only in menstruation buckets 1 to 3 of buildSymptoms. Bucket 4 onward omits it.
 */
fun diarrhea(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.today_diarrhea,
    title = context.getString(R.string.log_diarrhea6),
)

/**
 * Carries the chat_ovulation_discharge badge. Only ovulation days 1 and 2 of buildSymptoms include
 * it; day 3 onward drops it.
 */
fun eggWhiteDischarge(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.chat_ovulation_discharge,
    title = context.getString(R.string.egg_white_discharge),
)

/**
 * Its increase_energy_level badge is also used by two follicular energetic mood chips. This
 * factory is part of every follicular day and of ovulation days 3 and 4.
 */
fun energy(context: Context): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.increase_energy_level,
    title = context.getString(R.string.energy_hike),
)

/**
 * The title defaults to the fatigue string. Luteal days pass slight_fatigue (days 2, 5, 9 and 10)
 * or increased_fatigue (the fallback); the fatigue_img badge stays the same throughout.
 */
fun fatigue(
    context: Context,
    title: String = context.getString(R.string.fatigue),
): IconTitleModel = IconTitleModel(
    icon = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    badgeRes = R.drawable.fatigue_img,
    title = title,
)

/**
 * Returns the breast-change chips for a phase, each on the todays_breast_bg background rather than
 * the todays_sym_bg used by the symptom factories. Menstruation and normal period pick a branch
 * from calculateSampleSize(dayTime, sampleSize). Follicular, ovulation and luteal match sampleSize
 * itself, so dayTime only influences the first two phases.
 */
fun Context.symptomsFor(
    phaseName: CyclePhase,
    sampleSize: Int,
    dayTime: Int,
): ArrayList<IconTitleModel> {
    // Captures the receiver under a separate name. Inside apply, the implicit this is the list
    // being filled, so the IconTitleModel calls below need this named Context to reach the
    // Context's drawables and strings.
    val context = this
    // apply makes the new ArrayList the implicit receiver, so the bare add and addAll calls in
    // every branch fill the list that is then returned as the function result.
    return arrayListOf<IconTitleModel>().apply {
        // Each branch adds exactly one array or one item and nothing is ever removed. The returned
        // size therefore equals the size of the chosen array, for example 4 for menstruation
        // bucket 2 or 3 for any luteal case.
        when (phaseName) {
            // Menstruation and normal period share this branch, so with equal inputs the two
            // phases return the same chips. The case is taken from calculateSampleSize(dayTime,
            // sampleSize). Values 1 to 6 have arrays; any other result, including 0 or a negative
            // number, reaches the else branch, which uses add for the single no_changes entry.
            CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE ->
                when (DynamicFeatureUtils.calculateSampleSize(dayTime, sampleSize)) {
                    // Bucket 1 returns two chips, tender and sensitive_nipples. Bucket 2 contains
                    // the same two titles, listed after tighter.
                    1 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.tender)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                        )
                    )

                    // Bucket 2 is the longest menstruation list, with four entries. Three of them
                    // use the log_pregnancy_breast_pulledinnipple badge, so only their titles tell
                    // them apart.
                    2 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.tighter)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.tender)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.possible_tingling)
                            ),
                        )
                    )

                    // Bucket 3 moves sore and painful_touch onto the
                    // log_periods_breasts_breast_pain badge. Buckets 4 and 5 also use that badge
                    // for their sore-type titles.
                    3 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.sore)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.painful_touch)
                            ),
                        )
                    )

                    // Bucket 4 has three entries, very_sore, full and bumpy_nipples. addAll keeps
                    // array order, so very_sore is at index 0 of the returned list.
                    4 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.very_sore)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.full)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.bumpy_nipples)
                            ),
                        )
                    )

                    // Bucket 5 has three entries titled decreased_tenderness, less_sore and
                    // less_sensitive, alternating between the pulledinnipple and breast_pain
                    // badges.
                    5 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.decreased_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.less_sore)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.less_sensitive)
                            ),
                        )
                    )

                    // Bucket 6 is the only place in this function that uses the
                    // log_pregnancy_breast_visiblelump badge, paired with less_tender. It returns
                    // two entries.
                    6 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_visiblelump,
                                context.getString(R.string.less_tender)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.nipples_relaxing)
                            ),
                        )
                    )

                    else -> add(
                        IconTitleModel(
                            ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                            R.drawable.log_pregnancy_breast_pulledinnipple,
                            context.getString(R.string.no_changes)
                        )
                    )
                }

            // Follicular chips read sampleSize directly. Cases 1 to 5 and the else branch all add
            // the same pair, breast_tenderness then fullness, with the same badges. The result for
            // this phase is therefore these two entries whatever sampleSize is, whether 3 or 40.
            CyclePhase.FOLLICULAR_PHASE ->
                when (sampleSize) {
                    // Case 1 is the first of six identical follicular pairs. Editing only one case
                    // would make that sampleSize value differ from the others.
                    1 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )

                    // Case 2 matches case 1 entry for entry. A sampleSize of 2 therefore returns
                    // breast_tenderness at index 0 and fullness at index 1.
                    2 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )

                    // Case 3 repeats the pair. Only the else branch handles values above 5 or
                    // below 1, and it adds this same pair as well.
                    3 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )

                    // Case 4 again yields the pair. Both drawables are looked up again through
                    // ContextCompat.getDrawable on this call.
                    4 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )

                    // Case 5 is the last explicit follicular value. A sampleSize of 6 skips to the
                    // else branch but still returns these two entries.
                    5 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )

                    else -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness)
                            ),
                        )
                    )
                }

            // Ovulation also matches raw sampleSize. Case 1 uses the peak titles; cases 2 and 3
            // share nipple_changes and breast_swelling; case 4 gives log_swelling6 and
            // sensitivity. Every other value, such as 0 or 9, returns those two plus
            // breast_tenderness as a third entry.
            CyclePhase.OVULATION_PHASE ->
                when (sampleSize) {
                    // Case 1 keeps the breast_tenderness_img and pulledinnipple badges used by the
                    // follicular pair, but switches to the tenderness_peak and fullness_peak
                    // titles.
                    1 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.tenderness_peak)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.fullness_peak)
                            ),
                        )
                    )

                    // Case 2 introduces the log_periods_breasts_changeinlooks and
                    // log_periods_breasts_enlargement badges, and case 3 repeats them unchanged.
                    2 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_changeinlooks,
                                context.getString(R.string.nipple_changes)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_enlargement,
                                context.getString(R.string.breast_swelling)
                            ),
                        )
                    )

                    // Case 3 duplicates case 2 entry for entry, so sampleSize values 2 and 3 give
                    // the same output.
                    3 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_changeinlooks,
                                context.getString(R.string.nipple_changes)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_enlargement,
                                context.getString(R.string.breast_swelling)
                            ),
                        )
                    )

                    // Case 4 holds the first two entries of the else list. The else branch appends
                    // breast_tenderness as a third entry, so a sampleSize of 5 yields three
                    // entries where 4 yields two.
                    4 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.log_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                        )
                    )

                    else -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.log_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                        )
                    )

                }

            // Luteal chips have the longest table: cases 1 to 10 plus else, each with three
            // entries. The swelling title is in the first slot for cases 1 to 6 and in the third
            // slot for cases 7, 8, 10 and else, while case 9 has none. Code that reads a fixed
            // index should therefore not assume the same symptom at each position.
            CyclePhase.LUTEAL_PHASE ->
                when (sampleSize) {
                    // Cases 1, 2 and 3 add the same three entries: slight_swelling6 on the
                    // skin-irritation badge, sensitivity on skintexturechange, and mild_tenderness
                    // on breast_tenderness_img.
                    1 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.mild_tenderness)
                            ),
                        )
                    )

                    // Case 2 is an exact copy of case 1, so sampleSize values 1 and 2 yield equal
                    // lists.
                    2 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.mild_tenderness)
                            ),
                        )
                    )

                    // Case 3 is the last case titled mild_tenderness. From case 4 the third entry
                    // becomes moderate_tenderness.
                    3 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.mild_tenderness)
                            ),
                        )
                    )

                    // Case 4 differs from cases 1 to 3 only in the third title,
                    // moderate_tenderness; the badges are unchanged.
                    4 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.moderate_tenderness)
                            ),
                        )
                    )

                    // Case 5 repeats case 4 exactly, so values 4 and 5 give the same list.
                    5 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.moderate_tenderness)
                            ),
                        )
                    )

                    // Case 6 keeps moderate_tenderness but changes the second title to
                    // persistent_sensitivity, still on the skintexturechange badge.
                    6 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_skin_irritation,
                                context.getString(R.string.slight_swelling6)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_skintexturechange,
                                context.getString(R.string.persistent_sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.moderate_tenderness)
                            ),
                        )
                    )

                    // Case 7 reorders the list to nipple, tenderness, swelling. Here log_swelling6
                    // sits on the log_periods_breasts_breast_pain badge instead of the
                    // skin-irritation badge it has in ovulation case 4.
                    7 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.log_swelling6)
                            ),
                        )
                    )

                    // Case 8 differs from case 7 only in its third title, noticeable_swelling, and
                    // case 10 repeats it exactly.
                    8 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.noticeable_swelling)
                            ),
                        )
                    )

                    // Case 9 is the only luteal case using the today_breast_pain badge and the
                    // only one without a swelling title.
                    9 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.itchy_or_sensitive_nipple)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.today_breast_pain,
                                context.getString(R.string.increase_sensitivity_to_touch)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                        )
                    )

                    // Case 10 copies case 8, so sampleSize values 8 and 10 return the same titles
                    // and badges. Values above 10 or below 1 reach the else branch, which gives
                    // strong_sensitivity, severe_tenderness and noticeable_swelling.
                    10 -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.sensitive_nipples)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.breast_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.noticeable_swelling)
                            ),
                        )
                    )

                    else -> addAll(
                        arrayOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_pregnancy_breast_pulledinnipple,
                                context.getString(R.string.strong_sensitivity)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.breast_tenderness_img,
                                context.getString(R.string.severe_tenderness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(context, R.drawable.todays_breast_bg),
                                R.drawable.log_periods_breasts_breast_pain,
                                context.getString(R.string.noticeable_swelling)
                            ),
                        )
                    )

                }

            // NONE adds nothing, so apply hands back the empty list and callers get an empty
            // ArrayList, not null.
            CyclePhase.NONE -> {}
        }

    }
}

/**
 * Returns mood chips on the todays_mood_bg background. The receiver Context supplies both the bare
 * getString calls and the this passed to ContextCompat. Menstruation and normal period choose a
 * case from calculateSampleSize(cycleLength, cycleDay); the other phases compare cycleDay itself,
 * so cycleLength only affects those two phases.
 */
fun Context.getMoodOptions(phaseName: CyclePhase, cycleDay: Int, cycleLength: Int): ArrayList<IconTitleModel> {
    // One branch below fills this list, which is then returned as is; nothing reads it earlier.
    val moodOptions = ArrayList<IconTitleModel>()
    // Each phase appends exactly one list through addAll, so the size of the result equals the
    // size of that list, for example 4 for luteal day 3 or 2 for follicular day 2.
    when (phaseName) {
        // NONE leaves moodOptions untouched, so the function returns an empty list for it.
        CyclePhase.NONE -> {

        }

        // Menstruation and normal period share this branch. With the same cycleLength and cycleDay
        // they produce the same mood list.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
            // The Day comments beside these cases label the value this call returns. Results other
            // than 1 to 7 take the else branch, whose entries are the same as case 7.
            when (DynamicFeatureUtils.calculateSampleSize(cycleLength, cycleDay)) {
                // Case 1 returns two entries. The irritability badge used here reappears in
                // ovulation day 1 and in luteal days 3, 9, 10 and the fallback, so changing that
                // drawable affects several phases.
                1 -> {                    //Day 1
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.irritability)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.anxious)
                            )
                        )
                    )
                }

                // Case 2 pairs low with the today_sleepy badge and lethargic with today_exhausted.
                // today_sleepy appears nowhere else in this file.
                2 -> {                    //Day 2
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sleepy,
                                getString(R.string.low)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_exhausted,
                                getString(R.string.lethargic)
                            )
                        )
                    )
                }

                // Case 3 puts tired on ic_waking_tired_selected, the same badge tired has in the
                // ovulation fallback and in luteal days 4, 8 and 10.
                3 -> {                    //Day 3
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.ic_waking_tired_selected,
                                getString(R.string.tired)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_exhausted,
                                getString(R.string.uninterested)
                            )
                        )
                    )
                }

                // Case 4 holds log_frustrated9 and foggy. Titles come from getString at call time,
                // so a locale change shows up the next time this function runs, not in lists
                // already built.
                4 -> {                    //Day 4
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_frustrated,
                                getString(R.string.log_frustrated9)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_bored,
                                getString(R.string.foggy)
                            )
                        )
                    )
                }

                // Case 5 gives both entries the today_happy badge, so only the titles light and
                // relieved tell them apart.
                5 -> {                    //Day  5
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.light)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.relieved)
                            )
                        )
                    )
                }

                // Case 6 is the only menstruation case with three entries; every other case,
                // including else, has two.
                6 -> {                    //Day 6
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.refreshed)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.optimistic)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_neutral,
                                getString(R.string.neutral)
                            )
                        )
                    )
                }

                // Case 7 adds mellow and log_happy9, the same pair the else branch returns.
                7 -> {                    //Day 7
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.mellow)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.log_happy9)
                            )
                        )
                    )
                }

                else -> {
                    // Fallback for any other bucket value, including 0, negatives or anything
                    // above 7. It copies case 7 exactly, so both must be edited together for them
                    // to stay equal.
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.mellow)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.log_happy9)
                            )
                        )
                    )
                }
            }
        }

        // Follicular moods switch on cycleDay directly, with cases 1 to 5 and an else. Day 6
        // onward, and 0 or negative days, get the else list of energetic, optimistic and focussed.
        CyclePhase.FOLLICULAR_PHASE -> {
            // cycleDay is matched as passed; nothing here clamps or rescales it before comparing.
            when (cycleDay) {
                // Day 1 gives three entries and opens with energetic on the increase_energy_level
                // badge, which the energy() symptom factory also uses.
                1 -> {
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.increase_energy_level,
                                getString(R.string.energetic)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.log_positive4)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.upbeat)
                            )
                        )
                    )
                }

                // Day 2 lists energized on today_calm, then optimistic on today_happy. The same
                // optimistic title appears in menstruation case 6 on today_calm instead.
                2 -> {
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.energized)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.optimistic)
                            )
                        )
                    )
                }

                // Day 3 shows log_positive4 on today_calm, while day 1 shows the same title on
                // today_happy.
                3 -> {
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.log_positive4)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.motivated)
                            )
                        )
                    )
                }

                // Day 4 puts focussed on improved_focus_img, the badge shared by concentration()
                // and createIncreasedFocusItem().
                4 -> {
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.creative)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.improved_focus_img,
                                getString(R.string.focussed)
                            )
                        )
                    )
                }

                // Day 5 repeats motivated from day 3 and adds enthusiastic, both on today_happy.
                5 -> {                    //Day  5
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.motivated)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.enthusiastic)
                            )
                        )
                    )
                }


                else -> {
                    // Fallback for every follicular day outside 1 to 5. Its three entries reuse
                    // the day 1, day 2 and day 4 badges in that order.
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.increase_energy_level,
                                getString(R.string.energetic)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.optimistic)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.improved_focus_img,
                                getString(R.string.focussed)
                            )
                        )
                    )
                }
            }
        }

        // Ovulation moods match cycleDay with cases 1 to 4; from day 5 on, the four-entry else
        // list applies.
        CyclePhase.OVULATION_PHASE -> {
            // A day of 0 or a negative value also lands in else, so the numbering base the caller
            // uses decides whether its first day reaches case 1.
            when (cycleDay) {
                // Day 1 is one of three four-entry ovulation cases. It mixes energetic and sensual
                // with irritability and log_frustrated9.
                1 -> {                    //Day 1
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.energetic)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sensitive,
                                getString(R.string.sensual)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.irritability)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_frustrated,
                                getString(R.string.log_frustrated9)
                            )
                        )
                    )
                }

                // Day 2 has two entries. team_social11 uses the today_excited badge that days 3
                // and 4 reuse for outgoing, playful and energized.
                2 -> {                    //Day 2
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.confident)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.team_social11)
                            )
                        )
                    )
                }

                // Day 3 returns three entries. log_happy9 here uses today_happy, as it does in
                // menstruation case 7.
                3 -> {                    //Day 3
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_happy,
                                getString(R.string.log_happy9)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.outgoing)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.affectionate)
                            )
                        )
                    )
                }

                // Day 4 is the only place flirty appears, shown with the today_emotional badge.
                4 -> {                    //Day 4
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.playful)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_emotional,
                                getString(R.string.flirty)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.energized)
                            )
                        )
                    )
                }

                else -> {
                    // Fallback for days other than 1 to 4, with four entries: reflective,
                    // slightly_irritable, calm and tired.
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.slightly_irritable)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.calm)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.ic_waking_tired_selected,
                                getString(R.string.tired)
                            )
                        )
                    )
                }
            }
        }

        // Luteal moods have explicit cases for days 1 to 10 and an else for the rest. List sizes
        // alternate between three and four, so whatever displays them must handle both.
        CyclePhase.LUTEAL_PHASE -> {
            // Matching is on raw cycleDay. Day 11 and beyond return the else list built around
            // easily_irritable and more_emotional.
            when (cycleDay) {
                // Day 1 puts reflective on today_anxious. Across luteal days reflective appears
                // with four different badges: today_anxious, today_excited, today_neutral and
                // today_sensitive.
                1 -> {                    //Day 1
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.calm)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_moods_low,
                                getString(R.string.grounded)
                            )
                        )
                    )
                }

                // Day 2 gives focussed, productive and balanced. balanced uses today_neutral, the
                // badge day 7 uses for reflective.
                2 -> {                    //Day 2
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.improved_focus_img,
                                getString(R.string.focussed)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.productive)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_neutral,
                                getString(R.string.balanced)
                            )
                        )
                    )
                }

                // Day 3 has four entries. mildly_irritable uses the irritability badge, and
                // slightly_fatigued uses fatigue_img, the badge of the fatigue() factory.
                3 -> {                    //Day 3
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.thoughtful)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.stable)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.mildly_irritable)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.fatigue_img,
                                getString(R.string.slightly_fatigued)
                            )
                        )
                    )
                }

                // Day 4 uses today_anxious_symptom for both contemplative and slightly_anxious.
                // Day 8 shows contemplative again, but on today_confused.
                4 -> {                    //Day 4
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious_symptom,
                                getString(R.string.contemplative)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.calm)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious_symptom,
                                getString(R.string.slightly_anxious)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.ic_waking_tired_selected,
                                getString(R.string.tired)
                            )
                        )
                    )
                }

                // Day 5 gives three entries. low_energy on today_sad recurs in days 7 and 9 and in
                // the else list.
                5 -> {                    //Day  5
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_excited,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sensitive,
                                getString(R.string.slightly_moody)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sad,
                                getString(R.string.low_energy)
                            )
                        )
                    )
                }

                // Day 6 holds log_sensitive9, introspective and calm. calm also appears in luteal
                // days 1, 4 and 7.
                6 -> {                    //Day 6
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sensitive,
                                getString(R.string.log_sensitive9)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious_symptom,
                                getString(R.string.introspective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm,
                                getString(R.string.calm)
                            )
                        )
                    )
                }

                // Day 7 is the only place the today_calm_symptom badge is used; every other calm
                // entry uses today_calm.
                7 -> {                    //Day 7
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_neutral,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_calm_symptom,
                                getString(R.string.calm)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.slightly_anxious)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sad,
                                getString(R.string.low_energy)
                            )
                        )
                    )
                }

                // Day 8 includes moody on mood_swing_img, the badge of the moodSwings() factory,
                // and restlessness on today_exhausted.
                8 -> {                    //Day 8
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.ic_waking_tired_selected,
                                getString(R.string.tired)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.mood_swing_img,
                                getString(R.string.moody)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_exhausted,
                                getString(R.string.restlessness)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_confused,
                                getString(R.string.contemplative)
                            )
                        )
                    )
                }

                // Day 9 has three entries. slightly_anxious uses today_anxious here, as in days 7
                // and 10, rather than today_anxious_symptom as in day 4.
                9 -> {                    //Day 9
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.irritability)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.slightly_anxious)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sad,
                                getString(R.string.low_energy)
                            )
                        )
                    )
                }

                // Day 10 is the last explicit case. Its four entries reuse titles from days 4, 5,
                // 8 and 9.
                10 -> {                    //Day 10
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sensitive,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.irritability)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_anxious,
                                getString(R.string.slightly_anxious)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.ic_waking_tired_selected,
                                getString(R.string.tired)
                            )
                        )
                    )
                }

                else -> {
                    // Fallback for days outside 1 to 10. easily_irritable and more_emotional
                    // appear only here.
                    moodOptions.addAll(
                        arrayListOf(
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sensitive,
                                getString(R.string.reflective)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.irritability,
                                getString(R.string.easily_irritable)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_emotional,
                                getString(R.string.more_emotional)
                            ),
                            IconTitleModel(
                                ContextCompat.getDrawable(this, R.drawable.todays_mood_bg),
                                R.drawable.today_sad,
                                getString(R.string.low_energy)
                            )
                        )
                    )
                }
            }
        }
    }
    // Returns the list filled above; for NONE it is empty.
    return moodOptions
}

/**
 * Holds no fields, so buildSymptoms depends only on its arguments and the Context's resources. Two
 * calls produce two independent lists.
 */
object BreastSymptoms {

    // Builds the symptom list shown for the given cycle phase and day.
    fun buildSymptoms(context: Context, phase: CyclePhase, cycleDay: Int, flow: Int): ArrayList<IconTitleModel> {
        // Collects factory results. Each factory creates a new IconTitleModel on every call, so no
        // entry is shared between lists or between branches.
        val symptoms = ArrayList<IconTitleModel>()
        // Unlike symptomsFor and getMoodOptions, this when gives NONE the luteal branch instead of
        // an empty result. A NONE phase therefore still yields symptoms chosen by cycleDay.
        when (phase) {
            // Menstruation and normal period go through calculateSampleSize(flow, cycleDay). The
            // flow argument matters only in this branch.
            CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                // Buckets 1 to 6 are explicit. Buckets 5, 6 and the else branch add the same seven
                // entries in the same order, so any result above 4 or below 1 gives that
                // seven-entry list.
                when (DynamicFeatureUtils.calculateSampleSize(flow, cycleDay)) {
                    // Bucket 1 has eleven entries, the longest menstruation list. Bucket 2 holds
                    // the same eleven symptoms in a different order.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                pelvicPain(context),nausea(context),diarrhea(context),
                                anxiousMood(context), insomnia(context),anxiety(context),sleepiness(context),cravings(context),
                                breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    // Bucket 2 moves anxiousMood ahead of diarrhea and brings hotColdFever up to
                    // fifth place. The set of symptoms matches bucket 1.
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                pelvicPain(context),nausea(context),
                                anxiousMood(context), diarrhea(context),hotColdFever(context),insomnia(context),
                                anxiety(context),sleepiness(context),cravings(context),breastTenderness(context),moodSwings(context)
                            )
                        )
                    }
                    // Bucket 3 drops pelvicPain and nausea and adds backache, keeping the other
                    // nine for ten entries in all.
                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                diarrhea(context),
                                anxiousMood(context), backache(context),insomnia(context),
                                anxiety(context),sleepiness(context),cravings(context),breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    // Bucket 4 has the same seven symptoms as buckets 5 and 6, but starts with
                    // breastTenderness instead of insomnia.
                    4 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                breastTenderness(context),insomnia(context),anxiety(context),
                                sleepiness(context), cravings(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    // Bucket 5 starts the shared seven-entry list: insomnia, anxiety, sleepiness,
                    // cravings, breastTenderness, hotColdFever, moodSwings.
                    5 -> {

                        // listOf builds a read-only list that addAll copies element by element, so
                        // later changes to symptoms leave it untouched.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    // Bucket 6 is a copy of bucket 5.
                    6 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    else -> {
                        // Fallback for every other bucket value, again identical to bucket 5. The
                        // three copies must be edited together to stay aligned.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                }
            }

            // Follicular symptoms match cycleDay directly. Every case starts with the same five
            // entries (higher libido, increased focus, concentration, skinChanges, energy) and
            // then adds day-specific extras.
            CyclePhase.FOLLICULAR_PHASE -> {
                // Day 3 adds nothing beyond the shared five, making it the shortest list at five
                // entries. Days 4 and 5 reach eight.
                when (cycleDay) {
                    // Day 1 appends loneliness, titled standing_alone, for six entries.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context),loneliness(context)
                            )
                        )
                    }

                    // Day 2 appends an inline entry titled log_abdominal_pain6. It shares the
                    // abdomenial_pain badge with abdominalCramps() but not that factory's
                    // abdominal_cramps title.
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.abdomenial_pain,
                                    context.getString(R.string.log_abdominal_pain6)
                                )
                            )
                        )
                    }

                    // Day 3 is exactly the five shared entries.
                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context)
                            )
                        )

                    }

                    // Day 4 appends vitality, sensitivity and basalBodyTemperature to the shared
                    // five.
                    4 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context),vitality(context),sensitivity(context),basalBodyTemperature(context)
                            )
                        )
                    }
                    // Day 5 appends inline neutral and log_happy9 entries on todays_sym_bg, the
                    // background the factories use, so they look like the other chips, followed by
                    // basalBodyTemperature.
                    5 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.today_neutral,
                                    context.getString(R.string.neutral)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.today_happy,
                                    context.getString(R.string.log_happy9)
                                ),
                                basalBodyTemperature(context)
                            )
                        )
                    }
                    else -> {
                        // Days 6 and above, and 0 or negative days, append nausea and cravings,
                        // giving seven entries.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                createIncreasedFocusItem(context),
                                concentration(context), skinChanges(context),
                                energy(context), nausea(context), cravings(context)
                            )
                        )
                    }
                }
            }
            // Ovulation symptoms match cycleDay. Days 1 to 3 open with the higher-libido item, day
            // 4 drops it, and the else branch lists decreasedLibido, which carries the same
            // decreased_libido badge.
            CyclePhase.OVULATION_PHASE -> {
                // breastTenderness appears on every ovulation day, from case 1 through else.
                when (cycleDay) {
                    // Day 1 has five entries, including eggWhiteDischarge and pelvicPain.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                eggWhiteDischarge(context), pelvicPain(context),
                                breastTenderness(context),
                                moodSwings(context)
                            )
                        )

                    }

                    // Day 2 differs from day 1 only by replacing pelvicPain with abdominalCramps.
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                eggWhiteDischarge(context), abdominalCramps(context),
                                breastTenderness(context),
                                moodSwings(context)
                            )
                        )

                    }

                    // Day 3 drops eggWhiteDischarge and adds energy and anxiousMood, for six
                    // entries.
                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                abdominalCramps(context), breastTenderness(context),
                                moodSwings(context),energy(context),anxiousMood(context)
                            )
                        )
                    }
                    // Day 4 keeps day 3 minus the libido item and adds basalBodyTemperature before
                    // anxiousMood, still six entries.
                    4->{
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                abdominalCramps(context), breastTenderness(context),
                                moodSwings(context), energy(context),
                                basalBodyTemperature(context),anxiousMood(context)
                            )
                        )
                    }
                    else -> {
                        // Day 5 onward, and any day below 1, get six entries without moodSwings:
                        // decreasedLibido, pelvicPain, breastTenderness, nausea, cravings and
                        // anxiousMood.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context), pelvicPain(context), breastTenderness(context),
                                nausea(context), cravings(context),anxiousMood(context)
                            )
                        )
                    }
                }
            }
            // LUTEAL_PHASE and NONE share this branch, so NONE with cycleDay 4 returns the luteal
            // day 4 list. Many luteal days pass graded titles into bloating, cramps, fatigue and
            // createHeadacheItem, keeping each factory's badge while changing the wording.
            CyclePhase.LUTEAL_PHASE,CyclePhase.NONE -> {
                // Explicit days run from 1 to 10. Any other value, including 0, falls to the
                // severe list at the end.
                when (cycleDay) {
                    // Day 1 has four entries: decreasedLibido, pelvicPain, breastTenderness and
                    // anxiousMood.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context),
                                pelvicPain(context),
                                breastTenderness(context),anxiousMood(context)
                            )
                        )
                    }

                    // Day 2 overrides titles: cramps gets mild_cramping and fatigue gets
                    // slight_fatigue, while their cramps_img and fatigue_img badges stay as the
                    // factories set them.
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context),
                                cramps(context, context.getString(R.string.mild_cramping)),
                                fatigue(context, context.getString(R.string.slight_fatigue))
                            )
                        )
                    }

                    // Day 3 passes slight_headaches and slight_bloating as titles and adds
                    // backache and cravings unchanged, five entries together with decreasedLibido.
                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context),
                                createHeadacheItem(context, context.getString(R.string.slight_headaches)
                                ), backache(context),
                                bloating(context, context.getString(R.string.slight_bloating)),
                                cravings(context)
                            )
                        )
                    }
                    // Day 4 adds an inline entry on the breast_tenderness drawable, not the
                    // breast_tenderness_img badge used by breastTenderness(), titled
                    // moderate_breast_tenderness. It also adds an inline irritability entry on the
                    // symptom background, for five entries.
                    4 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.mild_bloating)),
                                createHeadacheItem(context, context.getString(R.string.slight_headaches)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.moderate_breast_tenderness)
                                ),
                                moodSwings(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.irritability,
                                    context.getString(R.string.irritability)
                                )
                            )
                        )
                    }
                    // Day 5 is the longest luteal list at eight entries. Five of them are inline
                    // models for titles with no factory, such as acne_breakouts and
                    // digestive_issues.
                    5 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.moderate_bloating)),
                                abdominalCramps(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context,
                                        R.drawable.todays_sym_bg), R.drawable.today_nausea,
                                    context.getString(R.string.mild_nausea)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.mild_breast_tenderness)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.increase_appetite,
                                    context.getString(R.string.increase_appetite)
                                ),
                                fatigue(context, context.getString(R.string.slight_fatigue)),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.acne,
                                    context.getString(R.string.acne_breakouts)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.today_sad,
                                    context.getString(R.string.digestive_issues)
                                )
                            )
                        )
                    }
                    // Day 6 combines mild_bloating, nausea(), an inline breast_tenderness entry
                    // and backache, four entries.
                    6 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.mild_bloating)),
                                nausea(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.breast_tenderness)
                                ),
                                backache(context)
                            )
                        )
                    }
                    // Day 7 passes mild_cramps to cramps and mild_headaches to createHeadacheItem,
                    // and adds sleepiness and an inline increase_appetite entry, six in all.
                    7 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.moderate_bloating)),
                                cramps(context, context.getString(R.string.mild_cramps)), IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.breast_tenderness)
                                ),
                                createHeadacheItem(context, context.getString(R.string.mild_headaches)
                                ),
                                sleepiness(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.increase_appetite,
                                    context.getString(R.string.increase_appetite)
                                )
                            )
                        )
                    }
                    // Day 8 has six entries, all inline except bloating, which is titled
                    // increased_bloating. The hot_flashes badge appears only here.
                    8 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.increased_bloating)),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.heightened_breast_tenderness)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.mood_swing_img,
                                    context.getString(R.string.mild_pelvic_discomfort)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.discomfort_painful_cramps,
                                    context.getString(R.string.slight_dizziness)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.increase_appetite,
                                    context.getString(R.string.increase_appetite)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.hot_flashes,
                                    context.getString(R.string.hot_flashes)
                                )
                            )
                        )
                    }
                    // Day 9 uses persistent_bloating and has seven entries; nervousness and
                    // increased_thirst both sit on the today_emotional badge.
                    9 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.persistent_bloating)),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.abdomenial_pain,
                                    context.getString(R.string.moderate_lower_abdomnial_cramps)
                                ), fatigue(context, context.getString(R.string.slight_fatigue)),
                                createHeadacheItem(context, context.getString(R.string.mild_headaches)
                                ),
                                anxiety(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.today_emotional,
                                    context.getString(R.string.nervousness)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.today_emotional,
                                    context.getString(R.string.increased_thirst)
                                )
                            )
                        )
                    }

                    // Day 10 repeats day 8's inline mild_pelvic_discomfort entry and adds
                    // skinChanges and decreasedLibido, seven entries.
                    10 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.noticeable_bloating)),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.mood_swing_img,
                                    context.getString(R.string.mild_pelvic_discomfort)
                                ),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.increased_breast_tenderness)
                                ), fatigue(context, context.getString(R.string.slight_fatigue)),
                                createHeadacheItem(context, context.getString(R.string.mild_headaches)
                                ),
                                skinChanges(context), decreasedLibido(context)
                            )
                        )
                    }

                    else -> {
                        // Any other day gets seven entries built around severe_bloating,
                        // severeCramps, increased_fatigue and abdominal_discomfort.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                bloating(context, context.getString(R.string.severe_bloating)),
                                severeCramps(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.breast_tenderness,
                                    context.getString(R.string.breast_tenderness)
                                ),
                                fatigue(context, context.getString(R.string.increased_fatigue)),
                                sleepiness(context),
                                IconTitleModel(
                                    ContextCompat.getDrawable(context, R.drawable.todays_sym_bg), R.drawable.abdomenial_pain,
                                    context.getString(R.string.abdominal_discomfort)
                                ),
                                nausea(context)
                            )
                        )
                    }
                }
            }
        }
        // For every phase handled above, the chosen branch adds a non-empty list, so the result
        // always has at least one entry; NONE gets one through the luteal branch.
        return symptoms
    }
}

// Builds the discharge description and drawable for a cycle phase and discharge index.
fun Context.getDischargeInfo(phaseName: CyclePhase, index: Int): Pair<String, Int?> {
    // Every branch returns directly, and each result pairs a localized string with a nullable
    // drawable id.
    when (phaseName) {
        // Menstruation and normal period ignore index and return the menstruation text with the
        // vaginal_v35 drawable.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> return getString(R.string.menstruation) to R.drawable.vaginal_v35
        // Follicular recognises only indices 1 and 6. Indices 2 to 5, 7 and above, and 0 or
        // negatives all give the watery pair.
        CyclePhase.FOLLICULAR_PHASE -> when (index) {
            // Index 1 pairs all_good with vaginal_dis_allgood, the drawable that luteal indices 5
            // and 8 to 12 also use.
            1 -> return getString(R.string.all_good) to R.drawable.vaginal_dis_allgood
            // Index 6 gives the same creamy pair that luteal index 6 returns.
            6 -> return getString(R.string.creamy) to R.drawable.vaginal_dis_creamy
            else -> return getString(R.string.watery) to R.drawable.vaginal_dis_watery
        }
        // Ovulation has explicit answers for indices 1 to 5; any other value falls back to the
        // watery pair.
        CyclePhase.OVULATION_PHASE -> when (index) {
            // Index 1 reuses the vaginal_dis_allgood drawable with its own
            // minimal_or_no_vaginal_discharge text.
            1 -> {
                return getString(R.string.minimal_or_no_vaginal_discharge) to R.drawable.vaginal_dis_allgood
            }
            // Index 2 returns the same sticky pair as luteal indices 1 to 3.
            2 -> {
                return getString(R.string.sticky) to R.drawable.vaginal_dis_sticky
            }
            // Index 3 pairs the long thicker_consistency string with the vaginal_dis_watery
            // drawable.
            3 -> {
                return getString(R.string.thicker_consistency_it_can_still_appear_cloudy_or_opaque) to R.drawable.vaginal_dis_watery
            }
            // Indices 4 and 5 both use vaginal_dis_unusual; only their strings differ.
            4 -> {
                return getString(R.string.abundant) to R.drawable.vaginal_dis_unusual
            }
            // Index 5 keeps index 4's drawable with a different description string.
            5 -> {
                return getString(R.string.the_discharge_might_become_stickier_and_less_stretchy) to R.drawable.vaginal_dis_unusual
            }
            else -> {
                // Ovulation fallback, identical to the follicular and luteal fallbacks.
                return getString(R.string.watery) to R.drawable.vaginal_dis_watery
            }
        }
        // Luteal covers indices 1 to 12, grouping several indices under one answer. Index 13 and
        // above, or 0, give watery.
        CyclePhase.LUTEAL_PHASE -> when (index) {
            // Indices 1, 2 and 3 share one pair, so callers cannot tell them apart from the
            // result.
            1, 2, 3 -> return getString(R.string.sticky) to R.drawable.vaginal_dis_sticky
            // Index 4 shows the white text on the watery drawable.
            4 -> return getString(R.string.white) to R.drawable.vaginal_dis_watery
            // Six indices, 5 and 8 through 12, return clear with vaginal_dis_allgood.
            5, 8, 9, 10, 11, 12 -> return getString(R.string.clear) to R.drawable.vaginal_dis_allgood
            // Index 6 is the same creamy pair follicular returns for index 6.
            6 -> return getString(R.string.creamy) to R.drawable.vaginal_dis_creamy
            // Index 7 reuses vaginal_dis_sticky for the clumpy text.
            7 -> return getString(R.string.clumpy) to R.drawable.vaginal_dis_sticky
            else -> return getString(R.string.watery) to R.drawable.vaginal_dis_watery
        }
        // NONE is the only branch with a null drawable id, paired with an empty string. Callers
        // must check the second value before using it as a resource id.
        CyclePhase.NONE -> return "" to null
    }
}

/**
 * Builds the list items shown for the given cycle phase and day of that phase.
 * [CyclePhase.NONE] yields an empty list.
 */
fun buildWhatToDoItems(
        context: Context,
        phaseName: CyclePhase,
        phaseDay: Int
    ): ArrayList<IconTitleModel> {
        // Exactly one phase branch below appends to this list.
        val items: ArrayList<IconTitleModel> = ArrayList()
        // Every phase has its own branch, including separate but identical MENSTRUATION_PHASE and
        // PERIOD_NORMAL_PHASE branches. Every entry has a null badgeRes. Each phase except NONE
        // uses inversions, heavy_weight_lifting and jumping for any phaseDay it does not list.
        when (phaseName) {
            // Ovulation has cases 1 to 5; any other phaseDay gets the shared three-item fallback.
            CyclePhase.OVULATION_PHASE -> {
                // phaseDay is matched unchanged, so 0 or a negative value also reaches else.
                when (phaseDay) {
                    // Day 1 has four entries, starting with avoid_smoking and ending with
                    // exposure_to_toxins.
                    1 -> {
                        // Because items is a val ArrayList, += resolves to the mutating plusAssign
                        // and appends the whole list in order. Declaring items as var would make
                        // += ambiguous between plus and plusAssign and fail to compile.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.exposure_to_toxins),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 2 keeps certain_medications from day 1 and adds
                    // limit_processed_foods_and_sugar, sugary_snacks and avoid_alchol, four
                    // entries.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.sugary_snacks),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 3 drops to three entries: processed foods, certain_medications and
                    // limit_alcohol_consumption.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                badgeRes = null
                            )

                        )
                    }

                    // Day 4 is a single entry, the shortest ovulation list.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 5 is day 3 with consuming_alchol in place of limit_alcohol_consumption.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                badgeRes = null
                            )

                        )
                    }

                    else -> {
                        // Fallback for ovulation days outside 1 to 5: the same three entries every
                        // phase falls back to.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }
                }
            }

            // Luteal has the longest table here, days 1 to 12, each with one to three entries.
            CyclePhase.LUTEAL_PHASE -> {
                // Day 13 and above, and 0 or negatives, fall to the common fallback.
                when (phaseDay) {
                    // Day 1 holds two entries, excessive_caffeine_consumption and
                    // high_sodium_foods.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.excessive_caffeine_consumption),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.high_sodium_foods),
                                badgeRes = null
                            )
                        )
                    }

                    // Days 2 and 3 are identical: consuming_alchol and
                    // intense_or_high_impact_exercises.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.intense_or_high_impact_exercises),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 2, so phaseDay 2 and 3 give equal lists.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.intense_or_high_impact_exercises),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 4 has two entries, neglecting_self_care_activities and skipping_meals.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_self_care_activities),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.skipping_meals),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 5 pairs excessive_sugar_consumption with the overworking title.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.excessive_sugar_consumption),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.overworking_or_pushing_yourself_beyond_your_limits),
                                badgeRes = null
                            )
                        )
                    }

                    // Days 6, 8 and 11 share one three-entry list: processed foods,
                    // certain_medications and avoid_alchol. The three copies must be edited
                    // together to stay equal.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 7 shares neglecting_to_stay_hydrated and self_criticism with day 9 and
                    // adds ignoring_your_body_signal first.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.ignoring_your_body_signal),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_stay_hydrated),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.self_criticism),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 6.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 9 replaces day 7's body-signal item with dwelling_on_negative_thoughts
                    // and moves the hydration item to the front.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_stay_hydrated),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.dwelling_on_negative_thoughts),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.self_criticism),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 10 is a single entry, neglecting_to_communicate_your_needs.
                    10 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_communicate_your_needs),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of days 6 and 8.
                    11 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 12, the last explicit luteal day, has three entries found nowhere else
                    // in this function.
                    12 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.ignoring_the_importance_of_regular_sleep_patterns),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.overthinking_or_obsessing_about_small_details),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoiding_seeking_professional),
                                badgeRes = null
                            )
                        )
                    }

                    else -> {
                        // Fallback for day 13 onward and for 0 or negative days.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }
                }
            }

            // Menstruation days 1 to 9 plus else. Days 1 and 2 add running to the common three;
            // days 5 and 6 replace them with diet and substance items; the other days repeat the
            // fallback trio.
            CyclePhase.MENSTRUATION_PHASE -> {
                when (phaseDay) {
                    // Days 1 and 2 are identical four-entry lists ending in running.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 1.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                badgeRes = null
                            )
                        )
                    }

                    // Days 3 and 4 equal the fallback trio exactly.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 3.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 5 has avoid_smoking, unhealthy_diet and consuming_alchol. unhealthy_diet
                    // appears again in day 6.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 6 holds avoid_alchol, drugs and unhealthy_diet.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.drugs),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                badgeRes = null
                            )
                        )
                    }

                    // Days 7, 8 and 9 repeat the fallback trio, so any phaseDay of 7 or more gives
                    // the same result.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 7.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 7.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    else -> {
                        // Menstruation fallback, identical to days 3, 4 and 7 to 9.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }
                }
            }

            // Normal-period branch. It matches the menstruation branch case for case, so edits
            // must be made in both for the two phases to stay equal.
            CyclePhase.PERIOD_NORMAL_PHASE -> {
                // Cases run 1 to 9 as in menstruation; every other phaseDay takes the fallback
                // trio.
                when (phaseDay) {
                    // Same four entries as menstruation day 1, ending in running.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                badgeRes = null
                            )
                        )
                    }

                    // Same as day 1 of this branch.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                badgeRes = null
                            )
                        )
                    }

                    // The common trio, matching menstruation day 3.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Same as day 3 of this branch.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Matches menstruation day 5: avoid_smoking, unhealthy_diet and
                    // consuming_alchol.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                badgeRes = null
                            )
                        )
                    }

                    // Matches menstruation day 6: avoid_alchol, drugs and unhealthy_diet.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.drugs),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                badgeRes = null
                            )
                        )
                    }

                    // Days 7 to 9 here, as in menstruation, repeat the fallback trio.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 7.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 7.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }

                    else -> {
                        // Normal-period fallback, the same trio as every other phase.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }
                }
            }

            // Follicular days 1 to 6 plus else. Days 2, 3 and 5 each return the single
            // limit_processed_foods_and_sugar entry.
            CyclePhase.FOLLICULAR_PHASE -> {
                // phaseDay 7 and above, or below 1, take the fallback trio.
                when (phaseDay) {
                    // Day 1 has three entries: avoid_neglecting_yourself,
                    // minimize_stress_levels_as_much_as_possible and chronic_stress_can_affect.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_neglecting_yourself),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.minimize_stress_levels_as_much_as_possible),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.chronic_stress_can_affect),
                                badgeRes = null
                            )
                        )
                    }

                    // One entry, like days 3 and 5.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 2.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 4 has four entries and shares minimize_stress_levels_as_much_as_possible
                    // with day 1.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.minimize_stress_levels_as_much_as_possible),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.be_cautious_about_certain_medicines),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_restrictive_or_extreme_diet),
                                badgeRes = null
                            )
                        )
                    }

                    // Copy of day 2.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                badgeRes = null
                            )
                        )
                    }

                    // Day 6 has four entries and is the only follicular day with dont_skip_sleep
                    // and avoid_excessive_exercises.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.dont_skip_sleep),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_excessive_exercises),
                                badgeRes = null
                            )
                        )
                    }

                    else -> {
                        // Fallback for follicular day 7 onward.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                badgeRes = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                badgeRes = null
                            )
                        )
                    }
                }
            }

            CyclePhase.NONE -> {}
        }
        // Each call creates a new ArrayList, so callers may modify the result without affecting
        // later calls.
        return items
    }

/**
 * Builds advice items with positional IconTitleModel arguments: background drawable, null badge,
 * then title. Each phase except menstruation and normal period falls back to rest, running, yoga
 * and swimming; those two fall back to rest alone, and NONE returns an empty list.
 */
fun whatToDoItems(context: Context, phaseName: CyclePhase, index: Int): ArrayList<IconTitleModel> {
    // Filled once by the matching branch.
    val items: ArrayList<IconTitleModel> = ArrayList()
    // Each case builds an array and uses also to copy it into items. arrayListOf(*it) spreads the
    // array into a fresh ArrayList before addAll, so the array itself is not kept.
    when(phaseName){
        // NONE adds no entries, so the empty list is returned.
        CyclePhase.NONE -> {

        }
        // Menstruation and normal period share one table. Indices 1 to 4, 7 to 9 and every
        // unmatched index return only rest.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
            // index is matched as passed, so 0 or a negative value gets the single rest entry from
            // else.
            when(index){
                // The single rest entry, as for indices 2, 3, 4, 7, 8, 9 and else.
                1 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                2 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                3 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                4 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 5 is the only menstruation case without rest: enough_sleep and
                // reduce_stress_or_fatigue.
                5 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.enough_sleep)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_or_fatigue)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 6 has three entries: rest, enough_sleep and stay_motivated.
                6 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.enough_sleep)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                7 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                8 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same single rest entry as index 1.
                9 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else->{
                    // Fallback: one rest entry, unlike the four-entry fallback of the other
                    // phases.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest))
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }

        }
        // Follicular covers indices 1 to 6 plus a fallback; indices 2, 3 and 5 share one
        // four-entry list.
        CyclePhase.FOLLICULAR_PHASE -> {
            // Any index outside 1 to 6 takes the rest, running, yoga and swimming fallback.
            when(index){
                // Index 1: stay_motivated, eat_healthy_food and communicate_openly.
                1->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.eat_healthy_food)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.communicate_openly)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Four entries ending with the two prenatal vitamin titles; ovulation index 4
                // repeats this list exactly.
                2-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Copy of index 2.
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 4 holds track_your_fertile_window, stay_relaxed and
                // communicate_with_your_partner.
                4-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_your_fertile_window)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_relaxed)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.communicate_with_your_partner)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Copy of index 2.
                5-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 6 is the longest follicular list, at five entries.
                6->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_fertility_signs)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.monitor_your_basal_body_temperature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.intercourse)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.maintain_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else-> {
                    // Fallback for other indices: rest, running, yoga and swimming.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }

                }
            }

        }
        // Ovulation covers indices 1 to 5; index 4 repeats the follicular index 2 list exactly.
        CyclePhase.OVULATION_PHASE -> {
            // Index 6 and above, or below 1, take the four-entry fallback.
            when(index){
                // Index 1 has just the two prenatal vitamin titles.
                1 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 2 has five entries, mixing lifestyle, intercourse and cycle-monitoring
                // titles.
                2 -> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.have_regular_intercourse)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.observe_changes_in_cervical_mucus)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.monitor_your_basal_body_temperature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.track_your_menstrual_cycle)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 3 is index 4 without take_a_prenatal_vitamin.
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Four entries, identical to follicular indices 2, 3 and 5.
                4->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_prenatal_vitamin_folic_acid)),
                    ).also { items.addAll(arrayListOf(*it)) }

                }
                // Index 5: focus_on_healthy_lifestyle, period_travel1 and stay_motivated, the same
                // three that luteal indices 6 and 10 return.
                5-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else -> {
                    // Ovulation fallback, the same four entries as the follicular and luteal
                    // fallbacks.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }
        }
        // Luteal covers indices 1 to 12. Indices 6 and 10 repeat ovulation index 5, and indices 9
        // and 12 are identical.
        CyclePhase.LUTEAL_PHASE -> {
            // Index 13 and above, or below 1, take the four-entry fallback.
            when(index){
                // Index 1: reduce_stress_and_stay_relax, eat_healthy_food and
                // engaging_in_hobbies_you_enjoy.
                1->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.eat_healthy_food)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.engaging_in_hobbies_you_enjoy)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 2 has four entries, opening with cardiovascular_workouts and ending with
                // reduce_stress_and_stay_relax.
                2-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.cardiovascular_workouts)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.drink_at_least_eight_8_ounce)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_well)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 3: stay_motivated, sleep_well and focus_on_healthy_lifestyle.
                3->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_well)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 4 starts with take_a_deep_breathing_exercise, which indices 5 and 8 also
                // include.
                4->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.sleep_friendly)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.engaging_in_activities_you_enjoy)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 5 has three entries, ending with the breathing exercise.
                5->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.spend_time_outdoors_and_enjoy_nature)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.read_a_book_or_listen_to_an_audiobook)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Same three entries as index 10 and ovulation index 5.
                6->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 7 differs from index 11 only in its middle title, create_a_vision_board
                // versus create_a_vision_board_or_set_goals.
                7-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_time_for_self_reflection)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.create_a_vision_board)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.start_a_gratitude_journal)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 8 has four entries, ending with focus_on_healthy_diet.
                8->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.reduce_stress_and_stay_relax)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_deep_breathing_exercise)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_diet)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Index 9 is identical to index 12: meditation, podcasts and a fitness class.
                9->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.explore_different_meditation_techniques_or_mindfulness_practices)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.listen_to_podcasts_or_audiobooks)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_fitness_class)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Copy of index 6.
                10->{
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.focus_on_healthy_lifestyle)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.period_travel1)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.stay_motivated)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Like index 7 but with create_a_vision_board_or_set_goals in the middle.
                11-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_time_for_self_reflection)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.create_a_vision_board_or_set_goals)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.start_a_gratitude_journal)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                // Copy of index 9.
                12-> {
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.explore_different_meditation_techniques_or_mindfulness_practices)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.listen_to_podcasts_or_audiobooks)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.take_a_fitness_class)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
                else->{
                    // Luteal fallback: rest, running, yoga and swimming.
                    arrayOf(
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.rest)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.running)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.yoga)),
                        IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_what_to_do_item_bg),null, context.getString(R.string.swimming)),
                    ).also { items.addAll(arrayListOf(*it)) }
                }
            }

        }
    }

    // Every non-NONE path appends at least one entry, so only NONE returns an empty list.
    return  items
}

/**
 * The title defaults to headache and is evaluated on each call from context. Luteal branches of
 * buildSymptoms pass slight_headaches or mild_headaches, keeping the headaches_img badge.
 */
fun createHeadacheItem(
    context:Context,
    string: String = context.getString(R.string.headache)
): IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.headaches_img,string)

/**
 * Builds the higher libido entry on the decreased_libido badge, the same drawable
 * decreasedLibido() uses, so only the title separates the two.
 */
fun createHigherLibidoItem(context:Context):IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.decreased_libido,context.getString(R.string.higher_libido))

/**
 * Its improved_focus_img badge is also the badge of concentration(), and every follicular day of
 * buildSymptoms lists this entry directly before concentration().
 */
fun createIncreasedFocusItem(context: Context):IconTitleModel =
    IconTitleModel(ContextCompat.getDrawable(context,R.drawable.todays_sym_bg),R.drawable.improved_focus_img,context.getString(R.string.increased_focus))

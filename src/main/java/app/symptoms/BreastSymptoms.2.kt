package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import app.cycle.CyclePhase
import app.model.IconTitleModel
import app.symptoms2.DynamicFeatureUtils
import com.base.architecture.io.R

/**
 * Builds the breast-symptom suggestions for one cycle phase. Each IconTitleModel pairs the shared
 * todays_breast_bg background, an icon resource and a localized label. A new list is built on
 * every call, so callers may change it without affecting later calls. dayTime is read only for the
 * menstruation and normal-period phases; every other phase keys on sampleSize alone.
 */
fun Context.symptomsFor(
    phaseName: CyclePhase,
    sampleSize: Int,
    dayTime: Int,
): ArrayList<IconTitleModel> {
    // Inside apply, `this` is the ArrayList being filled, not the Context. The receiver is
    // captured here so ContextCompat.getDrawable and getString get the Context explicitly.
    val context = this
    // Items are added in the order written, and callers receive them in that order. Labels come
    // from getString, so they follow the receiver Context's current locale and configuration.
    return arrayListOf<IconTitleModel>().apply {
        when (phaseName) {
            // These two phases share one table. The branch key is not sampleSize itself but the
            // value DynamicFeatureUtils.calculateSampleSize derives from dayTime and sampleSize.
            // Only results 1 to 6 have their own lists. Any other result, including 0 or a
            // negative number, falls to the else branch, which adds a single no_changes item.
            // Keying this table on raw sampleSize would change which lists appear.
            CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE ->
                when (DynamicFeatureUtils.calculateSampleSize(dayTime, sampleSize)) {
                    // List lengths differ by step: 2, 4, 3, 3, 3 and 2 items for steps 1 to 6, and
                    // 1 item for the else branch. Callers must not assume a fixed count.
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

                    // Step 2 is the only menstruation step with four items. It repeats tender and
                    // sensitive_nipples from step 1, but in a different position.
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

                    // From step 3 on, the labels change wholesale rather than extending the
                    // previous step's list. Each step must therefore be edited on its own.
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

                    // Step 6 is the only place that pairs less_tender with the
                    // log_pregnancy_breast_visiblelump icon. Icons and labels are chosen per item,
                    // so the same label can carry different icons in different branches.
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

            // Every sampleSize gives the same two items, breast_tenderness then fullness. This
            // holds for 0, negatives and values above 5 through the else branch. Editing one
            // numbered branch changes only that exact value; all other values keep the shared
            // pair.
            CyclePhase.FOLLICULAR_PHASE ->
                when (sampleSize) {
                    // Branches 1 to 5 and else are identical. A change to the follicular
                    // suggestions has to be repeated in each branch to take effect for all values.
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

            // Ovulation keys directly on sampleSize. Value 1 gets the peak labels. Values 2 and 3
            // give identical lists. Value 4 and the else branch share log_swelling6 and
            // sensitivity, but only else appends breast_tenderness as a third item. So 0,
            // negatives and 5 and above all get three items, while 4 gets two.
            CyclePhase.OVULATION_PHASE ->
                when (sampleSize) {
                    // tenderness_peak and fullness_peak appear only here, for value 1.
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

                    // Values 2 and 3 build the same two items. Changing one without the other
                    // makes them diverge.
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

                    // In this phase, log_swelling6 uses the skin_irritation icon. In luteal value
                    // 7 the same label uses the breast_pain icon.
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

            // Luteal keys directly on sampleSize, with numbered cases 1 to 10. Every luteal list
            // has exactly three items. Any value outside 1 to 10 falls to the else list:
            // strong_sensitivity, severe_tenderness and noticeable_swelling. That includes 0 and
            // negatives as well as 11 and above.
            CyclePhase.LUTEAL_PHASE ->
                when (sampleSize) {
                    // Values 1, 2 and 3 build identical lists ending in mild_tenderness.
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

                    // Values 4 and 5 match values 1 to 3 except that the third label becomes
                    // moderate_tenderness.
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

                    // Value 6 differs from 4 and 5 only in its second label,
                    // persistent_sensitivity.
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

                    // From value 7 the first item becomes a nipple entry and tenderness moves to
                    // second place. Values 7 and 8 differ only in the third label: log_swelling6
                    // here, noticeable_swelling in 8.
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

                    // Value 9 is the only branch that uses the today_breast_pain icon. It is also
                    // the only one where breast_tenderness comes last.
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

                    // Value 10 builds the same three items as value 8.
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

            // NONE adds nothing, so the function returns an empty list rather than null. Callers
            // must handle an empty result.
            CyclePhase.NONE -> {}
        }

    }
}

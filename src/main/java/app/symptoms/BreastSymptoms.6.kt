package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.IconTitleModel
import com.base.architecture.io.R
import app.cycle.CyclePhase

/**
 * Builds the list items shown for the given cycle phase and day of that phase.
 * [CyclePhase.NONE] yields an empty list.
 */
fun buildWhatToDoItems(
        context: Context,
        phaseName: CyclePhase,
        phaseDay: Int
    ): ArrayList<IconTitleModel> {
        // The list starts empty, and at most one branch appends to it. The result size therefore
        // equals that branch's item count, for example 1 for ovulation day 4 and 4 for ovulation
        // day 1.
        val items: ArrayList<IconTitleModel> = ArrayList()
        // Days are matched as exact Int constants starting at 1, so a caller passing a 0-based day
        // shifts every list by one. Day 0 lands in the fallback.
        when (phaseName) {
            CyclePhase.OVULATION_PHASE -> {
                // Only days 1 to 5 have their own lists in this phase. Every other value goes to
                // the fallback.
                when (phaseDay) {
                    // Day 1 yields 4 items: avoid_smoking, limit_alcohol_consumption,
                    // certain_medications, exposure_to_toxins.
                    1 -> {
                        // Because items is a val MutableList, += resolves to plusAssign, which
                        // appends in place like addAll. The titles keep the order they are written
                        // in. Every branch in this function uses the same pattern.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.exposure_to_toxins),
                                subtitle = null
                            )
                        )
                    }

                    // Day 2 yields 4 items. It is the only branch in this function that uses
                    // sugary_snacks.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.sugary_snacks),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 3 yields 3 items. It shares its first two titles with day 5, but ends
                    // with limit_alcohol_consumption where day 5 ends with consuming_alchol.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                subtitle = null
                            )

                        )
                    }

                    // Day 4 yields a single item. It is the same one-title list as follicular days
                    // 2, 3 and 5.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            )
                        )
                    }

                    // Day 5 yields 3 items and is the last day with its own list in this phase.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                subtitle = null
                            )

                        )
                    }

                    else -> {
                        // Reached for ovulation day 6 and beyond, and for day 0 or a negative day,
                        // since only days 1 to 5 have branches. It yields the same three titles as
                        // the fallback of every other phase: inversions, heavy_weight_lifting,
                        // jumping.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }
                }
            }

            CyclePhase.LUTEAL_PHASE -> {
                // Days 1 to 12 have explicit lists here, the widest explicit range of any phase.
                when (phaseDay) {
                    // Day 1 yields 2 items, caffeine and sodium.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.excessive_caffeine_consumption),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.high_sodium_foods),
                                subtitle = null
                            )
                        )
                    }

                    // Days 2 and 3 produce identical two-item lists. They are separate literals,
                    // so editing one does not change the other.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.intense_or_high_impact_exercises),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same list as day 2, in the same order.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.intense_or_high_impact_exercises),
                                subtitle = null
                            )
                        )
                    }

                    // Day 4 yields 2 items.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_self_care_activities),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.skipping_meals),
                                subtitle = null
                            )
                        )
                    }

                    // Day 5 yields 2 items.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.excessive_sugar_consumption),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.overworking_or_pushing_yourself_beyond_your_limits),
                                subtitle = null
                            )
                        )
                    }

                    // Days 6, 8 and 11 produce the same three titles in the same order. Each is
                    // written out separately.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 7 yields 3 items. It shares neglecting_to_stay_hydrated and
                    // self_criticism with day 9.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.ignoring_your_body_signal),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_stay_hydrated),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.self_criticism),
                                subtitle = null
                            )
                        )
                    }

                    // This is identical to days 6 and 11.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 9 yields 3 items. Only the middle title differs from day 7.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_stay_hydrated),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.dwelling_on_negative_thoughts),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.self_criticism),
                                subtitle = null
                            )
                        )
                    }

                    // Day 10 yields a single item, the shortest list in this phase.
                    10 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.neglecting_to_communicate_your_needs),
                                subtitle = null
                            )
                        )
                    }

                    // This is identical to days 6 and 8.
                    11 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.certain_medications),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 12 is the last explicit luteal day and yields 3 items. From day 13 on,
                    // the fallback applies.
                    12 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.ignoring_the_importance_of_regular_sleep_patterns),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.overthinking_or_obsessing_about_small_details),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoiding_seeking_professional),
                                subtitle = null
                            )
                        )
                    }

                    else -> {
                        // Reached for luteal day 13 and beyond, and for day 0 or a negative day.
                        // It gives the same three-item fallback used by every phase, not a
                        // luteal-specific list.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }
                }
            }

            // This phase's day branches are identical to PERIOD_NORMAL_PHASE, title for title and
            // in the same order. A change meant for both must be made in both places.
            CyclePhase.MENSTRUATION_PHASE -> {
                // Days 1 to 9 have explicit lists here. Five of them repeat the fallback titles
                // exactly.
                when (phaseDay) {
                    // Days 1 and 2 yield 4 items: the three fallback titles plus running. Running
                    // appears only on days 1 and 2 of this phase and of PERIOD_NORMAL_PHASE.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                subtitle = null
                            )
                        )
                    }

                    // This is identical to day 1.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                subtitle = null
                            )
                        )
                    }

                    // Days 3, 4, 7, 8 and 9 yield the same three titles as the fallback.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // Day 5 yields 3 items. It shares unhealthy_diet with day 6.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 6 yields 3 items. It is the only place in this phase besides day 5 where
                    // the list differs from the exercise titles.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.drugs),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // Day 9 is the last explicit day. Its list equals the fallback, so day 9 and
                    // day 10 show the same titles.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    else -> {
                        // Reached for menstruation day 10 and beyond, and for day 0 or a negative
                        // day. These three titles are also exactly the lists for days 3, 4, 7, 8
                        // and 9. So in this phase the output only differs from the fallback on
                        // days 1, 2, 5 and 6.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }
                }
            }

            // This is a copy of the MENSTRUATION_PHASE branches: days 1 to 9 and the fallback give
            // the same titles in the same order. Editing one phase does not update the other.
            CyclePhase.PERIOD_NORMAL_PHASE -> {
                // Days 1 to 9 are matched the same way as in MENSTRUATION_PHASE.
                when (phaseDay) {
                    // Days 1 and 2 yield 4 items, with running added to the three fallback titles.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                subtitle = null
                            )
                        )
                    }

                    // This is identical to day 1.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.running),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three titles as the fallback. Days 4, 7, 8 and 9 repeat it.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // Day 5 yields 3 items, matching menstruation day 5.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.consuming_alchol),
                                subtitle = null
                            )
                        )
                    }

                    // Day 6 yields 3 items, matching menstruation day 6.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_alchol),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.drugs),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.unhealthy_diet),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    7 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same three-item list as day 3.
                    8 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    // Day 9 is the last explicit day, and its list equals the fallback.
                    9 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }

                    else -> {
                        // Reached for day 10 and beyond, and for day 0 or a negative day. As with
                        // menstruation, days 3, 4, 7, 8 and 9 produce this same three-item list.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }
                }
            }

            CyclePhase.FOLLICULAR_PHASE -> {
                // Only days 1 to 6 have explicit lists in this phase.
                when (phaseDay) {
                    // Day 1 yields 3 items. It shares minimize_stress_levels_as_much_as_possible
                    // with day 4.
                    1 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_neglecting_yourself),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.minimize_stress_levels_as_much_as_possible),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.chronic_stress_can_affect),
                                subtitle = null
                            )
                        )
                    }

                    // Days 2, 3 and 5 each yield the same single item. Each is written out
                    // separately.
                    2 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same one-item list as day 2.
                    3 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            )
                        )
                    }

                    // Day 4 yields 4 items. It is the only branch here with
                    // be_cautious_about_certain_medicines and avoid_restrictive_or_extreme_diet.
                    4 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.minimize_stress_levels_as_much_as_possible),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.be_cautious_about_certain_medicines),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_restrictive_or_extreme_diet),
                                subtitle = null
                            )
                        )
                    }

                    // This is the same one-item list as days 2 and 3.
                    5 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_processed_foods_and_sugar),
                                subtitle = null
                            )
                        )
                    }

                    // Day 6 yields 4 items and is the last explicit follicular day. From day 7 on,
                    // the fallback applies.
                    6 -> {
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.limit_alcohol_consumption),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_smoking),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.dont_skip_sleep),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.avoid_excessive_exercises),
                                subtitle = null
                            )
                        )
                    }

                    else -> {
                        // Reached for follicular day 7 and beyond, and for day 0 or a negative
                        // day. It gives the same three-item fallback as the other phases.
                        items += listOf<IconTitleModel>(
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.inversions),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.heavy_weight_lifting),
                                subtitle = null
                            ),
                            IconTitleModel(
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.todays_what_to_do_item_bg
                                ),
                                title = context.getString(R.string.jumping),
                                subtitle = null
                            )
                        )
                    }
                }
            }

            // NONE gets an explicit empty branch, so the list stays empty and the empty list is
            // returned. Because this `when` is a statement and not an expression, the compiler
            // does not require a branch for every phase. Any phase value without a branch would
            // also fall through and return an empty list.
            CyclePhase.NONE -> {}
        }
        // A new ArrayList is built on every call and is not kept here, so the caller may modify it
        // without affecting later calls. The titles are resolved with getString when the list is
        // built, in the language of the passed context. A list built before a locale change keeps
        // the old text until it is rebuilt.
        return items
    }

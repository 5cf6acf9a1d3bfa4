package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.architecture.io.R
import phase.CyclePhase
import app.model.IconTitleModel
import app.symptoms2.DynamicFeatureUtils

/**
 * Builds the mood choices for one phase and day. Each call returns a new list, so a caller can add
 * to or reorder it without affecting later calls. Labels come from this Context's getString when
 * the call is made, so a list built before a locale or configuration change keeps the old text
 * until it is rebuilt. Only the menstruation branch reads cycleLength; the other phases switch on
 * cycleDay alone.
 */
fun Context.getMoodOptions(phaseName: CyclePhase, cycleDay: Int, cycleLength: Int): ArrayList<IconTitleModel> {
    // At most one addAll runs per call, so the list holds a single day's entries and never a mix
    // of days or phases.
    val moodOptions = ArrayList<IconTitleModel>()
    // The outer when picks the phase and the inner when picks the day. Nothing falls back from one
    // phase to another, so a day number only means something together with its phase.
    when (phaseName) {
        // NONE adds nothing, so the caller gets an empty list and has to handle having no options
        // to show.
        CyclePhase.NONE -> {

        }

        // Both period phases share one table. Here the day key is the result of
        // DynamicFeatureUtils.calculateSampleSize(cycleLength, cycleDay), not cycleDay itself, so
        // a change to that helper changes which entries appear.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
            // Results 1 to 7 each have their own entries. Any other result, including zero or a
            // negative number, goes to else, which repeats the day 7 pair.
            when (DynamicFeatureUtils.calculateSampleSize(cycleLength, cycleDay)) {
                // Every entry in this function uses todays_mood_bg as its background; only the
                // icon resource and the label differ. getDrawable is called once per entry, not
                // once for the whole list.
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

                // Both entries use today_happy, so only the label tells them apart. Nothing here
                // removes duplicate icons or labels.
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
                    // These are the same two entries as case 7, in the same order. Editing one
                    // case does not update the other.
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

        // From here on the key is the raw cycleDay, counted the same way the caller counts it for
        // this phase. cycleLength plays no part.
        CyclePhase.FOLLICULAR_PHASE -> {
            // Days 1 to 5 are listed. For example, cycleDay 6, 0 or -1 all go to else and get
            // energetic, optimistic and focussed.
            when (cycleDay) {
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

                // energized is paired with today_calm here but with today_excited in the ovulation
                // table. The icon is chosen per entry, not per label.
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
                    // This fallback mixes entries from days 1, 2 and 4: energetic with its day 1
                    // icon, optimistic with today_happy, and focussed with improved_focus_img.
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

        // Only days 1 to 4 are listed. Every later day, and any day of 0 or below, shares the
        // four-entry else list.
        CyclePhase.OVULATION_PHASE -> {
            when (cycleDay) {
                // irritability and log_frustrated9 also appear in the menstruation table, with the
                // same icons as here.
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

                // today_excited is used twice in this list, for playful and for energized.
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
                    // This fallback covers day 5 onward and days of 0 or below. A cycleDay of 12,
                    // for example, gets reflective, slightly_irritable, calm and tired, in that
                    // order.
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

        // This is the longest table. Days 1 to 10 each have their own list, and every other value
        // shares one fallback.
        CyclePhase.LUTEAL_PHASE -> {
            when (cycleDay) {
                // reflective takes a different icon in almost every luteal case: today_anxious
                // here, today_excited on day 5, today_neutral on day 7, and today_sensitive on day
                // 10 and in else. Changing one leaves the others as they are.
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

                // slightly_anxious uses today_anxious_symptom here but today_anxious on days 7, 9
                // and 10.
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

                // calm uses today_calm_symptom here, while the other luteal days use today_calm.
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

                // Only this case uses mood_swing_img, and here contemplative is shown with
                // today_confused. On day 4 the same label uses today_anxious_symptom.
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
                    // This fallback covers cycleDay 11 or above and 0 or below. Its first entry
                    // matches day 10's reflective entry, icon included; the other three differ
                    // from day 10.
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
    // Entries come back in the order they were listed. Nothing sorts them or removes duplicates.
    return moodOptions
}

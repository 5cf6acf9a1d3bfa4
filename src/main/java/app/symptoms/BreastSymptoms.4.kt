package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.CyclePhase
import app.model.IconTitleModel
import app.symptoms2.DynamicFeatureUtils
import com.base.architecture.io.R

/**
 * Holds no state. Every result depends only on the arguments and the resources read through
 * context.
 */
object BreastSymptoms {

    // Builds the symptom list shown for the given cycle phase and day.
    fun buildSymptoms(context: Context, phase: CyclePhase, cycleDay: Int, flow: Int): ArrayList<IconTitleModel> {
        // A new list is made on each call and its items are created from context each time.
        // Callers may change the returned list without affecting later calls.
        val symptoms = ArrayList<IconTitleModel>()
        // This when is a statement, not an expression. A CyclePhase value not named in any branch
        // still compiles, and the call returns an empty list.
        when (phase) {
            // Menstruation and the normal period phase share one table.
            CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                // The menstruation branch keys on calculateSampleSize(flow, cycleDay) rather than
                // on cycleDay, so flow only changes the result in this phase. Every other phase
                // ignores it.
                when (DynamicFeatureUtils.calculateSampleSize(flow, cycleDay)) {
                    // Each case appends one fixed list, and the order inside listOf is the order
                    // of the returned list.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                pelvicPain(context),nausea(context),diarrhea(context),
                                anxiousMood(context), insomnia(context),anxiety(context),sleepiness(context),cravings(context),
                                breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                pelvicPain(context),nausea(context),
                                anxiousMood(context), diarrhea(context),hotColdFever(context),insomnia(context),
                                anxiety(context),sleepiness(context),cravings(context),breastTenderness(context),hotColdFever(context)
                            )
                        )
                    }
                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                breastTenderness(context),hotColdFever(context),diarrhea(context),
                                anxiousMood(context), backache(context),insomnia(context),
                                anxiety(context),sleepiness(context),cravings(context),breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    4 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                breastTenderness(context),insomnia(context),anxiety(context),
                                sleepiness(context), cravings(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    // Same list as case 6 and the else branch.
                    5 -> {

                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    6 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                    else -> {
                        // Results 5 and 6, and any value above 6 or below 1, all yield the same
                        // seven items. A change meant for only one of these cases has to be made
                        // in each block that should get it.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                insomnia(context),anxiety(context),sleepiness(context),
                                cravings(context), breastTenderness(context),hotColdFever(context),moodSwings(context)
                            )
                        )
                    }
                }
            }

            CyclePhase.FOLLICULAR_PHASE -> {
                // Here cycleDay is matched directly. Days 1 to 5 each have their own list, and
                // every other value, including 0, negatives and anything past 5, takes the else
                // list.
                when (cycleDay) {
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

                    // Follicular days 1 to 5 and the else list all start with the same five items
                    // (higher libido, increased focus, concentration, skin changes, energy) and
                    // differ only in what follows. An item meant for every follicular day must be
                    // added to each case and to else.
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
            CyclePhase.OVULATION_PHASE -> {
                // Same direct match on cycleDay as the follicular branch, with cases 1 to 4 and
                // the else list for any other value.
                when (cycleDay) {
                    // Ovulation days 1 to 3 open with the higher-libido item. From day 4 it is
                    // dropped, and the else list uses decreasedLibido instead.
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                eggWhiteDischarge(context), pelvicPain(context),
                                breastTenderness(context),
                                moodSwings(context),breastTenderness(context)
                            )
                        )

                    }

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

                    3 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                createHigherLibidoItem(context),
                                abdominalCramps(context), breastTenderness(context),
                                moodSwings(context),energy(context),anxiousMood(context)
                            )
                        )
                    }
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
                        // Any ovulation day other than 1 to 4 gets this list, which starts with
                        // decreased libido instead of higher libido.
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context), pelvicPain(context), breastTenderness(context),
                                nausea(context), cravings(context),anxiousMood(context)
                            )
                        )
                    }
                }
            }
            // NONE shares the luteal table, so a call with no known phase still gets one of the
            // luteal lists below, chosen by the day number.
            CyclePhase.LUTEAL_PHASE,CyclePhase.NONE -> {
                // Luteal days 1 to 10 have their own lists. Day 11 and up, 0 and negatives all get
                // the else list.
                when (cycleDay) {
                    1 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context),
                                pelvicPain(context),
                                breastTenderness(context),anxiousMood(context)
                            )
                        )
                    }

                    // bloating, cramps, fatigue and createHeadacheItem take their label as an
                    // argument. That lets the same kind of symptom show a different severity
                    // string on each day, while helpers without a label argument always show the
                    // same text.
                    2 -> {
                        symptoms.addAll(
                            listOf<IconTitleModel>(
                                decreasedLibido(context),
                                cramps(context, context.getString(R.string.mild_cramping)),
                                fatigue(context, context.getString(R.string.slight_fatigue))
                            )
                        )
                    }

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
                    // Items built inline with IconTitleModel take the shared todays_sym_bg
                    // background, an icon resource id and a title string. They are used where no
                    // helper gives the wanted wording, for example moderate breast tenderness
                    // here.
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
                        // This fallback carries the strongest wording (severe bloating, severe
                        // cramps, increased fatigue). It is also what a day of 0 or below gets.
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
        // The list keeps the order of the listOf calls above. For any phase named in the branches
        // it holds at least three items; luteal day 2 is the shortest.
        return symptoms
    }
}

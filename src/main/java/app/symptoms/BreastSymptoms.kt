@file:JvmName("BreastSymptoms")

package app.symptoms

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.architecture.io.R
import app.model.IconTitleModel

// Helpers that build symptom entries: the shared background, an icon and a title.

fun insomnia(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.ic_insomnia_selected,
    title = context.getString(R.string.log_insomnia12),
)

/**
 * Each helper resolves the background drawable and title string from the passed context at call
 * time, so the entry keeps that context's locale and theme. If getDrawable returns null, that null
 * goes into drawable unchanged. The icon stays a resource id and is not resolved here.
 */
fun moodSwings(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.mood_swing_img,
    title = context.getString(R.string.mood_swings),
)

fun nausea(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_nausea,
    title = context.getString(R.string.log_nausea6),
)

fun sensitivity(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_sensitive,
    title = context.getString(R.string.sensitivity),
)

/**
 * Uses cramps_img like cramps, so the icon alone does not separate the two entries.
 */
fun severeCramps(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.cramps_img,
    title = context.getString(R.string.severe_cramps),
)

fun skinChanges(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.skin_changes,
    title = context.getString(R.string.skin_changes),
)

fun sleepiness(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.sleep_disturbance,
    title = context.getString(R.string.sleepiness),
)

fun loneliness(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_worried,
    title = context.getString(R.string.standing_alone),
)


fun vitality(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_excited,
    title = context.getString(R.string.vitality15),
)

fun abdominalCramps(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.abdomenial_pain,
    title = context.getString(R.string.abdominal_cramps),
)

fun anxiety(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_anxious_symptom,
    title = context.getString(R.string.anxiety),
)

fun backache(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.backache,
    title = context.getString(R.string.back_ache),
)

fun concentration(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.improved_focus_img,
    title = context.getString(R.string.better_concentration),
)

/**
 * The default title is read from the given context on each call. Callers may pass another label
 * and still get this icon and the shared background.
 */
fun bloating(
    context: Context,
    title: String = context.getString(R.string.log_bloating6),
): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.bloating_img,
    title = title,
)

/**
 * Uses the same icon as anxiety, so code that matches entries by icon cannot tell these two apart;
 * only the title differs.
 */
fun basalBodyTemperature(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_anxious_symptom,
    title = context.getString(R.string.change_in_basal_body_temperature),
)

/**
 * Uses the same icon as severeCramps. As with bloating, the default title applies only when no
 * title is passed.
 */
fun cramps(
    context: Context,
    title: String = context.getString(R.string.cramps),
): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.cramps_img,
    title = title,
)

fun cravings(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_food_craving,
    title = context.getString(R.string.cravings),
)

fun decreasedLibido(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.decreased_libido,
    title = context.getString(R.string.decreased_libido),
)

fun diarrhea(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.today_diarrhea,
    title = context.getString(R.string.log_diarrhea6),
)

fun eggWhiteDischarge(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.chat_ovulation_discharge,
    title = context.getString(R.string.egg_white_discharge),
)

fun energy(context: Context): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.increase_energy_level,
    title = context.getString(R.string.energy_hike),
)

/**
 * The title can be overridden as in bloating; the string resource is looked up only when the
 * caller omits it.
 */
fun fatigue(
    context: Context,
    title: String = context.getString(R.string.fatigue),
): IconTitleModel = IconTitleModel(
    drawable = ContextCompat.getDrawable(context, R.drawable.todays_sym_bg),
    icon = R.drawable.fatigue_img,
    title = title,
)

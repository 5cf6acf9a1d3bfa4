/*
 * Each of the thirteen constants ties one mood to a label string id and an icon drawable id from
 * R. Screens use these ids to draw a logged mood. values() and entries return the moods in the
 * order they are declared here.
 */
package app.enums

import com.base.architecture.io.R

/** Mood of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class Mood(val titleRes: Int, val iconRes: Int) {
    /**
     * NEUTRAL is declared first, so it has ordinal 0.
     */
    NEUTRAL(R.string.log_mood_neutral, R.drawable.log_periods_moods_neutral),
    HAPPY(R.string.log_mood_happy, R.drawable.log_periods_moods_happy),
    SAD(R.string.log_mood_sad, R.drawable.log_periods_moods_sad),
    SENSITIVE(R.string.log_mood_sensitive, R.drawable.log_periods_moods_sweating),
    ANXIOUS(R.string.log_mood_anxious, R.drawable.log_periods_moods_anxious),
    DISTRACTED(R.string.log_mood_distracted, R.drawable.log_periods_moods_distracted),
    WORRIED(R.string.log_mood_worried, R.drawable.log_periods_moods_worried),
    SLEEPY(R.string.log_mood_sleepy, R.drawable.log_periods_moods_sleepy),
    CALM(R.string.log_mood_calm, R.drawable.log_periods_moods_calm),
    ANGRY(R.string.log_mood_angry, R.drawable.log_periods_moods_angry),
    FRUSTRATED(R.string.log_mood_frustrated, R.drawable.log_periods_moods_frustrated),
    EXHAUSTED(R.string.log_mood_exhausted, R.drawable.log_periods_moods_exhausted),
    /**
     * CONFUSED, the last of thirteen, has ordinal 12. Adding a mood after it leaves all existing
     * ordinals as they are.
     */
    CONFUSED(R.string.log_mood_confused, R.drawable.log_periods_moods_confused)
}

/*
 * Each constant ties one activity choice to a label string id and an icon drawable id from the
 * app's R class. Screens read those two ids to show the choice. The constant's name is separate
 * from both resources, so either side can change without the other.
 */
package app.enums

import com.base.architecture.io.R

/** Physical activity of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class ActivityLevel(val titleRes: Int, val iconRes: Int) {
    /**
     * Declared first, so NO_EXERCISE has ordinal 0 and heads values() and entries.
     */
    NO_EXERCISE(R.string.log_activity_level_no_exercise, R.drawable.log_periods_physicalactivity_didnt_exercise),
    EXERCISE(R.string.log_activity_level_exercise, R.drawable.log_periods_physicalactivity_exercise),
    YOGA(R.string.log_activity_level_yoga, R.drawable.log_periods_physicalactivity_yoga),
    GYM(R.string.log_activity_level_gym, R.drawable.log_periods_physicalactivity_gym),
    RUNNING(R.string.log_activity_level_running, R.drawable.log_periods_physicalactivity_running),
    CYCLING(R.string.log_activity_level_cycling, R.drawable.log_periods_physicalactivity_cycling),
    SWIMMING(R.string.log_activity_level_swimming, R.drawable.log_periods_physicalactivity_swimming),
    DANCING(R.string.log_activity_level_dancing, R.drawable.log_periods_physicalactivity_dancing),
    /**
     * Last of nine constants, with ordinal 8.
     */
    TEAM_SPORTS(R.string.log_activity_level_team_sports, R.drawable.log_periods_physicalactivity_teamsports)
}

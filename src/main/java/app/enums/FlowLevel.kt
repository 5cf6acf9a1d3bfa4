package app.enums

import com.base.architecture.io.R

/** Menstrual flow of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class FlowLevel(val titleRes: Int, val iconRes: Int) {
    SPOTTING(R.string.log_flow_level_spotting, R.drawable.log_period_menstruation_spotting),
    LIGHT(R.string.log_flow_level_light, R.drawable.log_period_menstruation_light),
    MEDIUM(R.string.log_flow_level_medium, R.drawable.log_period_menstruation_medium),
    HEAVY(R.string.log_flow_level_heavy, R.drawable.log_period_menstruation_heavy)
}

package app.enums

import com.base.architecture.io.R

/** Lifestyle factor of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class LifeStyle(val titleRes: Int, val iconRes: Int) {
    REST(R.string.log_life_style_rest, R.drawable.log_periods_lifestyle_rest),
    STRESS(R.string.log_life_style_stress, R.drawable.log_periods_lifestyle_stress),
    TRAVEL(R.string.log_life_style_travel, R.drawable.log_periods_lifestyle_travel),
    ALCOHOL(R.string.log_life_style_alcohol, R.drawable.log_periods_lifestyle_alcohol),
    DISEASE_OR_INJURY(R.string.log_life_style_disease_or_injury, R.drawable.log_periods_lifestyle_disease_or_injury)
}

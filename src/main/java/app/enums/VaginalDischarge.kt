package app.enums

import com.base.architecture.io.R

/** Vaginal discharge of a logged cycle day. Stored by name; [titleRes] and [iconRes] show it. */
enum class VaginalDischarge(val titleRes: Int, val iconRes: Int) {
    ALL_GOOD(R.string.log_vaginal_discharge_all_good, R.drawable.log_periods_vaginal_discharge_normal),
    SPOTTING(R.string.log_vaginal_discharge_spotting, R.drawable.log_periods_vaginal_discharge_spotting),
    STICKY(R.string.log_vaginal_discharge_sticky, R.drawable.log_periods_vaginal_discharge_sticky),
    CREAMY(R.string.log_vaginal_discharge_creamy, R.drawable.log_periods_vaginal_discharge_creamy),
    WATERY(R.string.log_vaginal_discharge_watery, R.drawable.log_periods_vaginal_discharge_watery),
    OTHERS(R.string.log_vaginal_discharge_others, R.drawable.log_periods_vaginal_discharge_others)
}

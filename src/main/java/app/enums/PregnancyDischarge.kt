package app.enums

import com.base.architecture.io.R

/** Vaginal discharge of a logged pregnancy day. Stored by name; [titleRes] and [iconRes] show it. */
enum class PregnancyDischarge(val titleRes: Int, val iconRes: Int) {
    NONE(R.string.log_pregnancy_discharge_none, R.drawable.log_pregnancy_vaginaldischarge_none),
    WHITE(R.string.log_pregnancy_discharge_white, R.drawable.log_pregnancy_vaginaldischarge_white),
    BROWNISH(R.string.log_pregnancy_discharge_brownish, R.drawable.log_pregnancy_vaginaldischarge_brownish),
    GREENISH(R.string.log_pregnancy_discharge_greenish, R.drawable.log_pregnancy_vaginaldischarge_greenish)
}

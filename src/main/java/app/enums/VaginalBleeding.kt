package app.enums

import com.base.architecture.io.R

/** Vaginal bleeding of a logged pregnancy day. Stored by name; [titleRes] and [iconRes] show it. */
enum class VaginalBleeding(val titleRes: Int, val iconRes: Int) {
    NONE(R.string.log_vaginal_bleeding_none, R.drawable.log_pregnancy_vaginal_bleeding_none),
    SPOTTING(R.string.log_vaginal_bleeding_spotting, R.drawable.log_pregnancy_vaginal_bleeding_spotting),
    LIGHT(R.string.log_vaginal_bleeding_light, R.drawable.log_pregnancy_vaginal_bleeding_light),
    MEDIUM(R.string.log_vaginal_bleeding_medium, R.drawable.log_pregnancy_vaginal_bleeding_medium),
    HEAVY(R.string.log_vaginal_bleeding_heavy, R.drawable.log_pregnancy_vaginal_bleeding_heavy)
}

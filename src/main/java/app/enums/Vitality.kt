package app.enums

import com.base.architecture.io.R

/** Vitality of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class Vitality(val titleRes: Int, val iconRes: Int) {
    ENERGY(R.string.log_vitality_energy, R.drawable.log_common_vitality_energy),
    EMOTIONS(R.string.log_vitality_emotions, R.drawable.log_common_vitality_emotions),
    MOTIVATION(R.string.log_vitality_motivation, R.drawable.log_common_vitality_motivation),
    SLEEP(R.string.log_vitality_sleep, R.drawable.log_common_vitality_sleep),
    SOCIAL(R.string.log_vitality_social, R.drawable.log_common_vitality_social),
    MENTAL(R.string.log_vitality_mental, R.drawable.log_common_vitality_mental)
}

package app.enums

import com.base.architecture.io.R

/** Birth control used on a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class BirthControl(val titleRes: Int, val iconRes: Int) {
    PILL(R.string.log_birth_control_pill, R.drawable.log_periods_medical_birthcontrol_pill),
    PATCH(R.string.log_birth_control_patch, R.drawable.log_periods_medical_birthcontrol_patch),
    RING(R.string.log_birth_control_ring, R.drawable.log_periods_medical_birthcontrol_ring),
    IUD(R.string.log_birth_control_iud, R.drawable.log_periods_medical_birthcontrol_iud),
    IMPLANT(R.string.log_birth_control_implant, R.drawable.log_periods_medical_birthcontrol_implant),
    INJECTION(R.string.log_birth_control_injection, R.drawable.log_periods_medical_birthcontrol_injection)
}

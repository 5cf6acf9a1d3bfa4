package app.enums

import com.base.architecture.io.R

/** Sex and sex drive of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class SexDrive(val titleRes: Int, val iconRes: Int) {
    DIDNT_HAVE_SEX(R.string.log_sex_drive_didnt_have_sex, R.drawable.logs_periods_sex_sexdrive_didn_t_have_sex),
    PROTECTED_SEX(R.string.log_sex_drive_protected_sex, R.drawable.logs_periods_sex_sexdrive_protected_sex),
    UNPROTECTED_SEX(R.string.log_sex_drive_unprotected_sex, R.drawable.logs_periods_sex_sexdrive_unprotected_sex),
    HIGH_SEX_DRIVE(R.string.log_sex_drive_high_sex_drive, R.drawable.logs_periods_sex_sexdrive_high_sex_drive),
    MASTURBATION(R.string.log_sex_drive_masturbation, R.drawable.logs_periods_sex_sexdrive_masturbation)
}

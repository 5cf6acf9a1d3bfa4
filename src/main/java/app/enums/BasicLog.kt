package app.enums

import com.base.architecture.io.R

/** Ovulation test result of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class BasicLog(val titleRes: Int, val iconRes: Int) {
    NO_TEST(R.string.log_basic_log_no_test, R.drawable.log_periods_ovulation_didnt_take_test),
    POSITIVE(R.string.log_basic_log_positive, R.drawable.log_periods_ovulation_positive),
    NEGATIVE(R.string.log_basic_log_negative, R.drawable.log_periods_ovulation_negative),
    MY_METHOD(R.string.log_basic_log_my_method, R.drawable.log_periods_ovulation_mymethod)
}

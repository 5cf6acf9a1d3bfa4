package app.enums

import com.base.architecture.io.R

/** Pregnancy test result of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class PregnancyTest(val titleRes: Int, val iconRes: Int) {
    NO_TEST(R.string.log_pregnancy_test_no_test, R.drawable.log_periods_pregnancytest_didnttake_test),
    POSITIVE(R.string.log_pregnancy_test_positive, R.drawable.log_periods_pregnancytest_positive),
    NEGATIVE(R.string.log_pregnancy_test_negative, R.drawable.log_periods_pregnancytest_negative),
    MY_METHOD(R.string.log_pregnancy_test_my_method, R.drawable.log_periods_pregnancytest_ovulation_mymethod)
}

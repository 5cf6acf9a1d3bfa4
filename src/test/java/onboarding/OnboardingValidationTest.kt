/*
 * Checks OnboardingViewModel's length rules through its setters, its two cycle predicates and its
 * validate methods. Each case sets a period and a cycle through lengths, then reads a predicate or
 * the averages that validation leaves behind, with Robolectric's application backing the repo.
 */
package onboarding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** OnboardingViewModel's rules for the period and cycle lengths. */
@RunWith(RobolectricTestRunner::class)
class OnboardingValidationTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts from a freshly built
     * model and no values carry over between tests.
     */
    private val model = OnboardingViewModel(OnboardingRepo(RuntimeEnvironment.getApplication()))

    private fun lengths(period: Int, cycle: Int) {
        model.setPeriodLength(period)
        model.setCycleLength(cycle)
    }

    @Test
    fun cycleMustExceedThePeriodByTwelveAndStayWithin150() {
        lengths(5, 28)
        assertTrue(model.isCycleLengthValid() && model.isCycleLongEnough())

        lengths(10, 20)
        assertTrue(model.isCycleLengthValid())
        assertFalse(model.isCycleLongEnough())

        // The boundary of the twelve-day rule: 17 - 5 = 12 is long enough, while 16 - 5 = 11 is
        // not.
        lengths(5, 17)
        assertTrue(model.isCycleLongEnough())
        lengths(5, 16)
        assertFalse(model.isCycleLongEnough())

        lengths(5, 5)
        assertFalse(model.isCycleLengthValid())
        lengths(5, 151)
        assertFalse(model.isCycleLengthValid())
    }

    @Test
    fun missingOrTooShortLengthsGetTheDefaults() {
        // Nothing chosen yet: the period becomes 8, then the cycle 24.
        model.validatePeriodLength()
        model.validateCycleLength()
        assertEquals(8, model.avgPeriodLength)
        assertEquals(24, model.avgCycleLength)

        // A period of 1 counts as too short, so validation raises it to the default of 8.
        lengths(1, 20)
        model.validatePeriodLength()
        assertEquals(8, model.avgPeriodLength)

        // A cycle not longer than a long period becomes period + 1.
        lengths(30, 20)
        model.validateCycleLength()
        assertEquals(31, model.avgCycleLength)
        // A cycle of 28 is longer than the period of 5, so validation keeps it unchanged.
        lengths(5, 28)
        model.validateCycleLength()
        assertEquals(28, model.avgCycleLength)
    }
}

package onboarding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding's length rules, as the length pages and the pager host apply them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {

    private val vm = OnboardingViewModel(OnboardingRepo(RuntimeEnvironment.getApplication()))

    @Test
    fun cycleMustExceedThePeriodAndBeAtLeastTwelveDaysLonger() {
        vm.setPeriodLength(10)
        vm.setCycleLength(20)
        assertTrue(vm.isCycleLengthValid())     // within 11..150
        assertFalse(vm.isCycleLongEnough())     // needs 22
        vm.setCycleLength(22)
        assertTrue(vm.isCycleLongEnough())
        vm.setCycleLength(10)
        assertFalse(vm.isCycleLengthValid())
        vm.setCycleLength(151)
        assertFalse(vm.isCycleLengthValid())
    }

    @Test
    fun missingLengthsGetTheDefaults() {
        vm.validatePeriodLength()
        assertEquals(8, vm.avgPeriodLength)
        vm.validateCycleLength()
        assertEquals(24, vm.avgCycleLength)
        vm.setPeriodLength(30)
        vm.validateCycleLength()
        assertEquals(31, vm.avgCycleLength)
    }
}

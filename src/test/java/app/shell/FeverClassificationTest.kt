package app.shell

import app.enums.RiskLevel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The temperature sheet's fever classes at their bounds, in °C and after switching to °F. */
class FeverClassificationTest {

    @Test
    fun celsiusBounds() {
        val vm = ShellViewModel()
        assertEquals(RiskLevel.LOW, vm.getRiskLevel(35.9f))
        assertEquals(RiskLevel.NORMAL, vm.getRiskLevel(36.0f))
        assertEquals(RiskLevel.NORMAL, vm.getRiskLevel(37.4f))
        assertEquals(RiskLevel.HIGH, vm.getRiskLevel(37.5f))
        assertEquals(RiskLevel.HIGH, vm.getRiskLevel(37.9f))
        assertEquals(RiskLevel.VERY_HIGH, vm.getRiskLevel(39.0f))
        assertEquals("36.6", vm.getTemperatureText(vm.getCelsiusIndex()))
    }

    @Test
    fun fahrenheitAfterUnitSwitch() {
        val vm = ShellViewModel()
        vm.setTemperature(37.9f)
        val (scale, fahrenheit) = vm.getTemperatureState(true)
        assertEquals(true, fahrenheit)
        assertEquals(95.0f, scale.first().scale)
        // The picked 37.9 °C follows the switch as 100.2 °F and stays a fever.
        assertEquals(100.2f, vm.temperature!!, 0.001f)
        assertEquals(RiskLevel.HIGH, vm.getRiskLevel(vm.temperature!!))
        assertEquals(RiskLevel.NORMAL, vm.getRiskLevel(98.2f))
        assertEquals("100.2", vm.getTemperatureText(vm.getFahrenheitIndex()))
    }
}

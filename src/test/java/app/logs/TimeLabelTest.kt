package app.logs

import app.model.DemoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dose times (hour in start, minute in end) as 12-hour labels: the hour mapping and its edges. */
@RunWith(RobolectricTestRunner::class)
class TimeLabelTest {

    @Test
    fun doseTimeLabels() {
        assertEquals("09:05", formatTime24(DemoItem(start = 9, end = 5)))
        assertEquals("12:30", formatTime24(DemoItem(start = 12, end = 30)))
        assertEquals("01:00", formatTime24(DemoItem(start = 13, end = 0)))
        assertEquals("10:45", formatTime24(DemoItem(start = 22, end = 45)))
        // Midnight reads as 12 (am).
        assertEquals("12:07", formatTime24(DemoItem(start = 0, end = 7)))
        assertEquals("01:00", 13.formatHourLabel())
    }
}

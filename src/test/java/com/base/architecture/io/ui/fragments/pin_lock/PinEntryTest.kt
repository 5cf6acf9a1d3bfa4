package com.base.architecture.io.ui.fragments.pin_lock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Typing a PIN on the pad, confirming a chosen PIN, and checking a typed PIN against the saved one. */
class PinEntryTest {

    private fun PinEntry.type(vararg keys: Int): Boolean = keys.map { press(it) }.last()

    @Test
    fun padKeysBuildThePin() {
        val entry = PinEntry()
        // 1, 2, 9, delete, 3, digit 0 (key 11), a fifth digit is ignored, then enter.
        assertTrue(entry.type(1, 2, 9, 10, 3, 11, 7, 12))
        assertEquals("1230", entry.pin)
        entry.clear()
        assertFalse(entry.type(1, 2, 12))
    }

    @Test
    fun confirmationMustMatch() {
        val setup = PinSetup()
        assertEquals(PinSetup.Result.CONFIRM, setup.submit("1234"))
        assertEquals(PinSetup.Result.MISMATCH, setup.submit("1243"))
        // A mismatch starts over: the next PIN is a new first choice.
        assertEquals(PinSetup.Result.CONFIRM, setup.submit("1234"))
        assertEquals(PinSetup.Result.MATCH, setup.submit("1234"))

        assertTrue(PinSetup.matches("1234", "1234"))
        assertFalse(PinSetup.matches("1235", "1234"))
        assertFalse(PinSetup.matches("", ""))
    }
}

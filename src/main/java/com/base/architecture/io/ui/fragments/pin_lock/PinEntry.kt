package com.base.architecture.io.ui.fragments.pin_lock

/**
 * The digits typed on the pin pad. Keys are the values PinPadAdapter reports: 1-9 the digits,
 * 10 the cross (deletes the last digit), 11 the digit 0, 12 enter.
 */
class PinEntry(val length: Int = 4) {
    private val digits = StringBuilder()

    val pin: String get() = digits.toString()

    val isComplete: Boolean get() = digits.length == length

    /** Applies a key; true when it is enter on a complete pin. */
    fun press(key: Int): Boolean {
        when (key) {
            in 1..9 -> if (digits.length < length) digits.append(key)
            10 -> if (digits.isNotEmpty()) digits.deleteCharAt(digits.length - 1)
            11 -> if (digits.length < length) digits.append(0)
            12 -> return isComplete
        }
        return false
    }

    fun clear() = digits.setLength(0)
}

/** Choosing a pin: typed once, then typed again to confirm. */
class PinSetup {
    enum class Result { CONFIRM, MATCH, MISMATCH }

    private var firstPin: String? = null

    val isConfirming: Boolean get() = firstPin != null

    /** A mismatched confirmation starts the choice over. */
    fun submit(pin: String): Result {
        val first = firstPin ?: run {
            firstPin = pin
            return Result.CONFIRM
        }
        firstPin = null
        return if (first == pin) Result.MATCH else Result.MISMATCH
    }

    companion object {
        /** The typed pin opens the lock only when a pin is saved and it is that pin. */
        fun matches(typed: String, saved: String?): Boolean = !saved.isNullOrEmpty() && typed == saved
    }
}

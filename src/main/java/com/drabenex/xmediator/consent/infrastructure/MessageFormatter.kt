package com.drabenex.xmediator.consent.infrastructure

/** Builds the consent log lines: a label followed by the stored value. */
internal object MessageFormatter {
    fun format(label: String, value: String): String = label + value
}

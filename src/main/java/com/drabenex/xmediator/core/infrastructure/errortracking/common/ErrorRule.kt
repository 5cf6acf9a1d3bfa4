/*
 * A component name and the class-name fragments that attribute a stack to it; applicationRule,
 * with no terms, is the fallback.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

internal class ErrorRule(
    val component: String,
    val terms: Set<String>,
) {
    companion object {
        val applicationRule: ErrorRule = ErrorRule("application", emptySet())
    }
}

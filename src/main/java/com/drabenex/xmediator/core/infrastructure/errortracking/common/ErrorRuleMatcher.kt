/*
 * Attributes a stack trace by checking each frame's class name for any known network term, and
 * falls back to the application rule when that toggle is on.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.KnownAdNetworks
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class ErrorRuleMatcher(private val rulesRepository: KnownAdNetworks) {
    fun findMatchingRule(stacktrace: Array<StackTraceElement>): ErrorRule? {
        // The topmost frame that matches a known rule decides the attribution
        stacktrace.forEach { element ->
            rulesRepository.getKnownNetworks().forEach { rule ->
                rule.terms.forEach { term ->
                    if (element.className.contains(term)) {
                        return rule
                    }
                }
            }
        }
        // Reached only when no frame matches; a null result here makes AnrHandler skip saving.
        if (XMediatorToggles.isApplicationErrorTrackingEnabled) {
            return ErrorRule.applicationRule
        }
        return null
    }
}

/*
 * Creates an XMediatorGoogleUMPCMPProvider reflectively and returns it as a CMPProvider, or
 * returns null instead of throwing if that fails. On failure it logs the message as a warning and
 * the full stack trace at debug level, so callers only need to handle a null provider.
 */
package com.drabenex.xmediator.core.domain.cmp

import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.google_ads.XMediatorGoogleUMPCMPProvider

internal object CMPProviderLoader {

    fun createProvider(): CMPProvider? =
        try {
            // newInstance needs an accessible no-argument constructor, and the cast fails if the
            // class does not implement CMPProvider; catching Throwable also covers errors raised
            // while the class loads or links.
            XMediatorGoogleUMPCMPProvider::class.java.newInstance() as CMPProvider
        } catch (throwable: Throwable) {
            XMediatorLogger.warning { throwable.warningMessage() }
            XMediatorLogger.debug { throwable.debugMessage() }
            null
        }

    private fun Throwable.warningMessage(): String =
        """
        Could not create the Automated CMP provider:
        $message
        """.trimIndent()

    /**
     * trimIndent runs after interpolation, so the stack trace's own lines count when the common
     * indent is measured.
     */
    private fun Throwable.debugMessage(): String =
        """
        Could not create the Automated CMP provider:
        ${stackTraceToString()}
        """.trimIndent()
}

/*
 * Sends ad-provider logging through the shared logger under one category. Each message is built
 * lazily and gets an optional tag prefix.
 */
package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

object AdProviderLog {

    private val logTag = Category("AD-PROVIDER")

    fun debug(tag: String = "", message: () -> String) =
        XMediatorLogger.debug(category = logTag) { "${tag.infoPrefix}${message()}" }

    fun info(tag: String = "", message: () -> String) =
        XMediatorLogger.info(category = logTag) { "${tag.infoPrefix}${message()}" }

    /**
     * With tag "X" and message "m" the log reads "X -> m"; the default empty tag leaves the
     * message bare.
     */
    private val String.infoPrefix get() = if (isEmpty()) "" else this + " -> "
}

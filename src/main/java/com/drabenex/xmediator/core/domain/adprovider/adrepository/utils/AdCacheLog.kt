/*
 * Sends ad-repository log messages to XMediatorLogger under the AD-REPO category, and puts the
 * caller's tag in front of each message.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.utils

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal object AdCacheLog {

    val repoTag = Category("AD-REPO")

    val repoDebugTag = Category("AD-REPO-DEBUG")

    fun debug(tag: String, message: () -> String) {
        XMediatorLogger.debug(repoTag) {
            tag.withTag(message)
        }
    }

    fun error(tag: String, message: () -> String) {
        XMediatorLogger.error(repoTag) {
            tag.withTag(message)
        }
    }

    fun info(tag: String, message: () -> String) {
        XMediatorLogger.info(repoTag) {
            tag.withTag(message)
        }
    }

    /**
     * The message lambda is called only here, and this runs only inside the lambdas handed to
     * XMediatorLogger. An empty tag gives the bare message; a tag "load" with message "done" gives
     * "load -> done".
     */
    private fun String.withTag(message: () -> String) =
        if (isNotEmpty()) {
            "$this -> ${message()}"
        } else {
            message()
        }
}

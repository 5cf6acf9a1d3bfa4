/*
 * Gives the SDK start a log category, reachable from Category or from InitializationMessages under
 * two names.
 */
package com.drabenex.xmediator.core.domain.initialization.utils

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of the SDK start. */
val Category.Companion.initialization: Category
    get() = InitializationMessages.tag

object InitializationMessages {
    val tag = Category("INITIALIZATION")
    val TAG = tag
}

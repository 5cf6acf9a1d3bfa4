/*
 * Wraps a parent class loader so that one named class appears missing. A request for exactly that
 * name throws ClassNotFoundException, and every other name goes to the parent through the standard
 * loadClass. Each request is logged at debug level, with an extra line for names containing
 * com.applovin, so lookups can be traced.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.annotation.SuppressLint
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class InterceptingClassLoader(
    parent: ClassLoader,
    private val blockedClass: String
) : ClassLoader(parent) {
    @SuppressLint("LogNotTimber")
    @Throws(ClassNotFoundException::class)
    override fun loadClass(name: String, resolve: Boolean): Class<*> {
        val logTag = AdapterLogTags.CLASS_LOADER
        XMediatorLogger.debug(logTag) {
            "InterceptingClassLoader class: $name"
        }

        if (name.contains("com.applovin")) {
            XMediatorLogger.debug(logTag) {
                "CL loading class: $name"
            }
        }

        // Matches only when the requested name is an exact
        // match.
        if (name == blockedClass) {
            XMediatorLogger.info(logTag) {
                "CL throwing CNF: $name"
            }
            throw ClassNotFoundException(name)
        }

        return super.loadClass(name, resolve)
    }
}

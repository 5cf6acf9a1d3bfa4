package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.NetworkHostStatusInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.PassThroughInterceptor
import kotlin.reflect.KClass

/**
 * The place of each interceptor class in the SortedInterceptorChain (lower runs first): the
 * settings query, the SDK headers, pacing and compression on the request, then the host switch
 * and the error logging next to the network. Unknown classes run last.
 */
internal object InterceptorPriorities {
    private val order: List<KClass<*>> = listOf(
        SettingsInterceptor::class,
        HeaderInterceptor::class,
        PacingInterceptor::class,
        RequestCompressionInterceptor::class,
        NetworkHostStatusInterceptor::class,
        PassThroughInterceptor::class,
        ErrorLoggingInterceptor::class,
    )

    fun priorityOf(kClass: KClass<*>): Int = order.indexOf(kClass).let { if (it < 0) order.size else it }
}

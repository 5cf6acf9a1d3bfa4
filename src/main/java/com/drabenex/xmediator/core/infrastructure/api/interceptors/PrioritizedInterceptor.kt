package com.drabenex.xmediator.core.infrastructure.api.interceptors

import okhttp3.Interceptor

/**
 * compareTo returning 0 makes the sorted set treat two entries as one, so the later add is
 * dropped.
 */
internal class PrioritizedInterceptor(
    private val order: Int,
    val interceptor: Interceptor
): Comparable<PrioritizedInterceptor> {

    override fun compareTo(other: PrioritizedInterceptor): Int {
        var ret = order.compareTo(other.order)
        if (ret == 0) {
            ret = if (interceptor == other.interceptor) {
                /**
                 * If both interceptors are the same, return 0
                 */
                0
            } else {
                if (interceptor.javaClass == other.interceptor.javaClass) {
                    /**
                     * If both interceptors are the same class, return the hashcode, so each
                     * instance is unique (unless the hashcode is the same)
                     */
                    interceptor.hashCode().compareTo(other.interceptor.hashCode())
                } else {
                    /**
                     * Otherwise, compare the class names
                     */
                    interceptor.javaClass.name.compareTo(other.interceptor.javaClass.name)
                }
            }
        }
        return ret
    }
}

/*
 * Acts as a single OkHttp interceptor that runs a registry of other interceptors in priority
 * order. add wraps each interceptor with the priority looked up for its class, and the wrapper's
 * ordering keeps the set sorted. removeByClass drops every entry of that exact class. Each
 * intercept call works on a snapshot of the registry, passing the request from one interceptor to
 * the next and finally to OkHttp's own chain.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import java.util.SortedSet
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object SortedInterceptorChain : Interceptor {
    /**
     * Entries that compare equal are stored once. Adding the same instance twice, or two instances
     * of one class with equal priority and hash code, keeps only the first.
     */
    private val interceptors = ConcurrentSkipListSet<PrioritizedInterceptor>()

    fun removeByClass(clazz: KClass<*>) {
        interceptors.removeAll { matchesClass(clazz, it) }
    }

    fun add(interceptor: Interceptor) {
        val priority = InterceptorPriorities.priorityOf(interceptor::class)
        interceptors.add(PrioritizedInterceptor(priority, interceptor))
    }

    private fun matchesClass(
        kc: KClass<*>,
        it: PrioritizedInterceptor
    ) = it.interceptor::class == kc

    private class InterceptorChain(
        private val chain: Interceptor.Chain,
        private val set: SortedSet<PrioritizedInterceptor>,
    ) : Interceptor.Chain {

        /**
         * Starts at -1 so the first proceed selects element 0, and each later proceed moves one
         * step further along the sorted set.
         */
        private var index = -1
        private var currentRequest: Request = chain.request()


        override fun call(): Call = chain.call()

        override fun connectTimeoutMillis(): Int = chain.connectTimeoutMillis()

        override fun connection(): Connection? = chain.connection()

        override fun proceed(request: Request): Response {
            index++

            return if (index >= set.size) {
                /**
                 * If we reached the end of the chain, proceed with the original chain
                 */
                chain.proceed(request)
            } else {
                val next = set.elementAt(index)
                currentRequest = request
                next.interceptor.intercept(this)
            }
        }

        override fun readTimeoutMillis(): Int = chain.readTimeoutMillis()

        override fun request(): Request = currentRequest

        override fun withConnectTimeout(
            timeout: Int,
            unit: TimeUnit,
        ): Interceptor.Chain = chain.withConnectTimeout(timeout, unit)

        override fun withReadTimeout(
            timeout: Int,
            unit: TimeUnit,
        ): Interceptor.Chain = chain.withReadTimeout(timeout, unit)

        override fun withWriteTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
            return chain.withWriteTimeout(timeout, unit)
        }

        override fun writeTimeoutMillis(): Int {
            return chain.writeTimeoutMillis()
        }

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Copying gives each call a fixed order even if interceptors are added or removed while it
        // runs.
        val sortedSet = interceptors.toSortedSet()
        val interceptorChain = InterceptorChain(chain, sortedSet)
        return interceptorChain.proceed(chain.request())
    }
}

package com.drabenex.xmediator.core.domain

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A suspending lock: [withPermit] runs its block while no other block of this lock runs. */
interface SuspendSemaphore {
    suspend fun <T> withPermit(key: String, block: suspend () -> T): T
}

/** One lock whatever the key. */
class SuspendSemaphoreImpl : SuspendSemaphore {
    private val mutex = Mutex()

    override suspend fun <T> withPermit(key: String, block: suspend () -> T): T =
        mutex.withLock { block() }
}

/** A lock per key: blocks under the same key run one at a time. */
interface KeyedSemaphore {
    suspend fun <T> withPermit(key: String, block: suspend () -> T): T
}

class KeyedSemaphoreImpl : KeyedSemaphore {
    private val mutexes = ConcurrentHashMap<String, Mutex>()

    override suspend fun <T> withPermit(key: String, block: suspend () -> T): T =
        mutexes.getOrPut(key) { Mutex() }.withLock { block() }
}

// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client,
// not served): a path in the in-process LocalTree. Writes and reads are applied to the tree at
// once; their Tasks (real play-services-tasks) are already complete when returned. Listeners are
// called on the main thread.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicInteger

class DatabaseReference internal constructor(private val path: List<String>) {

    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference {
        val parts = pathString.split('/').filter { it.isNotEmpty() }
        if (parts.isEmpty()) throw DatabaseException("Invalid Firebase Database path: $pathString")
        for (part in parts) {
            if (part.any { it in ".#$[]" }) {
                throw DatabaseException("Invalid Firebase Database path: $pathString. Firebase Database paths must not contain '.', '#', '$', '[', or ']'")
            }
        }
        return DatabaseReference(path + parts)
    }

    /** A child under a new key that sorts after every key pushed before it. */
    fun push(): DatabaseReference {
        val time = System.currentTimeMillis().toString(36).padStart(10, '0')
        val count = pushCounter.incrementAndGet().toString(36).padStart(6, '0')
        return DatabaseReference(path + "-$time$count")
    }

    fun setValue(value: Any?): Task<Void> {
        val tree = try {
            ValueMapper.toTree(value)
        } catch (e: Exception) {
            throw DatabaseException("Failed to store value of type ${value?.javaClass?.name}", e)
        }
        LocalTree.write(path, tree)
        return done()
    }

    fun removeValue(): Task<Void> {
        LocalTree.write(path, null)
        return done()
    }

    fun get(): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        source.setResult(DataSnapshot(key, LocalTree.read(path)))
        return source.task
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        LocalTree.addListener(path, listener, single = false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        LocalTree.addListener(path, listener, single = true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        LocalTree.removeListener(path, listener)
    }

    override fun toString(): String = "local:/" + path.joinToString("/")

    private fun done(): Task<Void> {
        val source = TaskCompletionSource<Void>()
        source.setResult(null)
        return source.task
    }

    private companion object {
        val pushCounter = AtomicInteger()
    }
}

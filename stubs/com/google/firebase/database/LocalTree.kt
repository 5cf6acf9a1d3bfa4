// Stand-in for the Firebase Realtime Database server (the real service can't be had here; no
// Firebase Database artifact is served). One in-process JSON-like tree shared by every
// FirebaseDatabase instance in this process, so two installs run in one process (e.g. her program
// and the partner's under Robolectric) read and write the same data. It stores values, and fires
// the registered ValueEventListeners on the main thread whenever the data under their path
// changes, as the real client does. Not part of the real client API: clear() is for tests.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import java.util.TreeMap

object LocalTree {

    private class Registration(val path: List<String>, val listener: ValueEventListener) {
        @Volatile var active = true
    }

    private val lock = Any()
    private var root = TreeMap<String, Any>()
    private val registrations = ArrayList<Registration>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Empties the tree and drops every listener (a fresh server, for tests). */
    fun clear() {
        synchronized(lock) {
            root = TreeMap()
            registrations.forEach { it.active = false }
            registrations.clear()
        }
    }

    /** A deep copy of the value stored at [path], or null when nothing is stored there. */
    internal fun read(path: List<String>): Any? = synchronized(lock) { copy(nodeAt(path)) }

    /** Stores [value] (already in tree form; null removes) at [path] and fires changed listeners. */
    internal fun write(path: List<String>, value: Any?) {
        val events = ArrayList<Pair<Registration, Any?>>()
        synchronized(lock) {
            val related = registrations.filter { isRelated(it.path, path) }
            val before = related.map { copy(nodeAt(it.path)) }
            put(path, value)
            related.forEachIndexed { i, reg ->
                val after = copy(nodeAt(reg.path))
                if (after != before[i]) events.add(reg to after)
            }
        }
        events.forEach { (reg, v) -> deliver(reg, v) }
    }

    internal fun addListener(path: List<String>, listener: ValueEventListener, single: Boolean) {
        val reg = Registration(path, listener)
        val value: Any?
        synchronized(lock) {
            value = copy(nodeAt(path))
            if (!single) registrations.add(reg)
        }
        deliver(reg, value)
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) {
            val it = registrations.iterator()
            while (it.hasNext()) {
                val reg = it.next()
                if (reg.listener === listener && reg.path == path) {
                    reg.active = false
                    it.remove()
                }
            }
        }
    }

    private fun deliver(reg: Registration, value: Any?) {
        val snapshot = DataSnapshot(reg.path.lastOrNull(), value)
        // A listener removed before its event runs gets nothing, as with the real client.
        mainHandler.post { if (reg.active) reg.listener.onDataChange(snapshot) }
    }

    private fun isRelated(a: List<String>, b: List<String>): Boolean {
        val n = minOf(a.size, b.size)
        return a.subList(0, n) == b.subList(0, n)
    }

    private fun nodeAt(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) {
            node = (node as? Map<*, *>)?.get(key) ?: return null
        }
        return node
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(path: List<String>, value: Any?) {
        if (path.isEmpty()) {
            root = (value as? TreeMap<String, Any>) ?: TreeMap()
            return
        }
        // Walk down, creating maps; a leaf on the way is replaced by a map, as the server does.
        val chain = ArrayList<TreeMap<String, Any>>()
        var node: TreeMap<String, Any> = root
        chain.add(node)
        for (key in path.dropLast(1)) {
            val next = node[key] as? TreeMap<String, Any> ?: TreeMap<String, Any>().also {
                if (value == null) return
                node[key] = it
            }
            node = next
            chain.add(node)
        }
        if (value == null) node.remove(path.last()) else node[path.last()] = value
        // Empty nodes are not kept: prune upwards.
        for (i in chain.size - 1 downTo 1) {
            if (chain[i].isEmpty()) chain[i - 1].remove(path[i - 1]) else break
        }
    }

    private fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> TreeMap<String, Any>().also { m ->
            value.forEach { (k, v) -> m[k as String] = copy(v)!! }
        }
        else -> value
    }
}

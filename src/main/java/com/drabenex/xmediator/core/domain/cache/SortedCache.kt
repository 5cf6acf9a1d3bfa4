/*
 * Keeps elements in their natural order in a concurrent skip-list set, so an element that compares
 * equal to a stored one is not added, and pollFirst yields the smallest.
 */
package com.drabenex.xmediator.core.domain.cache

import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.util.concurrent.ConcurrentSkipListSet

class SortedCache<T : Comparable<T>>(val name: String) {
    val items = ConcurrentSkipListSet<T>()
    
    /**
     * Removes from the tail until the size fits, so 5 items trimmed to 3 return the last two, the
     * last one first.
     */
    fun trimTo(size: Int): ArrayList<T> {
        val evicted = arrayListOf<T>()
        while (items.size > size) {
            items.pollLast()?.let(evicted::add)
        }
        return evicted
    }

    @Suppress("UNCHECKED_CAST")
    fun snapshot(): List<T> {
        // With the toggle on, the copy is taken through an array of the set's current elements.
        return if (XMediatorToggles.isCacheFixNoSuchElementEnabled) {
            items.toTypedArray<Any>().toList() as List<T>
        } else {
            items.toList()
        }
    }

    /**
     * Returns null when the set is empty.
     */
    fun poll(): T? {
        return items.pollFirst()
    }

    fun add(element: T): Boolean {
        return items.add(element)
    }

    fun addAll(value: List<T>): Boolean {
        return items.addAll(value)
    }

    fun size(): Int {
        return items.size
    }
}

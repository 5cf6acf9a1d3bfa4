/*
 * Read-only EnumEntries list over an enum constant array, which is replaced by
 * SerializedEnumEntries when serialized.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override operator fun get(index: Int): T {
        AbstractList.checkElementIndex(
            index,
            entries.size
        )
        return entries[index]
    }

    // entries are stored by ordinal, so a lookup at the ordinal is enough
    override fun contains(element: T): Boolean {
        return element.ordinal.let { ordinal ->
            entries.getOrNull(ordinal) == element
        }
    }

    /**
     * Same ordinal lookup as contains; -1 when that slot holds another constant.
     */
    override fun indexOf(element: T): Int {
        return element.ordinal.let { ordinal ->
            if (entries.getOrNull(ordinal) == element) ordinal else -1
        }
    }

    /**
     * indexOf yields at most one position, so it serves as the last index too.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * Java serialization hook that writes only the enum class instead of the array.
     */
    private fun writeReplace(): Any = SerializedEnumEntries(entries)
}

/*
 * Serial form of EnumEntriesList: keeps only the enum class, rebuilding the list from its
 * constants on read.
 */
package app.enums

import java.io.Serializable

class SerializedEnumEntries<T : Enum<T>>(entries: Array<T>) : Serializable {
    private val enumClass: Class<T>

    private fun readResolve(): Any {
        val enumConstants =
            enumClass.enumConstants
        return enumEntriesOf(enumConstants)
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }

    init {
        // Component type is the enum class, even for an empty array.
        @Suppress("UNCHECKED_CAST")
        enumClass = entries.javaClass.componentType!! as Class<T>
    }
}

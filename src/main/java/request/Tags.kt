/*
 * Wraps a tag map that callers can obtain only through build, which passes the input through
 * toImmutableMap, or through the shared EMPTY instance. Equality and hashing follow the map
 * contents.
 */
package request

import imaging.toImmutableMap

/**
 * A collection of tags.
 */
class Tags private constructor(
    internal val tags: Map<String, Any?>
) {

    override fun toString(): String = "Tags(tags=$tags)"

    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    companion object {
        val EMPTY = Tags(emptyMap())

        /** Build a [Tags] object from [tags]. */
        fun build(tags: Map<String, Any?>): Tags {
            return Tags(tags.toImmutableMap())
        }
    }
}

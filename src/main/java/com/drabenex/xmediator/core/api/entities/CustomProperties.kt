package com.drabenex.xmediator.core.api.entities

/** Key/value pairs the app attaches to requests; [all] is what is sent. */
class CustomProperties(private val properties: Map<String, Any?> = emptyMap()) {

    val all: Map<String, Any?> get() = properties

    /** The property as a string, null when unset or of another type. */
    fun getString(key: String): String? = properties[key] as? String

    override fun equals(other: Any?): Boolean = other is CustomProperties && other.properties == properties
    override fun hashCode(): Int = properties.hashCode()
    override fun toString(): String = "CustomProperties($properties)"

    class Builder {
        private val map = LinkedHashMap<String, Any?>()
        fun setString(key: String, value: String?) = apply { map[key] = value }
        fun setBoolean(key: String, value: Boolean) = apply { map[key] = value }
        fun setInt(key: String, value: Int) = apply { map[key] = value }
        fun setDouble(key: String, value: Double) = apply { map[key] = value }
        fun build() = CustomProperties(map.toMap())
    }
}

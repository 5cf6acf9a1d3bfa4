// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database client, not
// served): an immutable copy of the value at one path of the local tree (see LocalTree).
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {

    /** The value as plain maps, lists-as-maps, strings, longs, doubles and booleans. */
    val value: Any? get() = ValueMapper.plain(data)

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()

    fun exists(): Boolean = data != null

    /** Maps the value onto [valueType] (a bean, String, number, Boolean...); null when nothing is stored. */
    fun <T> getValue(valueType: Class<T>): T? = ValueMapper.fromTree(data, valueType)
}

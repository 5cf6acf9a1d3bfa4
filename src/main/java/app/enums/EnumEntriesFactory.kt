/*
 * Wraps an enum constant array as an EnumEntries list.
 */
package app.enums

import kotlin.enums.EnumEntries

fun <T : Enum<T>> enumEntriesOf(entries: Array<T>): EnumEntries<T> = EnumEntriesList(entries)

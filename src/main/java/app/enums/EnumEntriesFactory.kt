package app.enums

import app.enums.a_2

/**
 * The list keeps this array without copying it, so later writes to the array show through.
 */
fun <T : Enum<T>> enumEntriesOf(entries: Array<T>): a_2<T> = EnumEntriesList(entries)

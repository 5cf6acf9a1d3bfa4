/*
 * Tells apart three cases of a value: present, not present and zero.
 */
package app.enums

enum class ValueStatus {
    VALUE_PRESENT,
    VALUE_NOT_PRESENT,
    VALUE_ZERO
}

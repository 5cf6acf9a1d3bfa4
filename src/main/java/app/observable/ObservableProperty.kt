/*
 * Property delegate holding one untyped value. Each write first asks beforeChange whether to
 * proceed, then stores the new value and calls afterChange with the old and new values.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(private var value: Any?) : ReadWriteProperty<Any?, Any?> {

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?): Boolean {
        return true
    }

    open fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>) = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false result keeps the old value and skips afterChange.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString() = "ObservableProperty(value=$value)"
}

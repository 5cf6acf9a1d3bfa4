/*
 * Clock with a replaceable source; currentTimeMillis calls whatever function the provider
 * currently holds.
 */
package app.imaging

internal object TimeProvider {

    var currentTimeMillisProvider: () -> Long = System::currentTimeMillis

    fun currentTimeMillis(): Long = currentTimeMillisProvider.invoke()
}

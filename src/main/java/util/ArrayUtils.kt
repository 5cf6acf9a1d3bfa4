/*
 * Copies values into new ArrayLists; only the array overload throws IllegalArgumentException on a
 * null element.
 */
package util

/** List builders used by the content catalog. */
object ArrayUtils {
    /**
     * Both overloads take an array on the JVM; this name keeps them apart.
     */
    @JvmName("toArrayListOfArray")
    fun <T : Any> toArrayList(items: Array<out T?>): ArrayList<T> = ArrayList(items.map { requireNotNull(it) })

    fun <T> toArrayList(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    fun <T> asList(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    fun <T> arrayListOf(vararg items: T): ArrayList<T> = ArrayList(items.asList())
}

/*
 * Builds a Thread that runs block and applies only non-default options: daemon when true, priority
 * when positive, and name and class loader when non-null. The thread is started unless start is
 * false.
 */
package app.thread

// Tạo thread
fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    return object : Thread() {
        override fun run() {
            block()
        }
    }.apply {
        if (daemon) this.isDaemon = daemon
        if (priority > 0) this.priority = priority
        if (name != null) this.name = name
        if (contextClassLoader != null) this.contextClassLoader = contextClassLoader
        if (start) this.start()
    }
}

package app.notify

/** [T]: the notification item type (an obfuscated class in the first commit, which nothing here holds). */
interface Notifier<T> {

    suspend fun process()

    /**
     * Index defaults to 0, so callers may pass only the item.
     */
    suspend fun processNotification(item: T,index:Int=0)

}

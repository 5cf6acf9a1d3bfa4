package app.notify

import n8.b_2

interface Notifier {

    suspend fun process()

    /**
     * Index defaults to 0, so callers may pass only the item.
     */
    suspend fun processNotification(item: b_2.b_3,index:Int=0)

}

/*
 * Pairs a write-queue type with an optional event to enqueue.
 */
package app.analytics

data class WriteQueueMessage(
    val type: WriteQueueType,
    val event: BaseEvent?,
)

/*
 * Batch notifier settings as read-only properties, with data-class equality and copy.
 */
package com.drabenex.xmediator.core.domain.tracking

data class BatchNotifierConfiguration(
    val triggers: List<EventType>,
    val maxSize: Int,
    val maxIdleMillis: Long,
    val ignoreBanTriggers: Boolean
)

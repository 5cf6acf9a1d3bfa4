/*
 * Session with a fixed id and start time; its active duration starts at zero and stays writable.
 */
package com.drabenex.xmediator.core.domain.initialization.session

class Session(
    val id: String,
    val startDate: Long,
) {
    var activeDuration: Long = 0
}

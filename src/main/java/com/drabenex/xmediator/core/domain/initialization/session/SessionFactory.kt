/*
 * Holds a publicly readable UUID generator together with a private WallClock instance that serves
 * as its Clock time source.
 */
package com.drabenex.xmediator.core.domain.initialization.session

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator

class SessionFactory(uuidGenerator: UuidGenerator) {
    val uuidGenerator: UuidGenerator = uuidGenerator
    private val timeProvider: Clock = WallClock()
}

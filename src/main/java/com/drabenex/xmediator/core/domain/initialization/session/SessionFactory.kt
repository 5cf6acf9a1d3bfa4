package com.drabenex.xmediator.core.domain.initialization.session

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator2

/**
 * The constructor argument is stored and exposed through the UuidGenerator2 type.
 */
class SessionFactory(uuidGenerator: UuidGenerator) {
    val uuidGenerator: UuidGenerator2 = uuidGenerator
    private val timeProvider: Clock = WallClock()
}

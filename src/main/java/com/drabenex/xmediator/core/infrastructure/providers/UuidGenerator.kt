package com.drabenex.xmediator.core.infrastructure.providers

import java.util.UUID

/** Makes the ids of sessions, requests and results: random (version 4) UUIDs. */
open class UuidGenerator {
    open fun generate(): String = UUID.randomUUID().toString()
}

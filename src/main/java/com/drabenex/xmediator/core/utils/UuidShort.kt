package com.drabenex.xmediator.core.utils

import java.nio.ByteBuffer
import java.util.Base64
import java.util.UUID

/** The UUID's 16 bytes as URL-safe Base64 without padding (22 characters). */
fun UUID.short(): String {
    val bytes = ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array()
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}

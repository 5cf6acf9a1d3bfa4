package com.drabenex.xmediator.core.domain.initialization.entities

/** Where the SDK's initialization stands (sent as the x3m-init header). */
enum class InitState {
    NOT_STARTED,
    PENDING,
    OK,
    ERROR,
}

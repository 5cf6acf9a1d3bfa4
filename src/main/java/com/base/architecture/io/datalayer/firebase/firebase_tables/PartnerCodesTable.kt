package com.base.architecture.io.datalayer.firebase.firebase_tables

/**
 * A share code as stored under userCodeTable/<userKey>. The flags are stored under the keys
 * "shared", "paired" and "consumed" (FirebaseHandler.codeStatus*), which changeCodeStatus writes.
 */
data class PartnerCodesTable(
    var code: String = "",
    var userKey: String = "",
    var isShared: Boolean = false,
    var isPaired: Boolean = false,
    var isConsumed: Boolean = false
)

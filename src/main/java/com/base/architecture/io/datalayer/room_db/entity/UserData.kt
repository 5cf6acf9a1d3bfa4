package com.base.architecture.io.datalayer.room_db.entity

/**
 * The signed-in account, stored as the single row of the UserData table (id 0, see RoomHealthDao).
 */
data class UserData(
    val id: Int = 0,
    var userName: String = "",
    var userEmail: String = "",
    var userUniqueId: String = "",
    var registeredDate: String = "",
    var registeredTime: String = "",
    var isSignedIn: Boolean = false,
    var isAutoSyncedOn: Boolean = false
)

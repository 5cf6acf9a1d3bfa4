// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client, not
// served): the error handed to ValueEventListener.onCancelled.
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")
}

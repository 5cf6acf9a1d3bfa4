// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database client,
// not served): thrown for invalid paths and values that can't be converted.
package com.google.firebase.database

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

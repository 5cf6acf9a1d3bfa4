// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client,
// not served): the entry point; every instance works on the one in-process LocalTree.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    val reference: DatabaseReference get() = DatabaseReference(emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

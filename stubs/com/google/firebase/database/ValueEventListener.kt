// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database client,
// not served): told the whole value under a path, at once and after every change.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

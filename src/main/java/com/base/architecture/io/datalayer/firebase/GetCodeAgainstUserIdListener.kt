/*
 * Turns one Firebase value read into a single nullable callback: the snapshot is mapped to a
 * PartnerCodesTable, and a mapping exception or a cancelled read both hand null to the callback
 * instead.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class GetCodeAgainstUserIdListener(private val callback: (PartnerCodesTable?) -> Unit) : ValueEventListener {
    override
    fun onDataChange(snapshot: DataSnapshot) {

        try {
            callback.invoke(snapshot.getValue(PartnerCodesTable::class.java))
        }
        catch (e:Exception){
            callback.invoke(null)
        }

    }

    override
    fun onCancelled(error: DatabaseError) {
        callback.invoke(null)
    }
}

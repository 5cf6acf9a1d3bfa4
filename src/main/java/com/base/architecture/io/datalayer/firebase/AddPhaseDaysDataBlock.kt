/*
 * Replaces everything stored at the given reference with the whole map in one write, so keys
 * missing from the map are deleted.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.tasks.await

suspend fun addPhaseDaysDataBlock(databaseReference: DatabaseReference, dataMap: Map<String, PhaseDayTable>): Void? {
    return databaseReference.setValue(dataMap).await()
}

/*
 * On any completion, with or without an error, passes the stored item list unchanged to the
 * callback.
 */
package com.base.architecture.io.datalayer.room_db

import app.entities.MedicineItem

class ListErrorCallback(
    private val callback: (ArrayList<MedicineItem>) -> Unit,
    private val items: ArrayList<MedicineItem>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        callback(items)
    }
}

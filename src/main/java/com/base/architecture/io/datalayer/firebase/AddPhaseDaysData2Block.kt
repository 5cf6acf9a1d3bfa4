/*
 * Forwards the user and the phase-day list unchanged to FirebaseHandler.addPhaseDaysData,
 * suspending until that call returns.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import java.util.ArrayList
import app.entities.CyclePhaseDay

suspend fun addPhaseDaysData2Block(userData: UserData, phaseDays : ArrayList<CyclePhaseDay>){
    FirebaseHandler.addPhaseDaysData(
        userData,
        phaseDays
    )
}

/*
 * Removes all of a user's phase days within a two-second limit and logs the outcome, so no error
 * or timeout reaches the caller.
 */
package com.base.architecture.io.datalayer.firebase

import app.logs.logMessage
import com.base.architecture.io.datalayer.room_db.entity.UserData
import java.lang.Exception
import kotlinx.coroutines.withTimeout

suspend fun deleteAllFirebaseDays2Block(userData: UserData){
    try {
        // Give up on the removal after two seconds
        withTimeout(2000L) {
            deleteAllFirebaseDays2InnerBlock(userData)
        }
        // Reached only when the removal finished in time.
        logMessage("Flow23", 14)
    }catch (e : Exception){
        logMessage("Flow23 failed: ${e.message}", 14)
    }
}

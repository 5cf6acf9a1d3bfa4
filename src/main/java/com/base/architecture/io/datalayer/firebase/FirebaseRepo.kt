/*
 * Holds in-memory state for the signed-in user and connects Firebase Realtime Database reads with
 * a local Room database. Room access goes through cycleDao, which stays null until
 * initRoomIfNeeded runs, so the suspend write methods silently skip their work if called earlier.
 * readPartnerPhaseDays turns a one-shot Firebase value listener into a suspend call, mapping each
 * PhaseDayTable child into a CyclePhaseDay. updateSessionInDb copies session fields derived from
 * userPreferences into Room.
 */
package com.base.architecture.io.datalayer.firebase

import kotlinx.coroutines.Job

import app.cycle3.CycleDao
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.logs.logMessage
import app.model.DataListBase
import app.model.SmallCalendarItem

import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FirebaseRepo(private val application: MainApplication) {

  var smallCalendarState: DataListBase = DataListBase.BlankDataList()
  var userPreferences: UserPreferences? = null
  val firebaseCodes = ArrayList<PartnerCodesTable>()
  val phaseDays = ArrayList<PhaseDayTable>()
  val cyclePhaseDays = ArrayList<CyclePhaseDay>()
  val smallCalendarList = ArrayList<SmallCalendarItem>()
  var database: AppDatabase? = null
  var cycleDao: CycleDao? = null
  var profileImage: String? = null
  var partnerData : UserData ? = null
  var periodNotStartedDate : String? = null

  var daysJob : Job? = null

  private var auth: FirebaseAuth? = FirebaseAuth.getInstance()
  var googleSignInOptions: GoogleSignInOptions? = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
      .requestEmail()
      .build()

  var currentUserCode: PartnerCodesTable? = null

  /**
   * Both DAO calls do nothing until initRoomIfNeeded has assigned cycleDao.
   */
  suspend fun addDayInRoom(cyclePhaseDay: CyclePhaseDay) {
    cycleDao?.insertCyclePhaseDayAsync(cyclePhaseDay)
  }

  suspend fun clearDaysFromRoom() {
    cycleDao?.deleteAllCyclePhaseDays()
  }

  // Opens the Room database once and keeps an already assigned DAO.
  fun initRoomIfNeeded() {
    if (database == null) {
      database = AppDatabase.getInstance(application.appContext)
      // This runs only on the first call because database is set just above, and a DAO assigned
      // before then is kept rather than replaced.
      cycleDao = cycleDao ?: database!!.cycleDao()
    }
  }

  suspend fun updateSessionInDb() {

    // Without preferences nothing is written. Otherwise the session is built from userPreferences
    // on a fresh UserData, and only preferredGoal, reminderItem and fertilityReminder are carried
    // into the stored UserSession.
    if (userPreferences != null) {
      val user = FirebaseHandler.getUserSessionByFirebase(userPreferences!!, UserData())

      cycleDao?.insertUserSession(
          UserSession(
              preferredGoal = user.preferredGoal, reminderItem = user.reminderItem,
              fertilityReminder = user.fertilityReminder
          )
      )
    }
  }

  // Reads the partner's phase days from Firebase; an empty list is returned when the read is cancelled.
  suspend fun readPartnerPhaseDays(partnerCode: String): ArrayList<CyclePhaseDay> {
    return suspendCancellableCoroutine { cont ->
      val databaseReference = FirebaseHandler.getFirebaseDatabaseReference()
        .child(FirebaseHandler.phaseDaysTable)
        .child(partnerCode)
      // This list is handed to the continuation and is cleared at the start of each change, so
      // repeated snapshots would not add duplicates.
      val data = ArrayList<CyclePhaseDay>()

      val phaseDaysListener = object : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
          logMessage("Error getting data: ${databaseError.message}", 36)
          // A failed read resolves to an empty list, so callers cannot tell an error apart from a
          // partner with no phase days.
          cont.resume(ArrayList<CyclePhaseDay>())
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
          data.clear()
          FirebaseHandler.showFirebaseLog("ondatachange days")
          for (ds in dataSnapshot.children) {
            val child = ds.getValue(PhaseDayTable::class.java)
            // Children that cannot be mapped to PhaseDayTable come back null and are skipped.
            child?.let {
              data.add(
                  CyclePhaseDay(
                      stringDate = it.stringDate, dayType = it.dayType, startCycle = it.startCycle,
                      isHighFertility = it.isHighFertility
                  )
              )
            }
          }
          // The caller receives only the first snapshot; the listener is removed once it
          // arrives.
          databaseReference.removeEventListener(this)
          // The isActive check keeps a continuation that was already cancelled from being resumed.
          if (cont.isActive) cont.resume(data)
        }
      }

      databaseReference.addValueEventListener(phaseDaysListener)

      // Removing the listener on cancellation stops snapshots from being handled after the caller
      // has stopped waiting.
      cont.invokeOnCancellation {
        databaseReference.removeEventListener(phaseDaysListener)
      }
    }
  }

}

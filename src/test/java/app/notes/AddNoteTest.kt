package app.notes

import android.os.Looper
import androidx.room.Room
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.AddNotesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notes job: the editor NotesFragment opens stores the typed note, which a restarted program reads back. */
@RunWith(RobolectricTestRunner::class)
class AddNoteTest {

    @Test
    fun typedNoteIsStoredAndSurvivesARestart() {
        val screen = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        screen.binding.edNotes.setText("cramps after lunch")
        screen.binding.ivNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build()
        try {
            assertEquals(listOf("cramps after lunch"), db.cycleDao().getAllNotes().map { it.noteData })
        } finally {
            db.close()
        }
    }
}

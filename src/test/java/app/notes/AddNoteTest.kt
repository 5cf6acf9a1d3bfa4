/*
 * Checks that the notes screens write what the user does through to the Room database file. Each
 * test drives the screen or the activity-scoped CycleViewModel and drains the main looper so
 * queued work runs. It then opens a second AppDatabase on the same file name and reads the notes
 * back, so a pass needs the data on storage and not only in memory. That database allows
 * main-thread queries because the DAO is called straight from the test thread. It is closed in a
 * finally block, so a failing assertion still releases it.
 */
package app.notes

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.cycle3.CycleViewModel
import com.base.architecture.io.R
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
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
        // setup() runs create, start and resume, so the binding exists and its views are attached
        // before text is typed.
        val screen = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        screen.binding.edNotes.setText("cramps after lunch")
        // Clicking ivNext is expected to store the text and finish the screen.
        screen.binding.ivNext.performClick()
        // The save is posted to the main looper, so the test drains it before checking isFinishing
        // or the database.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build()
        try {
            // The list must hold exactly one note with exactly this text, so a duplicate save
            // would also fail here.
            assertEquals(listOf("cramps after lunch"), db.cycleDao().getAllNotes().map { it.noteData })
        } finally {
            db.close()
        }
    }

    @Test
    fun notesAreListedEditedAndDeletedAfterConfirmingAndSurviveARestart() {
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        // Both notes share one created date, so the list is expected to group them under a single
        // header.
        val vm = ViewModelProvider(host)[CycleViewModel::class.java]
        vm.saveNote("2026-01-02", "09:00", "first")
        vm.saveNote("2026-01-02", "10:00", "second")
        val screen = NotesFragment()
        // commitNow attaches the fragment at once so its binding exists, and the idle that follows
        // lets the list receive its rows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // One date header, then the day's two notes.
        val list = screen.binding.notesRecyclerView
        // 1 date header + 2 notes = 3 rows.
        assertEquals(3, list.adapter!!.itemCount)
        val stored = runBlocking { vm.getAllNotes() }
        // updateNoteAsync addresses a note by its stored id, so the id is looked up by text first;
        // the edit also gives the note a new date and time.
        vm.updateNoteAsync(stored.first { it.noteData == "first" }.id, "first, edited", "2026-01-03", "08:00")

        // Delete "second": its delete button asks first, the dialog's confirm button deletes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // The lookup of notes_tv is nullable, so a row without that view, such as the header,
        // simply fails the match instead of throwing.
        val second = (0 until 3).mapNotNull { list.findViewHolderForAdapterPosition(it) as? RecyclerView.ViewHolder }
            .first { it.itemView.findViewById<android.widget.TextView?>(R.id.notes_tv)?.text == "second" }
        second.itemView.findViewById<View>(R.id.delete_btn_notes)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
        // Advancing the clock by 500 ms lets delayed work after the confirm run before the row
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After the delete, the header and the edited note are left: 2 rows.
        assertEquals(2, list.adapter!!.itemCount)
        // The header row shows the note's day (its created date) in its date text.
        list.layout(0, 0, 1080, 4000)
        assertEquals("02 January, 2026", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(R.id.date_tv_notes)!!.text.toString())

        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build()
        try {
            // Only the edited text is left on disk, so both the delete and the edit were stored.
            assertEquals(listOf("first, edited"), db.cycleDao().getAllNotes().map { it.noteData })
        } finally {
            db.close()
        }
    }
}

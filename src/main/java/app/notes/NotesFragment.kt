/*
 * Shows the stored notes grouped by creation day and lets the user delete notes or add new ones.
 * Each onResume calls loadNotes, which reads every note into notes and then has setupList build a
 * new adapter from groupByDate. Deleting runs through a confirmation dialog, a progress popup, the
 * repository delete and then another loadNotes. Adding opens AddNotesActivity, and returning from
 * it triggers onResume, which reloads the list.
 */
package app.notes

import android.os.Bundle
import android.view.View
import app.adapters.NotesAdapter2
import app.databinding.MedicineNotesViewBinding
import app.dialog.TwoButtonDialog
import app.entities.NoteEntity
import app.logs.runSuspendWork
import app.logs.startActivityOf
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.AddNotesActivity
import kotlinx.coroutines.delay

class NotesFragment : BaseHomeFragment<MedicineNotesViewBinding>() {

    override fun getLayoutId(): Int {
       return R.layout.fragment_notes
    }
    override fun getScreenName(): String {
        return "Notes Screen"
    }
    /**
     * setupList replaces this adapter every time it runs. notes holds the last list read and
     * starts empty.
     */
    private var adapter: NotesAdapter2? = null
    private var notes: List<NoteEntity> = emptyList()

    private fun setupList() {
        context?.let {
            // The list shows the notes loadNotes read. Tapping a note asks for delete confirmation
            // rather than opening the note.
            adapter = NotesAdapter2(groupByDate(notes), it).apply {

                onNoteClick = { note ->
                    showDeleteConfirmation(note)
                }
            }
            adapter?.onAddClick = { openAddNote() }
            binding.notesRecyclerView.adapter = adapter
        }
    }

    /**
     * If the fragment has no context, this returns without showing a dialog.
     */
    private fun showDeleteConfirmation(note: NoteEntity) {
        val dialog = context?.let {
            TwoButtonDialog(
                it,
                getStringOrEmpty(R.string.are_you_sure_delete_note),
                getStringOrEmpty(R.string.delete)
            )
        } ?: return
        // The secondary button performs the delete. The popup stays up until the repository call
        // finishes.
        dialog.setSecondaryCallback {
            context?.let { myPostAnalyticEventGroup(it,"Notes_Screen", "Note_Deleted") }
            dialog.dismiss()
            popupDialog?.show(getStringOrEmpty(R.string.deleting_note))

            // Short delay before hiding the progress popup
            runSuspendWork({ repository.deleteNote(note); delay(100) }) {
                dismissProgress()
                loadNotes()
            }
        }
        dialog.show()
    }

    private fun dismissProgress() {
        popupDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        loadNotes()
    }

    /** Reads the stored notes again (also after AddNotesActivity) and shows them. */
    private fun loadNotes() {
        // setupList touches binding, so it is skipped when the view has already been destroyed
        // before the read finishes.
        runSuspendWork({ notes = repository.getAllNotes() }) { if (view != null) setupList() }
    }

    /** Newest day first: each day's date (the adapter's header) followed by its notes. */
    private fun groupByDate(notes: List<NoteEntity>): List<Any> =
        notes.groupBy { it.createdDate }.toSortedMap(reverseOrder()).flatMap { (date, dayNotes) -> listOf(date) + dayNotes }

    private fun openAddNote() {
        context?.let { startActivityOf(it, AddNotesActivity::class.java) }
    }

    /**
     * This button and the adapter's add item open the same activity.
     */
    private fun setupAddButton() {
        binding.addNoteButton.setOnClickListener {
            context?.let{
                startActivityOf(it, AddNotesActivity::class.java)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On first creation notes is still empty, so onResume's loadNotes fills the list
        // afterward.
        setupList()
        setupAddButton()

    }


}

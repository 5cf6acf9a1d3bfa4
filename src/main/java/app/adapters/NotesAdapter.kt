/*
 * Lists notes with their text and formatted creation time. Copy and share run inside the row and
 * each logs an analytics event. Delete and edit are passed out through clickCallback with the
 * note, its current position and an action string the caller branches on.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotesItemBinding
import app.entities.NoteEntity
import app.logs.copyToClipboard
import app.logs.formatTimeAmPm
import app.logs.setOnClick
import app.logs.shareText
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup

class NotesAdapter(
    private val context: Context,
    private val clickCallback: (NoteEntity, Int, String) -> Unit
) :
    RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    private var notes = ArrayList<NoteEntity>()

    /**
     * Stores the caller's list object itself and redraws all rows.
     */
    fun setNotes(newNotes: ArrayList<NoteEntity>) {
        notes = newNotes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.notes_layout, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        bindNote(holder, position)
    }

    private fun bindNote(holder: NoteViewHolder, position: Int) {

        val item: NoteEntity = notes[position]
        holder.bindNote(context, item)

    }

    /**
     * Only notifies RecyclerView and leaves the list untouched, so the caller must already have
     * removed the note from the list given to setNotes, or the item count will not match the
     * removal.
     */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
    }

    inner class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created once per holder and reused across every bind.
         */
        private val binding: NotesItemBinding = NotesItemBinding.bind(itemView)

        fun bindNote(context: Context, item: NoteEntity) {
            binding.notesText.text = item.noteData
            binding.notesTimeText.text = item.createdTime.formatTimeAmPm()

            binding.copyBtnNotes.setOnClick {
                myPostAnalyticEventGroup(context, "Notes_Screen", "Note_Copied")
                // The bind parameter context and the adapter's context are the same object here,
                // since bindNote passes the adapter's context down.
                context.copyToClipboard(item.noteData, this@NotesAdapter.context.getString(R.string.code_copied))

            }
            binding.shareBtnNotes.setOnClick {
                myPostAnalyticEventGroup(context, "Notes_Screen", "Note_Shared")
                context.shareText(item.noteData)
            }

            // absoluteAdapterPosition is read when the tap happens rather than at bind time, so it
            // follows later moves and can be RecyclerView.NO_POSITION while the row is being
            // removed.
            binding.deleteButton.setOnClickListener {
                clickCallback.invoke(item,absoluteAdapterPosition,"actionNotesDelete")
            }
            itemView.setOnClickListener {
                clickCallback.invoke(item,absoluteAdapterPosition,"actionNotesEdit")
            }

        }
    }

}

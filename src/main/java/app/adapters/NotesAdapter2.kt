/*
 * Shows notes grouped under date headers in a RecyclerView, choosing each row's layout from the
 * runtime type of its list element. getItemViewType classifies each position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the element and passes it to that
 * holder's bind. Header rows format the date and show an add control only on the first row. Note
 * rows show text and time and wire copy, share and delete buttons. Add and delete taps go through
 * the nullable onAddClick and onNoteClick callbacks, so nothing happens until the owner assigns
 * them.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotesDateBinding
import app.databinding.NotesItemBinding
import app.entities.NoteEntity
import app.logs.copyToClipboard
import app.logs.formatLongDate
import app.logs.formatTimeAmPm
import app.logs.hide
import app.logs.show
import app.logs.shareText
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup

/**
 * Rows come from one flat list. Each String is a date header, and anything else is bound as a
 * NoteEntity, so any other type fails the cast when bound.
 */
class NotesAdapter2(
    flattenedData: List<Any>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * The constructor list is kept as is; getItemCount, getItemViewType and onBindViewHolder all
     * index this same list, so its size and order decide every row.
     */
    private var items = flattenedData
    var onNoteClick: ((NoteEntity) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null
    private var addNotesHidden: Boolean = false

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Example: a list of [String, NoteEntity, NoteEntity] yields view types 0, 1, 1.
        return if (items[position] is String) TYPE_HEADER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's view type rather than re-checking the element, relying on
        // getItemViewType having picked the same type for this position.
        when (holder.itemViewType) {
            TYPE_HEADER -> (holder as DateViewHolder).bind(item as String, position)
            TYPE_ITEM -> (holder as NoteViewHolder).bind(item as NoteEntity)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = NotesDateBinding.inflate(inflater, parent, false)
                DateViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = NotesItemBinding.inflate(inflater, parent, false)
                NoteViewHolder(binding)
            }
            else -> {
                val binding = NotesDateBinding.inflate(inflater, parent, false)
                DateViewHolder(binding)
            }
        }
    }

    inner class DateViewHolder(val binding: NotesDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String, position: Int) {
            binding.dateText.text = date.formatLongDate()

            val ivAddNotes = binding.addNotesText

            // Example: with [date, note, date], the header at 0 shows the add control and the
            // header at 2 hides it; the explicit hide matters because a recycled holder keeps its
            // previous visibility.
            if (position == 0 && !addNotesHidden) {
                ivAddNotes.show()
            } else {
                ivAddNotes.hide()
            }

            // The listener reads onAddClick at tap time, so a callback assigned after binding
            // still takes effect.
            ivAddNotes.setOnClickListener {
                onAddClick?.invoke()
            }
        }
    }

    inner class NoteViewHolder(val binding: NotesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(log: NoteEntity) {
            binding.notesText.text = log.noteData
            binding.notesTimeText.text = log.createdTime.formatTimeAmPm()
            val copyBtnNotes = binding.copyBtnNotes
            copyBtnNotes.setOnClickListener(
                {
                context.myPostAnalyticEventGroup(
                    "Notes_Screen",
                    "Note_Copied"
                )
                // Copies the note text and passes the code_copied string as the message, after
                // logging the copy event.
                context.copyToClipboard(log.noteData, context.getString(R.string.code_copied))
            })

            val shareBtnNotes = binding.shareBtnNotes
            shareBtnNotes.setOnClickListener(
                {
                    context.myPostAnalyticEventGroup(
                    "Notes_Screen",
                    "Note_Shared"
                )
                context.shareText(log.noteData)
                }
            )

            // The delete button hands this row's note to onNoteClick; any removal is left to
            // whoever set the callback.
            binding.deleteButton.setOnClickListener {
                onNoteClick?.invoke(log)
            }
        }
    }
}

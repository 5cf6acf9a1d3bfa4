package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.cycle3.CycleViewModel
import app.databinding.NoteEditBaseBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDateTime

/**
 * Host of the note editor NotesFragment opens (the first commit's NoteEditBinding): close leaves, next stores the
 * typed note for now (CycleViewModel.saveNote) and returns to the list. Shortest host the code implies.
 */
@AndroidEntryPoint
class AddNotesActivity : Hilt_AddNotesActivity<NoteEditBaseBinding>() {

    private val cycleViewModel: CycleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_add_notes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { finish() }
        binding.ivNext.setOnClickListener {
            val text = binding.edNotes.text.toString()
            if (text.isNotBlank()) {
                val now = LocalDateTime.now()
                cycleViewModel.saveNote(now.toLocalDate().toString(), now.toLocalTime().toString(), text)
            }
            finish()
        }
    }
}

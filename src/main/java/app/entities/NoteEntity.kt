/*
 * Room row for one text note, stored in table NotesEntity, with created and edited date and time
 * as text.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotesEntity")
class NoteEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var noteData: String,
    val createdDate: String,
    val createdTime: String,
    val editedDate: String,
    val editedTime: String,
    val isEdited: Boolean = false
)

package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This is a plain class, not a data class, so equals compares identity and two notes with
 * identical fields are unequal.
 */
@Entity(tableName = "notes_table")
class NoteEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "note_data")
    var noteData: String,

    @ColumnInfo(name = "created_at_date")
    val createdDate: String,

    @ColumnInfo(name = "created_at_time")
    val createdTime: String,

    @ColumnInfo(name = "edited_at_date")
    val editedDate: String,

    @ColumnInfo(name = "edited_at_time")
    val editedTime: String,

    @ColumnInfo(name = "flagged")
    val isFlagged: Boolean = false
)

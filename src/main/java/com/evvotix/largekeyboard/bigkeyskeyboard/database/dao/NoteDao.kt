/*
 * Room data access for the notes table: inserts a note, deletes one by id, and reads every row
 * with the newest (highest id) first.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText

@Dao
interface NoteDao {

    /**
     * IGNORE skips a row whose primary key already exists, without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTextNotes(noteText: NoteText)


    @Query("delete from TextNotesTable where id=:noteId")
    fun deleteItem(noteId: Int)

    @Query("select*from TextNotesTable order by id desc")
    fun getAllTextNotes(): List<NoteText>
}

/*
 * Room entity for one text note; id stays 0 until insert, so Room generates it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TextNotesTable")
data class NoteText(
    @ColumnInfo(name = "inputText")
    var inputText: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}

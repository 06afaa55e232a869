package com.evvotix.largekeyboard.bigkeyskeyboard.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evvotix.largekeyboard.bigkeyskeyboard.database.dao.NoteDao
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText

/**
 * The notes store. Its implementation, NoteDatabase_Impl, is written by hand in the shape Room
 * generates.
 */
@Database(entities = [NoteText::class], version = 1, exportSchema = false)
abstract class NoteDatabase : RoomDatabase() {

    abstract fun docDao(): NoteDao

    companion object {
        @Volatile
        private var INSTANCE: NoteDatabase? = null

        /**
         * One database per process. Main-thread queries are allowed because the note screens
         * read the list directly.
         */
        fun getInstance(context: Context): NoteDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, NoteDatabase::class.java, "note_database"
                ).allowMainThreadQueries().build().also { INSTANCE = it }
            }
    }
}

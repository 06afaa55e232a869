/*
 * Process-wide holder for the notes DAO, taken from the database singleton in init. Each method
 * forwards straight to the DAO. The calls are synchronous, so they run on whichever thread calls
 * them.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.database.repository

import android.app.Application

import com.evvotix.largekeyboard.bigkeyskeyboard.database.NoteDatabase
import com.evvotix.largekeyboard.bigkeyskeyboard.database.dao.NoteDao
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText

class NoteRepository(application: Application) {
    val noteDoa: NoteDao
    companion object {
        @Volatile
        private  var INSTANCE: NoteRepository? = null
        private const val LOG_TAG = "NoteRepository"

        fun getInstance(application: Application): NoteRepository {
            // Double-checked locking: the volatile read skips the lock once INSTANCE is set, and
            // the second check inside the lock stops two threads from each building a repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NoteRepository(application).also { INSTANCE = it }
            }
        }
    }

    fun insertNote(noteText: NoteText) {
        noteDoa.insertTextNotes(noteText)
    }

    fun getAllNote(): List<NoteText> = noteDoa.getAllTextNotes()

    fun deleteItem(noteId: Int) = noteDoa.deleteItem(noteId)

    init {
        val db = NoteDatabase.getInstance(application)
        noteDoa = db.docDao()
    }
}

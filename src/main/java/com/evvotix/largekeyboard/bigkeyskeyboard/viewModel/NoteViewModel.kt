/*
 * Holds note state for the UI: dictated text in voiceNotes and a repository obtained from
 * NoteRepository.getInstance. insertNote and deleteNote run the repository call in viewModelScope
 * and, once that job ends, invoke the caller's callback on the main dispatcher. getAllNotes
 * instead reads the repository directly on whichever thread calls it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText
import com.evvotix.largekeyboard.bigkeyskeyboard.database.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteViewModel(application: Application) : AndroidViewModel(application) {

    val repo: NoteRepository = NoteRepository.getInstance(application)

    var onToolbarBtnClickCallback: (() -> Unit)? = null


    var voiceNotes: MutableLiveData<String> = MutableLiveData<String>()


    fun setNotes(notes: String) {
        voiceNotes.value = notes
    }

    fun insertNote(
        noteText: NoteText,
        onCall: () -> Unit
    ) {
        viewModelScope.launch {
            repo.insertNote(noteText)
        }.invokeOnCompletion {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    onCall.invoke()
                }
            }
        }
    }


    fun deleteNote(
        noteId : Int,
        onCall: () -> Unit
    ) {
        viewModelScope.launch {
            repo.deleteItem(noteId)
        }.invokeOnCompletion {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    onCall.invoke()
                }
            }
        }
    }

    fun getAllNotes(): List<NoteText> {
       return  repo.getAllNote()
    }

}

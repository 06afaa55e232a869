/*
 * Shows one saved note's title and text from the intent extras that SavedNotesActivity sets, with
 * copy, share and delete buttons. Delete uses the id from the noteId extra. After the view model
 * calls back, it shows a toast and leaves the screen, and SavedNotesActivity reloads its list in
 * onResume.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.os.Bundle
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityTextNoteDetailBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.copyText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.shareText
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showToast
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.NoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextNoteDetailActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no noteId extra.
     */
    var id: Int = 0
    private val detailTextBinding by lazy { ActivityTextNoteDetailBinding.inflate(layoutInflater) }
    private val noteViewModel by viewModel<NoteViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(detailTextBinding.root)
        id = intent.getIntExtra("noteId", 0)

        // Either extra may be null, and the matching text view then shows nothing.
        val newText = intent.getStringExtra("description")
        val title = intent.getStringExtra("title")
        detailTextBinding.title.text = title
        detailTextBinding.textNoteDetail.text = newText
        clickListeners()
    }

    private fun clickListeners() {
        detailTextBinding.btnBack.setSafeOnClickListener(this) {
            onBackPressed()

        }
        detailTextBinding.copyTextNote.setSafeOnClickListener(this) {
            copyText(detailTextBinding.textNoteDetail.text.toString())

        }
        detailTextBinding.shareTextNote.setSafeOnClickListener(this) {
            shareText(detailTextBinding.textNoteDetail.text.toString())
        }
        detailTextBinding.deleteTextNote.setSafeOnClickListener(this) {
            // The toast and the return run only in the callback, after the view model reports the
            // deletion.
            noteViewModel.deleteNote(id) {
                showToast("Text note deleted")
                super.onBackPressed()
            }

        }
    }
    override fun onResume() {
        super.onResume()
        AdsManager.showOpenAd = true
        // Re-enables the open-ad flag and asks InterstitialMain to show its after-resume ad each
        // time the screen comes back.
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }
}

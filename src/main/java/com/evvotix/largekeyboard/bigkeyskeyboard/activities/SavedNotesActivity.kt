/*
 * Lists saved text notes and opens a tapped note in TextNoteDetailActivity, after an interstitial
 * ad. onCreate builds the adapter once from the view model's notes. onResume reloads the notes
 * each time the screen returns, so a note deleted on the detail screen drops out of the list. The
 * list field is shared by the tap handler, moveToNextFragment and the adapter. Both methods switch
 * between the RecyclerView and the empty-state views. A small native ad loads only when notes
 * exist at creation, remote config enables it and the user has not purchased.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.TextNotesAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivitySavedNotesBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.NoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedNotesActivity : BaseActivity(), View.OnClickListener ,TextNotesAdapter.ItemCallback{
    private val savedNotesBinding by lazy { ActivitySavedNotesBinding.inflate(layoutInflater) }
    private val noteViewModel by viewModel<NoteViewModel>()

    private lateinit var notesAdapter: TextNotesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedNotesBinding.root)

        // Runs before initializeViews because checkIfAdAllowed reads Preferences.prefsInstance.
        Preferences.initPrefs(this)
        initializeViews()
    }

    private fun initializeViews() {
        savedNotesBinding.toolbarNotesSaved.btnBack.setOnClickListener(this)
        savedNotesBinding.toolbarNotesSaved.activityName.text = getString(R.string.saved_notes)

        // With no notes at creation the ad check is skipped, so the ad area keeps the visibility
        // the layout gives it.
        list = noteViewModel.getAllNotes()
        if (list.isNotEmpty()) {
            checkIfAdAllowed()
        }

        // The second click argument goes under "title" and the third under "description". The note
        // id comes from the list field, which onResume also hands to the adapter. The value
        // showMainInterAd returns replaces InterstitialMain.savedActInter for the next tap.
        notesAdapter = TextNotesAdapter(list, this) { position, title, description ->
            InterstitialMain.savedActInter = InterstitialMain.instance.showMainInterAd(
                this@SavedNotesActivity,
                remoteViewModel, "odd", InterstitialMain.savedActInter
            ) {
                startActivity(
                    Intent(this, TextNoteDetailActivity::class.java)
                        .putExtra("noteId", list[position].id)
                        .putExtra(
                            "description",
                            description
                        ).putExtra("title", title)
                )
            }
        }

        savedNotesBinding.mainRecyclerTextNotes.layoutManager =
                LinearLayoutManager(
                        this
                )
        savedNotesBinding.mainRecyclerTextNotes.adapter = notesAdapter
        // An empty list hides the RecyclerView and shows both empty-state views; onResume repeats
        // the same switch after each reload.
        if (list.isEmpty()) {
            savedNotesBinding.mainRecyclerTextNotes.visibility = View.GONE
            savedNotesBinding.noTextNotes.visibility = View.VISIBLE
            savedNotesBinding.noTextNoteText.visibility = View.VISIBLE
        } else {
            savedNotesBinding.mainRecyclerTextNotes.visibility = View.VISIBLE
            savedNotesBinding.noTextNotes.visibility = View.GONE
            savedNotesBinding.noTextNoteText.visibility = View.GONE
        }
    }

    /**
     * It is set to an empty list when the object is constructed, before onCreate. It is declared
     * below initializeViews but is ready before that method runs.
     */
    private var list: List<NoteText> = ArrayList()

    /**
     * Hands the tapped note's text to the view model and ignores a note whose inputText is empty.
     * The position must be valid for the current list.
     */
    override fun moveToNextFragment(position: Int) {
       val inputText= list[position].inputText
        if (inputText.length>0)
        {
            noteViewModel.setNotes(inputText)
        }
    }

    override fun onResume() {
        super.onResume()
        AdsManager.showOpenAd = true
        // This also runs right after onCreate, so notes are read twice when the screen first
        // starts.
        list = noteViewModel.getAllNotes()
        // The adapter always takes the reloaded list, so its rows match the ids read on a tap.
        // Reading an unassigned lateinit throws, so it is updated only once it exists. When no
        // notes are left, the ad area is hidden too.
        if(::notesAdapter.isInitialized)
        notesAdapter.updateAdapter(list)
        if (list.isEmpty()) {
            savedNotesBinding.mainRecyclerTextNotes.visibility = View.GONE
            savedNotesBinding.noTextNotes.visibility = View.VISIBLE
            savedNotesBinding.noTextNoteText.visibility = View.VISIBLE
            // The ad area is only hidden here and is not shown again when notes reappear.
            savedNotesBinding.adLayout.root.visibility = View.GONE
        } else {
            savedNotesBinding.mainRecyclerTextNotes.visibility = View.VISIBLE
            savedNotesBinding.noTextNotes.visibility = View.GONE
            savedNotesBinding.noTextNoteText.visibility = View.GONE
        }

        // Forces the RecyclerView to redraw every row from the reloaded data.
        savedNotesBinding.mainRecyclerTextNotes.adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                // Calls the base back handling directly to leave the screen.
                super.onBackPressed()
            }
        }
    }

    /**
     * Loads the native ad only when the remote nativeNotes flag is true and the user has not
     * purchased. Otherwise the whole ad area is hidden.
     */
    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).nativeNotes.isTrue
            && !Preferences.prefsInstance.isPurchased
        ) {
            showNative()
        } else {
            savedNotesBinding.adLayout.root.visibility = View.GONE
        }
    }

    /**
     * Shows the small shimmer placeholder and hides the large one. It then has NativeAdsManager
     * fill nativeAdFrame with the native_small layout, using the native_notes ad unit string.
     */
    private fun showNative() {
        savedNotesBinding.adLayout.root.visibility = View.VISIBLE
        savedNotesBinding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        savedNotesBinding.adLayout.shimmerContainerLarge.visibility = View.GONE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            savedNotesBinding.adLayout.shimmerContainerSmall,
            getString(R.string.native_notes),
            R.layout.native_small,
            savedNotesBinding.adLayout.nativeAdFrame
        )
    }

}

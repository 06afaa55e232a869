/*
 * Lists saved text notes in a RecyclerView and reports row taps through the itemClick lambda. The
 * host swaps in a new list with updateAdapter. Binding copies each note's inputText into the row,
 * and a tap reads the row's current view contents back out for the callback.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.RowitemTextNotesBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

/**
 * itemClick receives the position, the title text and the description text, in that order. Both
 * strings are read from the row's views at click time, not from the NoteText.
 */
class TextNotesAdapter(
    var noteList: List<NoteText>,
    var context: Context,
    var itemClick: (Int, String, String) -> Unit
) :
    RecyclerView.Adapter<TextNotesAdapter.ViewHolder>() {
    /**
     * Each click increments the counter and the second click resets it, so it cycles 0, 1, 0.
     */
    var adCounter: Int = 0

    inner class ViewHolder(val binding: RowitemTextNotesBinding) :
            RecyclerView.ViewHolder(binding.root)

    interface ItemCallback{
        fun moveToNextFragment(position: Int)

    }

    /**
     * Replaces the whole list and rebinds every visible row, with no item-level diff.
     */
    fun updateAdapter(noteList: List<NoteText>) {
        this.noteList = noteList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's stored context rather than the parent's.
        val binding = RowitemTextNotesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the description comes from the note. titleText is never set here, so the title
        // passed to itemClick is whatever that view already holds.
        holder.binding.description.setText(noteList[position].inputText)
        // The click handler is rebound on each bind, and the position it reports is the one
        // captured at bind time.
        holder.itemView.setSafeOnClickListener(holder.itemView.context) {
            itemClick.invoke(
                position,
                holder.binding.titleText.text.toString(),
                holder.binding.description.text.toString()
            )
            adCounter += 1
            if (adCounter == 2) {
                adCounter = 0
            }
        }
    }

    override fun getItemCount(): Int {
        return noteList.size
    }
}

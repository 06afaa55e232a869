/*
 * Draws size page-indicator dots, blue at selected_pos and grey everywhere else, and lets a tap
 * choose a page. A tap first tells the DictionaryActivity through selected_position, then stores
 * the new position and redraws every dot so the old blue dot turns grey.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.DotsAdapterItemBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity

/**
 * selected_pos is a public var. If it is changed from outside, notifyDataSetChanged must also be
 * called, or the dots keep their old colours until they are rebound.
 */
class dots_adapter(val size: Int, var selected_pos: Int, val context: Context, val changePosition: DictionaryActivity) :
    RecyclerView.Adapter<dots_adapter.MyView>() {
    inner class MyView(private val dotsBinding: DotsAdapterItemBinding) : RecyclerView.ViewHolder(dotsBinding.root){
        fun bindData(selectedPos:Int,position: Int){

            if (selectedPos == position)
            {
                dotsBinding.dotImg.setImageResource(R.drawable.ic_blue_circle)
            }
            else
            {
                dotsBinding.dotImg.setImageResource(R.drawable.ic_gray_circle)
            }

            itemView.setOnClickListener {
                // The listener is set again on each bind, so position is the index this holder was
                // last bound to.
                changePosition.selected_position(position)
                selected_pos = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view = DotsAdapterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        holder.bindData(selected_pos,position)
    }

    override fun getItemCount(): Int {
        return size
    }
}

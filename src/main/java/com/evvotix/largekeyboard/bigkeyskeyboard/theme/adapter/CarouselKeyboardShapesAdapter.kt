/*
 * Turns a list of drawable resource IDs into RecyclerView rows, each showing one image on a card
 * filled with a single color shared by all rows.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ItemViewCarouselKeyboardBinding

/**
 * imageList holds drawable resource IDs, one per row, and its size is the item count; color is the
 * color int used as every card's background.
 */
class CarouselKeyboardShapesAdapter(
    private val context: Context, private val color: Int,
    private val imageList: ArrayList<Int>
) : RecyclerView.Adapter<CarouselKeyboardShapesAdapter.ViewHolder>() {

    class ViewHolder(val binding :ItemViewCarouselKeyboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the layout for each list row
        return ViewHolder( ItemViewCarouselKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.kbViewImg.setImageResource(imageList[position])
        // Every row gets the same background color, and because the field is read-only, showing a
        // different color needs a new adapter.
        holder.binding.keyboardBG.setCardBackgroundColor(color)
    }
}

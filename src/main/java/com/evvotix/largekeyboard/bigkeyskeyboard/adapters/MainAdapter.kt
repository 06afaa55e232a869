/*
 * Binds itemModel rows to a title and an image and reports taps through the onClick callback. The
 * callback receives the row's adapter position. Taps are registered with setSafeOnClickListener,
 * using the view's context and a value of 1000.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.RowitemMainBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.itemModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class MainAdapter(
    context: Context,
    dataList: ArrayList<itemModel>
) :
    RecyclerView.Adapter<MainAdapter.UserViewHolder>() {

    /**
     * The caller assigns this after construction. While it is null, taps do nothing.
     */
    var onClick: ((id: Int) -> Unit)? = null
    /**
     * getItemCount and onBindViewHolder read this list on every call, so they follow whatever list
     * is currently assigned.
     */
    var dataList: ArrayList<itemModel> = dataList
    var context: Context = context
    var contextA: Context = context

    inner class UserViewHolder(private val binding: RowitemMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: itemModel, position: Int) {

            // Set data to views
            binding.apply {
                itemName.text = item.engTitle
                itemImage.setImageResource(item.image)
                itemClick.setSafeOnClickListener(itemClick.context,1000) {
                    // The position is the one captured when this row was last bound.
                    onClick?.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        // Inflates with the adapter's stored context rather than the parent's context.
        val binding =
            RowitemMainBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

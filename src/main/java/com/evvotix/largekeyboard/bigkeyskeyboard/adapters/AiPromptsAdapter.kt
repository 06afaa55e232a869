/*
 * Lists the name of each ApiResponse as a tappable row and reports taps to onSelectedItem. The
 * selected row is drawn on a blue background with black text, and the others on black with white
 * text. All rows share selectedPosition and one click timestamp. A tap on any row therefore clears
 * the old highlight through a full rebind, and it starts a single 500 ms window that covers the
 * whole list.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.api.ApiResponse
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ItemViewAiBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class AiPromptsAdapter(
    private val context: Context,
    private val aiList: List<ApiResponse>,
    private val onSelectedItem: (Int) -> Unit
) : RecyclerView.Adapter<AiPromptsAdapter.ViewHolder>() {

    /**
     * NO_POSITION means no row is highlighted. onBindViewHolder highlights only the row whose position
     * equals this.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * One timestamp for all rows: a tap within debounceInterval ms of the last accepted tap is
     * dropped. For example, a tap accepted at 1000 means one at 1300 is ignored (300 < 500), while
     * one at 1500 is accepted.
     */
    private var lastClickTime: Long = 0
    private val debounceInterval: Int = 500

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        // Inflate the layout for a single item
        val binding = DataBindingUtil.inflate<ItemViewAiBinding>(
            LayoutInflater.from(parent.context), R.layout.item_view_ai, parent, false
        )

        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return aiList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val data = aiList[position]

            tvAiText.text = data.name
            if (position == selectedPosition) {
                conMainAi.setBackgroundResource(R.drawable.bg_rounded_blue)
                tvAiText.setTextColor(context.resources.getColor(R.color.black))
            } else {
                conMainAi.setBackgroundResource(R.drawable.bg_rounded_black)
                tvAiText.setTextColor(context.resources.getColor(R.color.white))
            }
        }

        holder.itemView.setSafeOnClickListener(holder.itemView.context) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= debounceInterval) {
                lastClickTime = currentTime

                // adapterPosition is read at tap time, while the callback below receives the
                // position captured at bind. notifyDataSetChanged rebinds every row, so the
                // previous highlight is redrawn in the unselected colours.
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
                onSelectedItem(position)
            }
        }

    }

    class ViewHolder(val binding: ItemViewAiBinding) : RecyclerView.ViewHolder(binding.root)
}

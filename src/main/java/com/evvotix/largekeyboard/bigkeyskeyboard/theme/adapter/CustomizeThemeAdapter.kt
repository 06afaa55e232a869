/*
 * Shows customizable theme options in a RecyclerView and keeps one selected index so that row can
 * be highlighted. onBindViewHolder fills each row through ViewHolder.bindItems, then sets or
 * clears the selected background. It also sets a click handler that stores the new index, rebinds
 * every row so the old highlight disappears, and passes the chosen model to the caller's
 * ThemeItemClickListner.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.model.CustomizeThemeModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class CustomizeThemeAdapter(
    val themesList: ArrayList<CustomizeThemeModel>,
    val themeItemClickListner: ThemeItemClickListner
) : RecyclerView.Adapter<CustomizeThemeAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first item shows as selected before any
     * click.
     */
    private var itemSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.theme_item_row_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val themesEffects = themesList[position]
        holder.bindItems(themesEffects)
        // Only items with a non-empty shapeName get their background set or cleared; other items
        // keep whatever background the recycled view already had.
        if (themesList[position].shapeName != "") {
            if (itemSelected == position) {
                holder.themeImg.setBackgroundResource(R.drawable.selected_bg)
            } else {
                holder.themeImg.setBackgroundResource(0)
            }
        }
        // The lambda captures the position from bind time. notifyDataSetChanged rebinds all rows,
        // so afterwards only the new index carries selected_bg.
        holder.itemView.setSafeOnClickListener(holder.itemView.context) {
                itemSelected = position
                notifyDataSetChanged()
                themeItemClickListner.onThemeClick(themesList[position])
        }
    }

    override fun getItemCount(): Int {
        return themesList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val themeImg: ImageView = itemView.findViewById(R.id.effectImg)
        fun bindItems(themesEffects: CustomizeThemeModel) {
            themeImg.setImageResource(themesEffects.image)
            itemView.findViewById<TextView>(R.id.effectTitle).apply {
                text = themesEffects.shapeName
                visibility = if(ThemeActivity.isColorSeletectd) View.GONE else if(themesEffects.equals("more")) View.GONE else View.VISIBLE
                visibility = View.VISIBLE
            }
        }
    }


    interface ThemeItemClickListner {
        fun onThemeClick(themesEffects: CustomizeThemeModel)
    }
}

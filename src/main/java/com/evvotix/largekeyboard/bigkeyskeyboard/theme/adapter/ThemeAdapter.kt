/*
 * Lists theme models in a RecyclerView in one of two modes chosen by isColorFrag: image themes or
 * solid colors. Data arrives only through setList, which replaces the list and rebinds every row.
 * Each bind reads shared preferences to decide whether the viewApplied marker is shown, and a tap
 * passes the model and its position to ThemeClickInterface.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ItemThemeBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.model.CustomizeThemeModel
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class ThemeAdapter(
    private var isColorFrag: Boolean,
    private var context: Context,
    private val themeClickInterface: ThemeClickInterface,
) : RecyclerView.Adapter<ThemeAdapter.MHolder>() {

    /**
     * Empty until setList is called, so the adapter reports zero items at first.
     */
    private var list= arrayListOf<CustomizeThemeModel>()

    override fun getItemCount(): Int = list.size

    class MHolder(var binding: ItemThemeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
        val binding = ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MHolder(binding)
    }

    override fun onBindViewHolder(holder: MHolder, position: Int) {
        val model = list[position]
        // Read on every bind, so a changed preference only shows after the next rebind.
        val showWallpaper = getMyPreferences(context).getBoolean("show_wallpaper", false)
        holder.binding.apply {
            kbViewImg.setImageResource(model.image)
            keyboardBG.setSafeOnClickListener(keyboardBG.context) {
                themeClickInterface.onThemeItemClick(model, position)
            }
            // Image mode updates the marker only while show_wallpaper is true. The marker is shown
            // when the stored wallpaper_name equals this item's shapeName.
            if (!isColorFrag) {
                kbViewImg.setImageResource(list[position].image)
                if (showWallpaper) viewApplied.visibility = if (getMyPreferences(context).getString("wallpaper_name", "") == list[position].shapeName) View.VISIBLE else View.GONE
            } else {
                // In color mode, effects is a color resource. The marker is updated only while
                // show_wallpaper is false, and it is shown when the stored color int matches that
                // resource's color, with Gray as the default when no color is stored.
                if (!showWallpaper) viewApplied.visibility = if (getMyPreferences(context).getInt("color", ContextCompat.getColor(context, R.color.Gray)) == ContextCompat.getColor(context, list[position].effects)) View.VISIBLE else View.GONE
                mainkbId.setBackgroundColor(ContextCompat.getColor(context, list[position].effects))
            }
        }
    }

    fun setList(newList: ArrayList<CustomizeThemeModel>) {
        this.list = newList
        notifyDataSetChanged()
    }

    interface ThemeClickInterface {
        fun onThemeItemClick(themeModel: CustomizeThemeModel, position: Int)
    }
}

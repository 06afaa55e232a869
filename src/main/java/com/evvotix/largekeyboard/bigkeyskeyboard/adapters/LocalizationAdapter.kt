/*
 * Shows a list of languages in which one row at a time has its radio button checked. The initial
 * choice comes from the locale saved in Preferences when the adapter is built. The only selection
 * state is selectedLanguageCode. A tap on a row or on its radio button updates that code and
 * redraws every row. filter swaps the displayed rows for the full list or a case-insensitive name
 * match. Click callbacks always report the index in the full list, so a caller's positions mean
 * the same thing before and after a search.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageItem
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences

class LocalizationAdapter(
    private val context: Context,
    private val languageList: List<LanguageItem>,
    private val onLanguageClick: (selectedPosition: Int) -> Unit
) : RecyclerView.Adapter<LocalizationAdapter.LanguageViewHolder>() {

    /**
     * Null when no locale has been saved yet. bind then treats "en" as selected and stores it.
     */
    private var selectedLanguageCode: String? = Preferences.prefsInstance.locale
    /**
     * Both onBindViewHolder and getItemCount read this list. Only filter replaces it.
     */
    private var filteredList: List<LanguageItem> = languageList // Filtered list for RecyclerView

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val languageName: TextView = itemView.findViewById(R.id.countryNameTV)
        private val languageWord: TextView = itemView.findViewById(R.id.langNameSmall)
        private val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radioButton)

        fun bind(languageItem: LanguageItem) {
            languageName.text = languageItem.languageName
            languageWord.text = languageItem.languageWord

            // Set the RadioButton state
            radioButton.isChecked = languageItem.languageCode == (selectedLanguageCode ?: "en")

            // With nothing selected, every row, the first bound included, compares against "en".
            if (selectedLanguageCode == null){
                selectedLanguageCode = "en"
            }

            itemView.setOnClickListener {
                // The row and its radio button run the same steps, so a tap on either one selects
                // the language.
                selectedLanguageCode = languageItem.languageCode
                // A full refresh is needed because the row that was checked before may be anywhere
                // in the list, and it must be unchecked.
                notifyDataSetChanged() // Notify to update the RadioButton states
                // The index comes from languageList, not filteredList. For example, if a search
                // leaves only the fifth language, shown at position 0, the callback gets 4. If two
                // items are equal, indexOf returns the first one.
                onLanguageClick(languageList.indexOf(languageItem)) // Pass the selected position
            }

            radioButton.setOnClickListener {
                selectedLanguageCode = languageItem.languageCode
                notifyDataSetChanged()
                onLanguageClick(languageList.indexOf(languageItem))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_localization, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val languageItem = filteredList[position]
        holder.bind(languageItem)
    }

    override fun getItemCount(): Int = filteredList.size

    // Function to filter the list based on search query
    fun filter(query: String) {
        filteredList = if (query.isEmpty()) {
            languageList
        } else {
            // For example, the query "EN" keeps "English" and "French", since both contain "en"
            // when case is ignored.
            languageList.filter { it.languageName.contains(query, ignoreCase = true) }
        }
        notifyDataSetChanged()
    }
}

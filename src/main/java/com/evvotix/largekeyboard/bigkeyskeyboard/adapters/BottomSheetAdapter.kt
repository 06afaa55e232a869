/*
 * Backs a searchable list of LanguageEntity rows, each showing a name and a flag image.
 * languageFilterList is the list on screen. It starts as the same object as allLanguageData and is
 * swapped for a filtered copy, or back to the full list, whenever a filter result is published.
 * Taps report the entry and its index in the full list to the current OnItemClickListener, which
 * setOnItemClickListener can replace after construction.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.AdapterBottomSheetBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.LanguageEntity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setImage
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import java.util.Locale

class BottomSheetAdapter(
    val context: Context,
    private val allLanguageData: ArrayList<LanguageEntity>, private var mListener: OnItemClickListener,
) : RecyclerView.Adapter<BottomSheetAdapter.CountryHolder>(), Filterable {

    private var languageFilterList:ArrayList<LanguageEntity>

    interface OnItemClickListener {
        fun onItemClick(
            languageEntity: LanguageEntity,
            position: Int
        )
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    init {
        languageFilterList = allLanguageData
    }

    class CountryHolder(var adapterBottomSheetBinding: AdapterBottomSheetBinding) :
        RecyclerView.ViewHolder(adapterBottomSheetBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetAdapter.CountryHolder {
        val itemBinding = AdapterBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CountryHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: CountryHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.adapterBottomSheetBinding.countryName.text = languageFilterList[position].name

        // The flag is looked up by name inside a try block, so an exception from setImage is only
        // logged and the row still shows its name.
        try {
            val languageName = languageFilterList[position].name
            languageName.setImage(holder.adapterBottomSheetBinding.countryFlag)
        } catch (e:Exception){
            Log.e("TAG", "onBindViewHolder: $e")
        }



        holder.adapterBottomSheetBinding.countryItemClick.setSafeOnClickListener(
            holder.adapterBottomSheetBinding.countryItemClick.context
        ) {
            // Passes the tapped entry and its position in allLanguageData, the list callers index,
            // even while a filter shows a shorter list.
            val item = languageFilterList[position]
            // indexOf compares with equals, so if two entries are equal, the first one's index is
            // sent.
            mListener.onItemClick(item, allLanguageData.indexOf(item))
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return languageFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" and is matched as such. An empty one
                // restores the full list.
                // This runs on a background thread, so the result is built in a local list and
                // the shown list is replaced only in publishResults, on the main thread.
                val charSequence: String = constraint.toString()
                val filteredLanguages = if (charSequence.isEmpty()) {
                    allLanguageData
                } else {
                    val filteredList:ArrayList<LanguageEntity> =
                        ArrayList<LanguageEntity>()

                    for (row in allLanguageData){

                        // The match is a case-insensitive substring test using Locale.ROOT, so the
                        // result does not depend on the device locale's case rules, such as the
                        // Turkish dotted i. For example, typing "EN" keeps both "English" and
                        // "French".
                        if (row.name.lowercase(Locale.ROOT).contains(charSequence.lowercase(Locale.ROOT))){

                            filteredList.add(row)

                        }

                    }

                    filteredList
                }
                val filterResults: FilterResults = FilterResults()
                filterResults.values=filteredLanguages
                return filterResults
            }

            /**
             * Runs on the main thread and swaps the shown list for the result, then rebinds every
             * row. An empty constraint puts back the full list object itself, not a copy.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                languageFilterList = results?.values as ArrayList<LanguageEntity>
                notifyDataSetChanged()
            }

        }
    }

}

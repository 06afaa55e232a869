/*
 * Shows translation entries in a RecyclerView using two row layouts. getItemViewType picks a
 * layout from each entry's isRight flag, and onCreateViewHolder inflates the matching binding into
 * its holder. onBindViewHolder then fills in the source and target country names, both texts and
 * the flag images. The options button on each row hands its entry and position to the
 * OnItemClickListener, which can be replaced after construction. The adapter keeps the caller's
 * list object itself, so callers must notify it after changing that list.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.SpeakAdapterLayoutLeftBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.SpeakAdapterLayoutRightBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.model.SpeakModelClass
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setImage

import java.util.ArrayList

/**
 * speakArrayList is indexed directly by position in every callback, so its size and order must
 * match what RecyclerView was last notified of.
 */
class SpeakActivityAdapter(val context: Context, private val speakArrayList: ArrayList<SpeakModelClass>, private var itemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are var, so reassigning either one changes which layout a view type inflates for every
     * adapter instance.
     */
    companion object {
        var VIEW_TYPE_LEFT: Int = 1
        var VIEW_TYPE_RIGHT: Int = 2
    }

    /**
     * Only VIEW_TYPE_LEFT gets the left layout, and every other value falls through to the right
     * one. Inflating with attachToRoot false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LEFT) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SpeakAdapterLayoutLeftBinding.inflate(inflater, parent, false)
            return SpeakHolderLeft(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SpeakAdapterLayoutRightBinding.inflate(inflater, parent, false)
            return SpeakHolderRight(binding)
        }

    }

    /**
     * Branches on the holder's class rather than the stored view type, so the binding it touches
     * always matches the layout that was actually inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val smc = speakArrayList[position]
        holder.apply {
            smc.apply {
                if (holder is SpeakHolderLeft) {
                    if (!smc.isRight) {
                        Log.e("TAG", "onBindViewHolder: coming left")
                        holder.bindingSpeakAdapterLeft.apply {
                            leftCountryName.text = inputCountryName
                            rightCountryName.text = outputCountryName
                            inputTextView.text = translationFrom
                            outputTextView.text = translationTo

                            // setImage runs only for a non-null country name; when the name is
                            // null, the flag view is left untouched.
                            inputCountryName?.let { setImage(it, leftFlag) }
                            outputCountryName?.let { setImage(it, rightFlag) }
                        }
                    } else {
                        holder.bindingSpeakAdapterLeft.apply {
                            leftCountryName.text = inputCountryName
                            rightCountryName.text = outputCountryName
                            inputTextView.text = translationFrom
                            outputTextView.text = translationTo
                            inputCountryName?.let { setImage(it, leftFlag) }
                            outputCountryName?.let { setImage(it, rightFlag) }
                        }
                    }


                    // The listener is reattached on every bind. It passes the position captured at
                    // bind time and looks up the entry at that index when clicked.
                    holder.bindingSpeakAdapterLeft.itemOptions.setOnClickListener {
                        itemClickListener.onMenuClick(speakArrayList[position], position)
                    }


                } else if (holder is SpeakHolderRight) {
                    if (smc.isRight) {
                        Log.e("TAG", "onBindViewHolder: coming left")
                        holder.bindingSpeakAdapterRight.apply {
                            leftCountryName.text = inputCountryName
                            rightCountryName.text = outputCountryName
                            inputTextView.text = translationFrom
                            outputTextView.text = translationTo
                            inputCountryName?.let { setImage(it, leftFlag) }
                            outputCountryName?.let { setImage(it, rightFlag) }
                        }
                    } else {
                        holder.bindingSpeakAdapterRight.apply {
                            leftCountryName.text = inputCountryName
                            rightCountryName.text = outputCountryName
                            inputTextView.text = translationFrom
                            outputTextView.text = translationTo
                            inputCountryName?.let { setImage(it, leftFlag) }
                            outputCountryName?.let { setImage(it, rightFlag) }
                        }
                    }

                    holder.bindingSpeakAdapterRight.itemOptions.setOnClickListener {
                        itemClickListener.onMenuClick(speakArrayList[position], position)
                    }
                }
            }
        }

    }


    /**
     * These holders only keep the generated binding, so onBindViewHolder can reach the row's
     * views.
     */
    class SpeakHolderLeft(val bindingSpeakAdapterLeft: SpeakAdapterLayoutLeftBinding) : RecyclerView.ViewHolder(bindingSpeakAdapterLeft.root)
    class SpeakHolderRight(val bindingSpeakAdapterRight: SpeakAdapterLayoutRightBinding) :
        RecyclerView.ViewHolder(bindingSpeakAdapterRight.root)


    override fun getItemCount(): Int {
        return speakArrayList.size
    }

    /**
     * The layout depends only on the entry's isRight flag, so every entry with the same flag value
     * gets the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (speakArrayList[position].isRight) {
            VIEW_TYPE_LEFT
        } else {
            VIEW_TYPE_RIGHT
        }
    }

    /**
     * The click lambdas read this field when they fire, so a replacement also applies to rows that
     * are already bound.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }


    /**
     * The host implements these callbacks. Within this adapter, only onMenuClick is invoked, from
     * the options button.
     */
    interface OnItemClickListener {
        fun speakItemClick(translationTo: String?,outputLangCode:String?)
        fun copyItemClick(translationTo: String?)
        fun shareItemClick(translationTo: String?)
        fun onItemClick(speakArrayList: ArrayList<SpeakModelClass>)
        fun onMenuClick(model: SpeakModelClass, position: Int)

    }

}

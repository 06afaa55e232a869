/*
 * Shows each Meanings entry's part of speech as a tappable label and highlights the label at
 * row_index. A tap moves the highlight and redraws every row. It then reports the position and
 * label through AttributesInterface and stops any speech in progress. updateRowIndex lets the
 * owner move the highlight without a tap. The listener is copied into attributesInterface in
 * onCreateViewHolder, so it is set before any holder can be bound or clicked.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ItemsDictionaryAttributesBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.AttributesInterface
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.constant.Constants
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.Meanings
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class Dictionary_partOfpeach_adapter(val datalist: List<Meanings>?, val context:Context, val attributesInterface_:AttributesInterface ) :
    RecyclerView.Adapter<Dictionary_partOfpeach_adapter.MyView>() {

    private lateinit var attributesInterface : AttributesInterface
    /**
     * Index of the highlighted label; it starts at 0, so the first part of speech is highlighted
     * before any tap.
     */
    private var row_index = 0

    private val speak = Constants()
    inner class MyView(private val partsOfSpeechBinding: ItemsDictionaryAttributesBinding) : RecyclerView.ViewHolder(partsOfSpeechBinding.root){

        fun bindData(dictionaryMainModel: Meanings){
            partsOfSpeechBinding.txtVewItems.text = dictionaryMainModel.partOfSpeech

            if (row_index == position){
                partsOfSpeechBinding.txtVewItems.setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
            }else{
                partsOfSpeechBinding.txtVewItems.setTextColor(context.resources.getColor(R.color.grey))
            }

            partsOfSpeechBinding.txtVewItems.setSafeOnClickListener(partsOfSpeechBinding.txtVewItems.context){
                row_index = position
                // A full refresh is needed because the previously highlighted row must be redrawn
                // grey, and its old index isn't kept.
                notifyDataSetChanged()
                // partOfSpeech is force-unwrapped, so a tap on an entry with a null part of speech
                // throws after the highlight has already moved.
                attributesInterface.onAttributeClick(position,dictionaryMainModel.partOfSpeech!!)

                if (speak.tts.isSpeaking){
                    speak.tts.stop()
                }
            }
        }
    }

    fun updateRowIndex(pos:Int){
        row_index = pos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view = ItemsDictionaryAttributesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // ttsInitialization runs for every holder created, not once per adapter, and always on the
        // same speak instance.
        speak.ttsInitialization(context)
        attributesInterface  = attributesInterface_
        return  MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        val dictionaryMainModel = datalist?.get(position)
        if (dictionaryMainModel != null) {
            holder.bindData(dictionaryMainModel)
        }
    }

    override fun getItemCount(): Int {
        return datalist?.size ?: 0
    }
}

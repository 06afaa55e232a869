/*
 * Renders one card for each Meanings entry: its part of speech, all of its definitions joined line
 * by line, their examples, and their synonyms split across two columns. Tapping the example or
 * definition heading reads that text aloud through the adapter's Constants speaker after removing
 * *, ^, ! and ~. If speech is already running, the tap stops it instead. Each bind first resets
 * texts and visibilities and then appends the content of each definition in turn.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.DictionaryAdapterItemBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.constant.Constants
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.dictionary.model.Meanings

class dictionary_adapter(val datalist: List<Meanings>?, val context:Context) :
    RecyclerView.Adapter<dictionary_adapter.MyView>() {

    /**
     * One speaker serves every row, so a heading tap on any card stops speech that was started
     * from another card.
     */
    val speak = Constants()


    inner class MyView(private val dictionaryItemBinding: DictionaryAdapterItemBinding) : RecyclerView.ViewHolder(dictionaryItemBinding.root){

        fun bindData(dictionaryMainModel: Meanings){

            // Holders are recycled, and the loop below only appends and hides, so cleared texts
            // and shown sections keep one item's text and hidden sections off another's.
            dictionaryItemBinding.definition.text = ""
            dictionaryItemBinding.example.visibility = View.VISIBLE
            dictionaryItemBinding.exampleHeading.visibility = View.VISIBLE
            dictionaryItemBinding.synonymsHeading.visibility = View.VISIBLE
            dictionaryItemBinding.leftSyno.visibility = View.VISIBLE
            dictionaryItemBinding.rightSyno.visibility = View.VISIBLE
            dictionaryItemBinding.example.text = ""
            dictionaryItemBinding.leftSyno.text = ""
            dictionaryItemBinding.rightSyno.text = ""
            dictionaryItemBinding.partOfSpeech.text = dictionaryMainModel.partOfSpeech

            dictionaryMainModel.definationlist?.let {
                // synonyms alternate between the left and right columns
                var check = true
                // check is not reset between definitions, so the alternation carries on: with
                // synonyms a, b, c in the first definition and d, e in the second, the left column
                // gets a, c, e and the right gets b, d.
                for (definations in it){
                    definations.defination?.let { de -> dictionaryItemBinding.definition.append("$de\n") }
                    // Visibility is never set back to VISIBLE inside the loop, so one definition
                    // without examples hides the example section for the whole card, even if other
                    // definitions appended examples.
                    if (definations.examples.isNullOrEmpty()){

                        dictionaryItemBinding.example.visibility = View.GONE
                        dictionaryItemBinding.exampleHeading.visibility = View.GONE
                    }else{

                        definations.examples?.let { e -> dictionaryItemBinding.example.append("$e\n") }
                    }
                    // As with examples, one definition without synonyms hides both synonym columns
                    // and the heading for the whole card, whatever the other definitions added.
                    if (definations.synonyms.isNullOrEmpty()){

                        dictionaryItemBinding.synonymsHeading.visibility = View.GONE
                        dictionaryItemBinding.leftSyno.visibility = View.GONE
                        dictionaryItemBinding.rightSyno.visibility = View.GONE

                    }else{

                        definations.synonyms?.let { syn ->
                            for (synList in syn){
                                if (check){
                                    dictionaryItemBinding.leftSyno.append("$synList\n")
                                    check = false
                                }else{
                                    dictionaryItemBinding.rightSyno.append("$synList\n")
                                    check = true
                                }
                            }
                        }
                    }
                }
            }
            // The listener is replaced on every bind and reads the TextView when tapped, so it
            // speaks whatever this holder currently shows.
            dictionaryItemBinding.exampleHeading.setOnClickListener {
                if (speak.tts.isSpeaking)
                {
                    speak.tts.stop()
                } else {
                    speak.forSpeak(
                        dictionaryItemBinding.example.text.toString().replace("*","")
                            .replace("^","")
                            .replace("!","")
                            .replace("~",""),"eng",context
                    )
                }
            }
            dictionaryItemBinding.definitionHeading.setOnClickListener {
                if (speak.tts.isSpeaking) {
                    speak.tts.stop();
                } else {
                    speak.forSpeak(
                        dictionaryItemBinding.definition.text.toString().replace("*","")
                            .replace("^","")
                            .replace("!","")
                            .replace("~",""),"eng",context
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view = DictionaryAdapterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // As in the part-of-speech adapter, ttsInitialization is called for each new holder on the
        // one shared speaker.
        speak.ttsInitialization(context)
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

/*
 * Carries one translation pair: the text, country name, language code and drawable id for each
 * side, plus a side flag. It is Parcelable so it can pass through Intents or Bundles. CREATOR
 * rebuilds instances through the Parcel constructor. That constructor and writeToParcel must read
 * and write fields in the same order.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.model

import android.os.Parcel
import android.os.Parcelable

data class SpeakModelClass(
    var translationTo: String?,
    var translationFrom: String?,
    var isRight: Boolean = false,
    var inputCountryName: String?,
    var outputCountryName: String?,
    var inputLangCode: String?,
    var outputLangCode: String?,
    var inputDrawable: Int = 0,
    var outputDrawable: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translationTo)
        parcel.writeString(translationFrom)
        parcel.writeByte(if (isRight) 1 else 0)
        parcel.writeString(inputCountryName)
        parcel.writeString(outputCountryName)
        parcel.writeString(inputLangCode)
        parcel.writeString(outputLangCode)
        parcel.writeInt(inputDrawable)
        parcel.writeInt(outputDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeakModelClass> {
        override fun createFromParcel(parcel: Parcel): SpeakModelClass {
            return SpeakModelClass(parcel)
        }

        override fun newArray(size: Int): Array<SpeakModelClass?> {
            return arrayOfNulls(size)
        }
    }
}

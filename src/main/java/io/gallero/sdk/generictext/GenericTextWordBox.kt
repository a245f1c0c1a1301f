/*
 * Carries one recognized word with its confidence and pixel bounding rect through a Parcel.
 * writeToParcel writes the word, the confidence and then the rect's own fields, and WordBoxCreator
 * reads them back in exactly that order, so the two must change together;
 * GenericTextRecognitionResult reads several boxes back to back from one stream and depends on
 * this.
 */
package io.gallero.sdk.generictext

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * Generic text word box object that holds a recognized word and a bounding rect
 * as well as a confidence value.
 */

data class GenericTextWordBox(
        val word: String,
        val confidenceValue: Double,
        val boundingRect: Rect
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeDouble(confidenceValue)
        boundingRect.writeToParcel(dest, 0)
    }

    class WordBoxCreator : Parcelable.Creator<GenericTextWordBox> {
        override fun createFromParcel(parcel: Parcel): GenericTextWordBox {
            // Kotlin evaluates the arguments left to right, so the reads happen in the same order
            // as the writes; Rect.CREATOR consumes only the fields the Rect wrote.
            return GenericTextWordBox(parcel.readString(), parcel.readDouble(),
                    Rect.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<out GenericTextWordBox?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericTextWordBox> = WordBoxCreator()
    }
}

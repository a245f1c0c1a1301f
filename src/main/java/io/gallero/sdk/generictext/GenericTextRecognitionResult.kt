package io.gallero.sdk.generictext

import android.os.Parcel
import android.os.Parcelable

/**
 * Generic text result object that holds the raw recognized text,
 * the recognized word boxes with their bounding rects,
 * the confidence values for each word box and for the whole text block
 * and a flag, that indicates, whether the text meets basic validation rules
 */

data class GenericTextRecognitionResult(
        val rawText: String,
        val confidenceValue: Double,
        val wordBoxes: List<GenericTextWordBox>,
        val validationSuccessful: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawText)
        dest.writeDouble(confidenceValue)
        // The count goes first so the creator knows how many boxes to read. The write order here
        // must match the read order in createFromParcel.
        dest.writeInt(wordBoxes.size)
        wordBoxes.forEach {
            it.writeToParcel(dest, 0)
        }
        // The flag is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (validationSuccessful) 1 else 0)
    }

    class RecognitionResultCreator : Parcelable.Creator<GenericTextRecognitionResult> {
        override fun createFromParcel(parcel: Parcel): GenericTextRecognitionResult {
            val rawText = parcel.readString()
            val confidenceValue = parcel.readDouble()
            val boxesSize = parcel.readInt()
            val boxes = arrayListOf<GenericTextWordBox>()
            // Each box is read with the same layout that GenericTextWordBox.writeToParcel writes,
            // in list order.
            repeat(boxesSize) {
                val wordbox = GenericTextWordBox.CREATOR.createFromParcel(parcel)
                boxes += wordbox
            }
            val validationSuccessful = parcel.readInt() != 0

            return GenericTextRecognitionResult(rawText, confidenceValue, boxes, validationSuccessful)
        }

        override fun newArray(size: Int): Array<out GenericTextRecognitionResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericTextRecognitionResult> = RecognitionResultCreator()
    }
}

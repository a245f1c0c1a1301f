/*
 * Parcelable result holding a document format string and a parsed-success flag, written to and
 * read from a Parcel in that fixed order.
 */
package io.gallero.barcodescanner.model

import android.os.Parcel
import android.os.Parcelable

open class BarCodeFormattedResult @JvmOverloads constructor(@JvmField val documentFormat: String, @JvmField var parsedSuccessful: Boolean = false) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null format string makes the !! throw
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentFormat)
        // The Boolean travels as an Int, 1 for true and 0 otherwise, and any non-zero value reads
        // back as true.
        dest.writeInt(if (parsedSuccessful) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BarCodeFormattedResult> {
        override fun createFromParcel(parcel: Parcel): BarCodeFormattedResult {
            return BarCodeFormattedResult(parcel)
        }

        override fun newArray(size: Int): Array<BarCodeFormattedResult?> {
            return arrayOfNulls(size)
        }
    }
}

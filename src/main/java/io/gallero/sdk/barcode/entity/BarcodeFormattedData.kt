/*
 * Holds a displayable title and subtitle and makes them Parcelable by hand. writeToParcel writes
 * title then subtitle, and ParcelCreator reads them back in that same order; Android finds the
 * creator through the CREATOR field.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *Content class that is used to store the  displayable title and subtitle for the result of the barcode recognition
 */
public data class BarcodeFormattedData(
    val title: String,
    val subtitle: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    class ParcelCreator : Parcelable.Creator<BarcodeFormattedData> {
        override fun createFromParcel(parcel: Parcel): BarcodeFormattedData {
            // The !! on each read throws if the parcel holds a null string at that position, so
            // write and read order must stay matched.
            return BarcodeFormattedData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BarcodeFormattedData?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BarcodeFormattedData> = ParcelCreator()
    }
}

/*
 * Parcelable tuning operation that pairs a tune type with a value inside that type's inclusive
 * min..max range. The type is parceled by enum name and the value as a float, then read back in
 * the same order through the constructor, so parceled data is range-checked again.
 */
package io.gallero.sdk.process

import android.os.Parcel
import android.os.Parcelable

data class TuneOperation(val tuneType: ImageFilterTuneType,
                         val numValue: Float) : Operation(OperationType.TUNE) {

    init {
        require(numValue in tuneType.minValue..tuneType.maxValue) {
            "value should be in range of min:${tuneType.minValue}..max:${tuneType.maxValue}"
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tuneType.name)
        parcel.writeFloat(numValue)
    }

    companion object CREATOR : Parcelable.Creator<TuneOperation> {
        override fun createFromParcel(parcel: Parcel): TuneOperation {
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            return TuneOperation(ImageFilterTuneType.valueOf(parcel.readString() as String), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<TuneOperation?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable rotation operation holding only its angle, parceled as one int and rebuilt through
 * the constructor, so the angle check also runs on unparceling.
 */
package io.gallero.sdk.process

import android.os.Parcel
import android.os.Parcelable

data class RotateOperation(val degrees: Int) : Operation(OperationType.ROTATE) {

    init {
        // Accepts 0, 90, 180, 270, 360 and so on; -90 or 45 throw IllegalArgumentException.
        require(degrees % 90 == 0 && degrees >= 0) { "value should be positive and divisible to 90" }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(degrees)
    }

    companion object CREATOR : Parcelable.Creator<RotateOperation> {
        override fun createFromParcel(parcel: Parcel): RotateOperation {
            return RotateOperation(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RotateOperation?> {
            return arrayOfNulls(size)
        }
    }
}

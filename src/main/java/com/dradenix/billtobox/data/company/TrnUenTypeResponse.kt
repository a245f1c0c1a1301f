/*
 * Wraps the single type-code string of a lookup result for Gson parsing and Parcel transfer. It is
 * written and read as one string, which may be null.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
@Keep
data class TrnUenTypeResponse(
    @field:SerializedName("uenTypeCode") val uenTypeCode: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrnUenTypeResponse> = UenTypeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.uenTypeCode)
    }

    class UenTypeCreator : Parcelable.Creator<TrnUenTypeResponse> {
        /**
         * Reads exactly the one string that writeToParcel wrote, so an enclosing parcel's later
         * fields stay aligned.
         */
        override fun createFromParcel(parcel: Parcel): TrnUenTypeResponse = TrnUenTypeResponse(parcel.readString())

        override fun newArray(size: Int): Array<TrnUenTypeResponse?> = arrayOfNulls(size)
    }
}

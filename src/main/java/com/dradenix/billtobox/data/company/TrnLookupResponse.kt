/*
 * Holds a trade-registration lookup result: number, name, and an optional nested address and type.
 * It is parsed by Gson and made Parcelable. Each nested object is written inline after an int
 * flag, 0 for null and 1 for present. The creator reads that flag before deciding whether to
 * decode the nested object.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
@Keep
data class TrnLookupResponse(
    @field:SerializedName("tradeRegistrationNumber") val tradeRegistrationNumber: String?,
    @field:SerializedName("tradeName") val tradeName: String?,
    @field:SerializedName("address") val address: TrnAddressResponse?,
    @field:SerializedName("uenType") val uenType: TrnUenTypeResponse?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrnLookupResponse> = LookupCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tradeRegistrationNumber)
        out.writeString(this.tradeName)
        // The flag has to be written even for null, because the reader always consumes one int
        // here before the address fields.
        if (this.address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written without a class name. The reader must therefore call
            // TrnAddressResponse's CREATOR directly rather than a generic readParcelable.
            this.address.writeToParcel(out, flags)
        }
        if (this.uenType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.uenType.writeToParcel(out, flags)
        }
    }

    class LookupCreator : Parcelable.Creator<TrnLookupResponse> {
        /**
         * Each readInt is evaluated right before its matching nested decode, which keeps the flags
         * and nested fields in the same sequence as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TrnLookupResponse =
            TrnLookupResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TrnAddressResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TrnUenTypeResponse.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<TrnLookupResponse?> = arrayOfNulls(size)
    }
}

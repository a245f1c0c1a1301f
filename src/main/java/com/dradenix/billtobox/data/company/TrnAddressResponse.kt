/*
 * Models a company address parsed by Gson from JSON and makes it Parcelable. It writes and reads
 * its six strings through a Parcel in one fixed order. getAddressFull builds a single display line
 * from five of those parts; houseNumberAddition is parcelled but never shown in that line.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
@Keep
data class TrnAddressResponse(
    @field:SerializedName("city") val city: String?,
    @field:SerializedName("countryName") val countryName: String?,
    @field:SerializedName("houseNumber") val houseNumber: String?,
    @field:SerializedName("houseNumberAddition") val houseNumberAddition: String?,
    @field:SerializedName("postalCode") val postalCode: String?,
    @field:SerializedName("street") val street: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrnAddressResponse> = AddressCreator()
    }

    /** Joins the non-null address parts with ", ". */
    fun getAddressFull(): String {
        // Each part after the first gets a ", " prefix only when something is already in the
        // builder. For example, street "Main", houseNumber null, postalCode "1234", city "Ghent"
        // gives "Main, 1234, Ghent". An empty-string part leaves the builder empty, so the next
        // part gets no prefix.
        val stringBuilder = StringBuilder()
        stringBuilder.append(this.street ?: "")
        if (this.houseNumber != null) {
            if (stringBuilder.isEmpty()) {
                stringBuilder.append(this.houseNumber)
            } else {
                stringBuilder.append(", ${this.houseNumber}")
            }
        }
        if (this.postalCode != null) {
            if (stringBuilder.isEmpty()) {
                stringBuilder.append(this.postalCode)
            } else {
                stringBuilder.append(", ${this.postalCode}")
            }
        }
        if (this.city != null) {
            if (stringBuilder.isEmpty()) {
                stringBuilder.append(this.city)
            } else {
                stringBuilder.append(", ${this.city}")
            }
        }
        if (this.countryName != null) {
            if (stringBuilder.isEmpty()) {
                stringBuilder.append(this.countryName)
            } else {
                stringBuilder.append(", ${this.countryName}")
            }
        }
        return stringBuilder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (city, countryName, houseNumber, houseNumberAddition, postalCode, street)
     * must match the constructor's parameter order, because createFromParcel reads the values back
     * positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.city)
        out.writeString(this.countryName)
        out.writeString(this.houseNumber)
        out.writeString(this.houseNumberAddition)
        out.writeString(this.postalCode)
        out.writeString(this.street)
    }

    class AddressCreator : Parcelable.Creator<TrnAddressResponse> {
        /**
         * Kotlin evaluates the arguments left to right, so the six readString calls consume the
         * values in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): TrnAddressResponse =
            TrnAddressResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TrnAddressResponse?> = arrayOfNulls(size)
    }
}

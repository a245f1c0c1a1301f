/*
 * Holds three optional customer properties read from JSON under snake_case keys and sends them
 * between Android components as a Parcel; writeToParcel and CREATOR must use the same field order.
 */
package com.dradenix.billtobox.data.company

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class CustomerExtraPropertiesDTO(
    @field:SerializedName("manager_body") val managerBody: String? = null,
    @field:SerializedName("processing_unit") val processingUnit: String? = null,
    @field:SerializedName("accounting_office") val accountingOffice: String? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(managerBody)
        out.writeString(processingUnit)
        out.writeString(accountingOffice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerExtraPropertiesDTO> {
            // Reads the strings in the order writeToParcel wrote them; changing either order would
            // shift values between fields.
            override fun createFromParcel(parcel: Parcel) = CustomerExtraPropertiesDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CustomerExtraPropertiesDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

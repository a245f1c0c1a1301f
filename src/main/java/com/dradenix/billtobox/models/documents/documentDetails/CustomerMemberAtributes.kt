/*
 * Holds a customer's service code settings, filled by Gson from service_codes and
 * service_code_required. It is parceled as one string followed by one int.
 */
package com.dradenix.billtobox.models.documents.documentDetails


import org.jetbrains.annotations.NotNull
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import com.google.gson.annotations.SerializedName
class CustomerMemberAtributes(
    @SerializedName("service_codes")
    @NotNull
    val serviceCodes: String = "",

    @SerializedName("service_code_required")
    val serviceCodeRequired: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Customer.writeToParcel calls this inline, so these two writes must stay in step with the two
     * reads in createFromParcel.
     */
    override fun writeToParcel(@NotNull out: Parcel, flags: Int) {
        out.writeString(this.serviceCodes)
        out.writeInt(if (this.serviceCodeRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerMemberAtributes> = object : Parcelable.Creator<CustomerMemberAtributes> {
            @NotNull
            override fun createFromParcel(@NotNull parcel: Parcel): CustomerMemberAtributes {
                // The not-null assertion relies on the non-null serviceCodes having been written;
                // any nonzero int reads back as true.
                return CustomerMemberAtributes(parcel.readString()!!,parcel.readInt() != 0)
            }

            @NotNull
            override fun newArray(size: Int): Array<CustomerMemberAtributes?> {
                return arrayOfNulls(size)
            }
        }
    }
}

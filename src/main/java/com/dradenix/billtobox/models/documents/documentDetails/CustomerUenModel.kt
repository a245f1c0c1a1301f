/*
 * Holds a customer's siret and siren values, read by Gson from the uen object and parceled as two
 * strings in that order.
 */
package com.dradenix.billtobox.models.documents.documentDetails


import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import com.google.gson.annotations.SerializedName
/**
 * Being a data class, equals, hashCode and copy all work on siret and siren by value.
 */
data class CustomerUenModel(
    @SerializedName("siret")
    @NotNull
    val siret: String = "",

    @SerializedName("siren")
    @NotNull
    val siren: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(@NotNull out: Parcel, flags: Int) {
        out.writeString(this.siret)
        out.writeString(this.siren)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerUenModel> = object : Parcelable.Creator<CustomerUenModel> {
            @NotNull
            override fun createFromParcel(@NotNull parcel: Parcel): CustomerUenModel {
                // Reads siret then siren to match writeToParcel, and the assertions rely on both
                // having been written non-null. Customer reaches this only after reading a nonzero
                // presence flag.
                return CustomerUenModel(parcel.readString()!!,parcel.readString()!!)
            }

            @NotNull
            override fun newArray(size: Int): Array<CustomerUenModel?> {
                return arrayOfNulls(size)
            }
        }

        @Nullable
        fun of(@Nullable uen: Map<String, String>?): CustomerUenModel? {
            TODO("Not yet implemented")
        }

    }

}

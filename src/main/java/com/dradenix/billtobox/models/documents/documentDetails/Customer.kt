/*
 * Holds a customer record that Gson fills from the JSON keys named in each SerializedName, and
 * lets it move through an Android Parcel. writeToParcel writes the fields in constructor order.
 * Nullable Booleans and nested objects are preceded by a presence int, and the nested
 * CustomerMemberAtributes and CustomerUenModel write their own fields inline. CREATOR reads
 * everything back in the same order, so the write and read sides must always change together.
 */
package com.dradenix.billtobox.models.documents.documentDetails


import com.google.gson.annotations.Expose
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import com.google.gson.annotations.SerializedName
/**
 * uuid is private and, in this class, is read only by writeToParcel; the JvmField fields appear to
 * Java as plain public fields instead of getters.
 */
class Customer(
    @SerializedName("email")
    @Expose
    @Nullable
    val email: String? = null,

    @SerializedName("country")
    @Expose
    @Nullable
    val country:String? =null,

    @SerializedName("company_name")
    @Expose
    @Nullable
    val companyName: String? = null,

    @SerializedName("preferred_channel")
    @Expose
    @Nullable
    @JvmField
    val preferredChannel: String? = null,

    @SerializedName("uuid")
    @Expose
    @Nullable
    private val uuid: String? = null,

    @SerializedName("attach_efff")
    @Expose
    @Nullable
    val attachEfff: Boolean? = null,

    @SerializedName("attach_pdf")
    @Expose
    @Nullable
    val attachPdf: Boolean? = null,


    @SerializedName("id")
    @Expose
    @Nullable
    val id: String? = null,

    @SerializedName("directory_preferred_channel")
    @Expose
    @Nullable
    @JvmField
    val directoryPreferredChannel: String? = null,

    @SerializedName("member_attributes")
    @Expose
    @Nullable
    val memberAtributes: CustomerMemberAtributes? = null,


    @SerializedName("uen")
    @Expose
    @Nullable
    val uenModel: CustomerUenModel?=null,

    @SerializedName("external_channels")
    @Expose
    @Nullable
    @JvmField
    val externalChannels: MutableList<String>?=null
): Parcelable{
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes here is the parcel format itself; inserting, removing or reordering
     * one write without doing the same in createFromParcel shifts every later read.
     */
    override fun writeToParcel(@NotNull out: Parcel, flags: Int) {
        out.writeString(this.email)
        out.writeString(this.country)
        out.writeString(this.companyName)
        out.writeString(this.preferredChannel)
        out.writeString(this.uuid)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (this.attachEfff == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            // For example, attachEfff = false writes 1 then 0, while null writes only 0.
            out.writeInt(if(this.attachEfff) 1 else 0)
        }

        if (this.attachPdf == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeInt(if(this.attachPdf) 1 else 0)
        }

        out.writeString(this.id)
        out.writeString(this.directoryPreferredChannel)

        if (this.memberAtributes == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            // The nested fields follow their flag directly in the same parcel, and the matching
            // CREATOR consumes exactly what this call wrote.
            this.memberAtributes.writeToParcel(out, flags)
        }

        if (this.uenModel == null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            this.uenModel.writeToParcel(out, flags)
        }

        // A null list is written with its own marker, and createStringArrayList turns that marker
        // back into null.
        out.writeStringList(this.externalChannels)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            @NotNull
            override fun createFromParcel(@NotNull parcel: Parcel): Customer {
                // Arguments are evaluated left to right, so each read lines up with the matching
                // write. In each conditional the first readInt consumes the flag, and a second
                // read happens only when the flag is nonzero.
                return Customer(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CustomerMemberAtributes.CREATOR.createFromParcel(
                        parcel
                    ),

                    if (parcel.readInt() == 0) null else CustomerUenModel.CREATOR.createFromParcel(parcel),

                    parcel.createStringArrayList()
                )
            }

            @NotNull
            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }
}

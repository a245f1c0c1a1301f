/*
 * Holds one catalog product parsed from JSON by Gson, and lets it be passed between Android
 * components as a Parcelable. The VAT identifier may arrive as a list or as a single value, so it
 * is typed loosely. VATIdentifiers presents it as a list in either case. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order. The VAT identifier is
 * packed into a Bundle, which ProductCatalogCreator.readVatIdentifier unpacks.
 */
package com.dradenix.billtobox.data.company

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ProductCatalog(@SerializedName("id") var id: Int,
                          @SerializedName("quantity") var quantity: String?,
                          @SerializedName("name") var name: String?,
                          @SerializedName("description") var description: String?,
                          @SerializedName("price") var price: String?,
                          @SerializedName("currency") var currency: String?,
                          @SerializedName("vat_percentage_id") var vatPercentageId: String?,
                          @SerializedName("enterprise_id") var enterpriseId: String?,
                          @SerializedName("reference") var reference: String?,
                          @SerializedName("unit") var unit: String?,
                          @SerializedName("vat_identifier") var vatIdentifier: Any?,
                          @SerializedName("unit_code") var unitCode: String?): Parcelable {

    /**
     * A list value is returned as given. Any other value becomes its string form inside a
     * one-element list, so a null identifier yields a list holding one null.
     */
    val VATIdentifiers: List<String?>
        get() {
        return when (this.vatIdentifier) {
            is List<*> -> this.vatIdentifier as List<String>
            else -> listOf(this.vatIdentifier?.toString())
        }

    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; a mismatch would shift every
     * later value. The VAT identifier comes back as either a List or a String, never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        CREATOR.readVatIdentifier(parcel),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(quantity)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(price)
        parcel.writeString(currency)
        parcel.writeString(vatPercentageId)
        parcel.writeString(enterpriseId)
        parcel.writeString(reference)
        parcel.writeString(unit)
        // A list of VAT identifiers goes under "ids", anything else as a single string under "id"
        parcel.writeBundle(Bundle().apply {
            when (this@ProductCatalog.vatIdentifier) {
                is List<*> -> putStringArray("ids", (this@ProductCatalog.vatIdentifier as List<String>).toTypedArray())
                else -> putString("id", this@ProductCatalog.vatIdentifier?.toString())
            }
        })
        parcel.writeString(unitCode)
    }

    class ProductCatalogCreator : Parcelable.Creator<ProductCatalog> {
        override fun createFromParcel(parcel: Parcel): ProductCatalog {
            return ProductCatalog(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatalog?> {
            return arrayOfNulls(size)
        }

        /**
         * A Bundle holding "ids" = ["A", "B"] yields listOf("A", "B"). A Bundle holding only "id"
         * yields that string. A missing Bundle or null "id" yields "", so a null identifier comes
         * back as an empty string after a round trip.
         */
        fun readVatIdentifier(parcel: Parcel): Any {
            return parcel.readBundle(Bundle::class.java.classLoader)
                ?.let { bundle ->
                    when (bundle.containsKey("ids")) {
                        true -> bundle.getStringArray("ids")?.toList() ?: emptyList<String>()
                        false -> bundle.getString("id") ?: ""
                    }
                } ?: ""
        }
    }

    companion object {
        @JvmField
        val CREATOR = ProductCatalogCreator()
    }
}

/*
 * Carries one invoice line across Android parcels. It copies any InvoiceLine into plain fields,
 * writes them to a Parcel in a fixed order, and rebuilds the line through CREATOR, which reads
 * that same order back. vatIds travels inside a nested Bundle, so a list and a single value each
 * come back as their own kind.
 */
package com.dradenix.billtobox.v2.domain.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import unnamed.InvoiceLine

/**
 * vatIds is either a String or a List<String>. Parcelling keeps a list as a list and turns any other
 * value into its string form.
 */
data class InvoiceLineParcelizeDO(
    override val quantity: String,
    override val price: String?,
    override val grossPrice: String,
    override val discountPercent: String?,
    override val vat: String,
    override val vatAmount: String,
    override val subtotal: String,
    override val serviceDescription: String?,
    override val serviceName: String?,
    override val unitCode: String?,
    override val vatIds: Any, // String or List<String>
    override val deliveryNoteNumber: String?,
    override val itemNumber: String?,
    override val classificationIdentifier: String?,
    override val classificationType: String?
) : InvoiceLine, Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them, and named arguments are evaluated
     * as written, so moving one line shifts every later value. A null quantity, price, grossPrice,
     * vat, vatAmount or subtotal comes back as an empty string, while the other nullable fields
     * stay null.
     */
    constructor(parcel: Parcel) : this(
        quantity = parcel.readString() ?: "",
        price = parcel.readString() ?: "",
        grossPrice = parcel.readString() ?: "",
        discountPercent = parcel.readString(),
        vat = parcel.readString() ?: "",
        vatAmount = parcel.readString() ?: "",
        subtotal = parcel.readString() ?: "",
        serviceDescription = parcel.readString(),
        serviceName = parcel.readString(),
        unitCode = parcel.readString(),
        vatIds = readVatIds(parcel),
        deliveryNoteNumber = parcel.readString(),
        itemNumber = parcel.readString(),
        classificationType = parcel.readString(),
        classificationIdentifier = parcel.readString()
    )

    /**
     * Copies every field of another InvoiceLine; only a null price is changed, to an empty string,
     * and vatIds is passed on as the same object.
     */
    constructor(
        dto: InvoiceLine,
    ) : this(
        quantity = dto.quantity,
        price = dto.price ?: "",
        grossPrice = dto.grossPrice,
        discountPercent = dto.discountPercent,
        vat = dto.vat,
        vatAmount = dto.vatAmount,
        subtotal = dto.subtotal,
        serviceName = dto.serviceName,
        serviceDescription = dto.serviceDescription,
        unitCode = dto.unitCode,
        vatIds = dto.vatIds,
        deliveryNoteNumber = dto.deliveryNoteNumber,
        itemNumber = dto.itemNumber,
        classificationType = dto.classificationType,
        classificationIdentifier = dto.classificationIdentifier
    )

    /**
     * flags is not used; each field is written as one string in the order that the Parcel
     * constructor mirrors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(quantity)
        writeString(price)
        writeString(grossPrice)
        writeString(discountPercent)
        writeString(vat)
        writeString(vatAmount)
        writeString(subtotal)
        writeString(serviceDescription)
        writeString(serviceName)
        writeString(unitCode)
        // vatIds goes in a Bundle so the reader can tell a list ("ids") from a single value ("id") by
        // key alone.
        writeBundle(Bundle().apply {
            // For example, listOf("A", "B") is stored as an array under "ids", while "A" or any
            // other non-list object is stored as its toString under "id".
            when (vatIds) {
                is List<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    putStringArray("ids", (vatIds as List<String>).toTypedArray())
                }

                else -> putString("id", vatIds.toString())
            }
        })
        // These fields follow the bundle, so they must be read after readVatIds.
        writeString(deliveryNoteNumber)
        writeString(itemNumber)
        writeString(classificationType)
        writeString(classificationIdentifier)
    }

    /**
     * Zero, since nothing written holds file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that the Android framework finds the static CREATOR field it uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceLineParcelizeDO> {

        override fun createFromParcel(parcel: Parcel): InvoiceLineParcelizeDO = InvoiceLineParcelizeDO(parcel)

        override fun newArray(size: Int): Array<InvoiceLineParcelizeDO?> = arrayOfNulls(size)

        // Reads the bundle written for vatIds: a list under "ids" or a single value under "id"
        private fun readVatIds(parcel: Parcel): Any = parcel.run {
            // The Bundle class loader is enough here because the bundle holds only strings and
            // string arrays.
            val bundle = readBundle(Bundle::class.java.classLoader)
            if (bundle != null) {
                bundle.run {
                    // Prefers "ids" and returns an empty list if its array is missing; otherwise
                    // returns the "id" string, and a missing key or bundle gives an empty string.
                    return@run if (containsKey("ids")) {
                        getStringArray("ids")?.asList() ?: emptyList<String>()
                    } else {
                        getString("id") ?: ""
                    }
                }
            } else ""
        }
    }
}

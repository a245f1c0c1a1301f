/*
 * Holds a vCard barcode result as an ordered list of fields and lets it pass through an Android
 * Parcel. writeToParcel hands each field to VCardDocumentField's own writer, and CREATOR rebuilds
 * each one with that class's CREATOR. Both classes must therefore agree on the layout of each
 * field.
 */
package io.gallero.barcodescanner.model.VCard

import android.os.Parcel
import android.os.Parcelable

import io.gallero.barcodescanner.model.BarCodeFormattedResult

/**
 * Parcel layout is a field count, each field in list order, then the parsedSuccessful flag, and
 * CREATOR reads it back in that order.
 */
class VCardDocument @JvmOverloads constructor(@JvmField var fields: List<VCardDocumentField> = emptyList()) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The count goes first so CREATOR knows how many field records to read; a document with no
        // fields writes only 0 and then the flag.
        parcel.writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (parsedSuccessful) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val DOCUMENT_FORMAT = "VCard"

        @JvmField
        val CREATOR: Parcelable.Creator<VCardDocument> = object : Parcelable.Creator<VCardDocument> {
            override fun createFromParcel(parcel: Parcel): VCardDocument {
                val fields = ArrayList<VCardDocumentField>()
                for (i in 0 until parcel.readInt()) {
                    fields.add(VCardDocumentField.CREATOR.createFromParcel(parcel))
                }
                // parsedSuccessful is assigned inside apply after the loop, so its int is read
                // only after every field record has been consumed.
                return VCardDocument(fields).apply { parsedSuccessful = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<VCardDocument?> {
                return arrayOfNulls(size)
            }
        }
    }
}

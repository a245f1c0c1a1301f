/*
 * One subfile of an AAMVA document, holding its type, raw header and field list. It is parceled as
 * two strings, a field count, and then each field record in list order.
 */
package io.gallero.barcodescanner.model.aamva

import android.os.Parcel
import android.os.Parcelable

data class AAMVADocumentSubfile @JvmOverloads constructor(
        @JvmField var subFileType: String = "",
        @JvmField var subFileRawHeader: String = "",
        @JvmField var fields: List<AAMVADocumentSubfileField> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subFileType)
        parcel.writeString(subFileRawHeader)
        // This layout sits inside the parent document's parcel with no terminator, so the reader
        // must consume exactly these records. A mismatch leaves the parent reading the next
        // subfile, or its flag, from the wrong offset.
        parcel.writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AAMVADocumentSubfile> = object : Parcelable.Creator<AAMVADocumentSubfile> {
            override fun createFromParcel(parcel: Parcel): AAMVADocumentSubfile {
                return AAMVADocumentSubfile(
                        subFileType = parcel.readString()!!,
                        subFileRawHeader = parcel.readString()!!,
                        fields = (0 until parcel.readInt()).map { AAMVADocumentSubfileField.CREATOR.createFromParcel(parcel) }.toList()
                )
            }

            override fun newArray(size: Int): Array<AAMVADocumentSubfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}

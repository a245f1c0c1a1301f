/*
 * Models a parsed AAMVA barcode result as header strings, an entry count and a list of subfiles,
 * each with its own fields. This class writes its header values and then hands each subfile to
 * AAMVADocumentSubfile.writeToParcel, which writes that subfile's fields; CREATOR follows the same
 * nesting. As a data class, its equals, hashCode and copy cover only the constructor properties,
 * so the inherited parsedSuccessful flag is neither compared nor carried by copy.
 */
package io.gallero.barcodescanner.model.aamva

import android.os.Parcel
import android.os.Parcelable

import io.gallero.barcodescanner.model.BarCodeFormattedResult

data class AAMVADocument @JvmOverloads constructor(
        @JvmField var headerRawString: String = "",
        @JvmField var fileType: String = "",
        @JvmField var issuerIdentificationNumber: String = "",
        @JvmField var AAMVAVersionNumber: String = "",
        @JvmField var jurisdictionVersionNumber: String = "",
        @JvmField var numberOfEntries: Int = 0,
        @JvmField var subfiles: List<AAMVADocumentSubfile> = emptyList()
) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {

    /**
     * Layout is five strings, numberOfEntries, the subfile count, each subfile, then the
     * parsedSuccessful flag. CREATOR must
     * read in exactly this order because Parcel keeps no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerRawString)
        parcel.writeString(fileType)
        parcel.writeString(issuerIdentificationNumber)
        parcel.writeString(AAMVAVersionNumber)
        parcel.writeString(jurisdictionVersionNumber)
        // numberOfEntries is written as stored and is separate from the subfile count written
        // below; neither value is derived from the other.
        parcel.writeInt(numberOfEntries)
        parcel.writeInt(subfiles.size)
        for (subfile in subfiles) {
            subfile.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (parsedSuccessful) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val DOCUMENT_FORMAT = "AAMVA"

        @JvmField
        val CREATOR: Parcelable.Creator<AAMVADocument> = object : Parcelable.Creator<AAMVADocument> {
            override fun createFromParcel(parcel: Parcel): AAMVADocument {
                // Named arguments are evaluated in the order written, which matches the write
                // order. The subfile count is read once as the range end, and map then reads that
                // many subfiles; a count of 2 means two full subfile records are read before the
                // flag.
                return AAMVADocument(
                        headerRawString = parcel.readString()!!,
                        fileType = parcel.readString()!!,
                        issuerIdentificationNumber = parcel.readString()!!,
                        AAMVAVersionNumber = parcel.readString()!!,
                        jurisdictionVersionNumber = parcel.readString()!!,
                        numberOfEntries = parcel.readInt(),
                        subfiles = (0 until parcel.readInt()).map { AAMVADocumentSubfile.CREATOR.createFromParcel(parcel) }.orEmpty()
                ).apply { parsedSuccessful = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<AAMVADocument?> {
                return arrayOfNulls(size)
            }
        }
    }
}

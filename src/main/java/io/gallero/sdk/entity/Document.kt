/*
 * Holds a document's metadata and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and DocumentCreator.createFromParcel reads them back in that same
 * order, so the two must change together. Enum fields are stored as their names and restored with
 * valueOf. The nullable language is preceded by a 1/0 presence flag. Equality and hashing look
 * only at id.
 */
package io.gallero.sdk.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.Language
import unnamed.OcrStatus
import unnamed.DocumentType

data class Document(
    @JvmField var id: String = "",
    @JvmField var name: String = "",
    @JvmField var date: Long = 0L,
    @JvmField var pagesCount: Int = 0,
    @JvmField var size: Long = -1,
    @JvmField var thumbnailUri: String? = null,
    @JvmField var ocrStatus: OcrStatus = OcrStatus.NOT_SCHEDULED,
    @JvmField var language: Language? = null,
    @JvmField var ocrText: String? = null,
    @JvmField var documentType: DocumentType = DocumentType.UNKNOWN
) : Parcelable {
    /**
     * Two Documents with the same id are equal even when their name, page count or OCR fields
     * differ, so a set or map key keeps only one per id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false

        return id == other.id
    }

    // Documents are identified by id only, so the hash must match equals()
    override fun hashCode(): Int {
        return id.hashCode()
    }

    class DocumentCreator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // The order of reads must match writeToParcel. The !! reads for id, name, ocrStatus
            // and documentType throw if a null string comes back there. valueOf throws
            // IllegalArgumentException for a name the enum doesn't have.
            return Document(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                OcrStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) Language.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                DocumentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(date)
        parcel.writeInt(pagesCount)
        parcel.writeLong(size)
        parcel.writeString(thumbnailUri)
        parcel.writeString(ocrStatus.name)
        // The let block returns Unit, never null, so the elvis branch runs only when language is
        // null. Either 1 plus the name is written, or only 0.
        language?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(ocrText)
        parcel.writeString(documentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = DocumentCreator()
    }
}

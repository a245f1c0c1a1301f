/*
 * Pairs a Document with its ordered pages and a PDF page size, and converts all three to and from
 * a Parcel. The parcel layout is the document's own fields, then a page count, then each page in
 * order, then the page size name. The creator reads them back in the same sequence. Equality
 * compares all three parts, but the document part compares only its id.
 */
package io.gallero.sdk.entity

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize

data class DocumentDraft(
    @JvmField val document: Document,
    @JvmField val pages: List<Page>,
    @JvmField var pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentDraft) return false

        // Document.equals checks only id, so two drafts whose documents differ only in name or OCR
        // data still count as equal here.
        if (document != other.document) return false
        if (pages != other.pages) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with the usual multiplier of 31, matching the fields that
        // equals compares. The document part contributes only its id hash.
        var result = document.hashCode()
        result = 31 * result + pages.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    class DocumentDraftCreator : Parcelable.Creator<DocumentDraft> {
        override fun createFromParcel(parcel: Parcel): DocumentDraft {
            // Reads the document's fields first, which leaves the parcel positioned at the page
            // count.
            val document: Document? = Document.CREATOR.createFromParcel(parcel)

            val n = parcel.readInt()
            val pages: MutableList<Page> = mutableListOf()
            // Runs n times, and the counter itself is unused. For n = 3, three pages are read in
            // the order they were written. For n ≤ 0, no pages are read.
            for (i in n downTo 1) {
                pages.add(Page.CREATOR.createFromParcel(parcel))
            }

            val pageSize: PDFPageSize = PDFPageSize.valueOf(parcel.readString()!!)
            return DocumentDraft(document!!, pages, pageSize)
        }

        override fun newArray(size: Int): Array<DocumentDraft?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The document is written first so that Document.CREATOR can read it before the page
        // count.
        document.writeToParcel(parcel, 0)
        parcel.writeInt(pages.size)
        pages.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(pageSize.name)
    }

    override fun toString(): String {
        return "DocumentDraft(document=$document, pages=$pages, pageSize=$pageSize)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentDraft> = DocumentDraftCreator()
    }
}

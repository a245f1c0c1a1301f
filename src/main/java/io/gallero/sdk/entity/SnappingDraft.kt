/*
 * A mutable, parcelable list of pages collected before a document exists, together with a name, a
 * combined flag and a PDF page size. Methods that take an index reject positions outside 0 until
 * size with PageIndexException. The overloads that take a Page do no checking. pages is the same
 * backing list typed read-only, so it shows every later add or removal. The parcel layout is
 * count, pages, name, flag as 1/0, then the page size name.
 */
package io.gallero.sdk.entity

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize

class SnappingDraft(
    private val mutablePages: MutableList<Page> = mutableListOf(),
    @JvmField var documentName: String? = null,
    @JvmField var isCombined: Boolean = true,
    @JvmField var pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE
) : Parcelable {

    /**
     * Extends IndexOutOfBoundsException, so a handler for that type also catches this one.
     */
    class PageIndexException : IndexOutOfBoundsException()

    val pages: List<Page> = mutablePages

    fun addPage(page: Page) {
        mutablePages.add(page)
    }

    @Throws(PageIndexException::class)
    fun deletePage(position: Int) {
        // Only 0 until size is accepted. With 3 pages, both -1 and 3 throw.
        if (mutablePages.size == 0 || position < 0 || position >= mutablePages.size) throw PageIndexException()
        mutablePages.removeAt(position)
    }

    @Throws(PageIndexException::class)
    fun getPage(position: Int): Page {
        if (mutablePages.size == 0 || position < 0 || position >= mutablePages.size) throw PageIndexException()
        return mutablePages[position]
    }

    fun getPosition(page: Page): Int {
        // Returns the first index whose page is equal by Page.equals, or -1 when there is none.
        return mutablePages.indexOf(page)
    }

    fun isEmpty() = mutablePages.isEmpty()

    @Throws(PageIndexException::class)
    fun replacePage(position: Int, page: Page) {
        if (mutablePages.size == 0 || position < 0 || position >= mutablePages.size) throw PageIndexException()
        // Removal shrinks the list by one. If position was the last index, it now equals size and
        // the page is appended. For example, with 3 pages and position 2, the list drops to 2
        // pages and the page is added at the end. Otherwise the page is inserted back at the same
        // index.
        mutablePages.removeAt(position)
        if (position == mutablePages.size) mutablePages.add(page)
        else mutablePages.add(position, page)
    }

    fun size() = mutablePages.size

    fun addPage(position: Int, page: Page) {
        // There is no range check here. A position outside 0..size gets MutableList's own
        // IndexOutOfBoundsException, not PageIndexException.
        mutablePages.add(position, page)
    }

    fun deletePage(page: Page) {
        // Removes the first equal page and does nothing when it is absent.
        mutablePages.remove(page)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the creator knows how many pages to read.
        dest.writeInt(mutablePages.size)
        mutablePages.forEach { it.writeToParcel(dest, 0) }
        dest.writeString(documentName)
        // The Boolean is stored as an Int, and the creator treats any nonzero value as true.
        dest.writeInt(if (isCombined) 1 else 0)
        dest.writeString(pageSize.name)
    }

    class SnappingDraftCreator : Parcelable.Creator<SnappingDraft> {
        override fun newArray(size: Int): Array<SnappingDraft?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SnappingDraft {
            // Runs n times, reading pages in the order they were written. A count of zero or less
            // reads none.
            val n = source.readInt()
            val pages = mutableListOf<Page>()
            (n downTo 1).forEach { i ->
                pages.add(Page.CREATOR.createFromParcel(source))
            }

            val documentName = source.readString()
            val isCombined = source.readInt() != 0
            val pdfPageSize = PDFPageSize.valueOf(source.readString()!!)
            // The rebuilt list becomes the new draft's backing list, so pages and the mutators
            // share it.
            return SnappingDraft(pages, documentName, isCombined, pdfPageSize)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnappingDraft> = SnappingDraftCreator()
    }
}

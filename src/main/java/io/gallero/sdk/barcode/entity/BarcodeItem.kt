/*
 * Holds one recognized barcode and makes it Parcelable by hand. Secondary constructors fill in the
 * bit count, an attached image, or a replacement formattedData before delegating to the primary
 * constructor. addResultPoints is the only method that changes resultPoints after construction.
 * writeToParcel and ParcelCreator must keep the same field order and presence flags, and the image
 * is never parceled.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import unnamed.BarcodeFormat

/**
 * Data class that holds the info about barcode. Returned Barcode class  has the the barcode recognition results.
 * Each BarcodeItem has at least the getter [text][BarcodeItem.text], [rawBytes][BarcodeItem.rawBytes] (The raw barcode content depends on the barcode format and may not be human -readable)
 * [resultPoints][BarcodeItem.resultPoints](array of coordinates of important locations inside the image, for example, the corners
 */
public class BarcodeItem(
    public val text: String,
    public val rawBytes: ByteArray,
    @Deprecated("Always returns the [rawBytes] * 8 for now") public val numBits: Int,
    public var resultPoints: Array<ResultPoint?>? = null,
    public val barcodeFormat: BarcodeFormat,
    public val formattedResult: BarCodeFormattedResult? = null,
    public val formattedData: BarcodeFormattedData? = null
) : Parcelable {

    /**
     * Set only by the image-taking constructors or by callers; writeToParcel does not write it, so
     * an unparceled item always has a null image.
     */
    public var image: Bitmap? = null

    public constructor(
        text: String,
        rawBytes: ByteArray,
        numBits: Int,
        resultPoints: Array<ResultPoint?>? = null,
        barcodeFormat: BarcodeFormat,
        barcodeDocumentFormat: BarCodeFormattedResult? = null,
        formattedData: BarcodeFormattedData? = null,
        image: Bitmap? = null
    ) : this(
        text,
        rawBytes,
        numBits,
        resultPoints,
        barcodeFormat,
        barcodeDocumentFormat,
        formattedData
    ) {
        this.image = image
    }

    /**
     * Derives numBits from the byte count, so 4 raw bytes give 32.
     */
    @JvmOverloads
    public constructor(
        text: String,
        rawBytes: ByteArray,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat,
        documentFormat: BarCodeFormattedResult? = null,
        formattedData: BarcodeFormattedData? = null,
        image: Bitmap? = null,
    ) : this(
        text,
        rawBytes,
        rawBytes.size * 8,
        resultPoints,
        format,
        documentFormat,
        formattedData,
        image
    )

    /**
     * Copies every field of item except formattedData, which defaults to null when omitted. The
     * copy shares item's rawBytes and resultPoints arrays rather than duplicating them.
     */
    public constructor(
        item: BarcodeItem,
        formattedData: BarcodeFormattedData? = null,
    ) : this(
        text = item.text,
        rawBytes = item.rawBytes,
        numBits = item.numBits,
        resultPoints = item.resultPoints,
        barcodeFormat = item.barcodeFormat,
        barcodeDocumentFormat = item.formattedResult,
        formattedData = formattedData,
        image = item.image
    )


    /**
     * If there are no current points, newPoints is taken as is, even when null or empty. If
     * newPoints is null or empty, nothing changes. Otherwise a new array is built with the old
     * points first, so 2 existing plus 3 new gives 5, and null slots are kept.
     */
    public fun addResultPoints(newPoints: Array<ResultPoint?>?) {
        resultPoints.let {
            if (it == null) {
                resultPoints = newPoints
                return
            }
            if (newPoints.isNullOrEmpty()) {
                return
            }
            val allResultArr = arrayOfNulls<ResultPoint>(it.size + newPoints.size)
            System.arraycopy(it, 0, allResultArr, 0, it.size)
            System.arraycopy(newPoints, 0, allResultArr, it.size, newPoints.size)
            resultPoints = allResultArr
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes, in order: text, rawBytes, numBits, resultPoints as a presence flag then a count then
     * a flag per entry, the format's enum name, formattedResult, and a flag before formattedData.
     * ParcelCreator reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeByteArray(rawBytes)
        parcel.writeInt(numBits)
        resultPoints.let {
            if (it != null) {
                parcel.writeInt(1)
                val count = it.size
                parcel.writeInt(count)
                for (index in 0 until count) {
                    val resultPoint = it[index]
                    if (resultPoint != null) {
                        parcel.writeInt(1)
                        resultPoint.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
        }
        // The format is stored by enum name, so reading calls valueOf, which throws if the name no
        // longer exists in BarcodeFormat.
        parcel.writeString(barcodeFormat.name)
        // writeParcelable records a null itself, so no separate presence flag is needed for
        // formattedResult.
        parcel.writeParcelable(formattedResult, flags)
        formattedData.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<BarcodeItem> {

        /**
         * Uses the primary constructor, which has no image parameter, matching the fact that the
         * image was not written.
         */
        override fun createFromParcel(parcel: Parcel): BarcodeItem {
            return BarcodeItem(
                parcel.readString()!!,
                parcel.createByteArray()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // A nonzero flag means the array was written; its length is read next, and an
                    // array of that length is built.
                    val count = parcel.readInt()
                    Array(count) {
                        // Each entry has its own flag, and a 0 leaves a null at that index so
                        // positions match the original array.
                        if (parcel.readInt() != 0) {
                            ResultPoint.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                } else {
                    null
                },
                BarcodeFormat.valueOf(parcel.readString()!!),
                parcel.readParcelable(BarcodeItem::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    // This flag mirrors the one written before formattedData; 0 restores null.
                    BarcodeFormattedData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<BarcodeItem?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BarcodeItem> = ParcelCreator()
    }
}

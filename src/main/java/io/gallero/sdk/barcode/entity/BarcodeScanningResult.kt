/*
 * Groups the barcode items found in one image with a timestamp, defaulting to the current time in
 * milliseconds. When parceled, it writes the item count, then each item, then the timestamp, and
 * the creator reads them back in that order. The preview frame is not written.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Class that stores  results of barcode recognition (barcode search in a passed image).
 */
public class BarcodeScanningResult(
    public val barcodeItems: List<BarcodeItem>,
    public val timestamp: Long = System.currentTimeMillis()
) : Parcelable {

    public var previewFrame: Bitmap? = null

    public constructor(
        barcodeItems: List<BarcodeItem>,
        timestamp: Long = System.currentTimeMillis(),
        previewFrame: Bitmap?
    ) : this(barcodeItems, timestamp) {
        this.previewFrame = previewFrame
    }

    override fun describeContents() = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many BarcodeItem records to read before
        // the timestamp.
        parcel.writeInt(barcodeItems.size)
        for (item in barcodeItems) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    class ParcelCreator : Parcelable.Creator<BarcodeScanningResult> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanningResult {
            val timestamp: Long
            // A count of 0 reads no items and yields an empty list.
            val barcodeItemsCount = parcel.readInt()
            val barcodeItems: ArrayList<BarcodeItem> = ArrayList(barcodeItemsCount)
            repeat(barcodeItemsCount) {
                barcodeItems.add(BarcodeItem.CREATOR.createFromParcel(parcel))
            }
            timestamp = parcel.readLong()
            // The two-argument constructor is used, so previewFrame is always null after
            // unparceling.
            return BarcodeScanningResult(barcodeItems, timestamp)
        }

        override fun newArray(size: Int): Array<BarcodeScanningResult?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BarcodeScanningResult> = ParcelCreator()
    }
}

// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.barcodescanner.model

import android.graphics.Bitmap

/** One decoded barcode: its symbology, its text and bytes, what it was parsed into, and its image. */
class BarCodeItem(
    val type: BarCodeType,
    val rawString: String?,
    val rawBytes: ByteArray?,
    val formattedResult: BarCodeFormattedResult?,
    val image: Bitmap?
)

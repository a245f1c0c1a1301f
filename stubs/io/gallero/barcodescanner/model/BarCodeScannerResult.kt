// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.barcodescanner.model

/** The barcodes one scan found, and whether it succeeded. */
class BarCodeScannerResult(
    val success: Boolean,
    val detectedBarCodes: List<BarCodeItem>
)

// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sap

/** The SDK features a licence can cover. */
enum class LicenseFeature {
    NoSdkFeature,
    EdgeDetection,
    Barcode,
    OCR,
    PDFCreation,
    Cheque
}

// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.barcodescanner.model

/** The symbologies a barcode can have. */
enum class BarCodeType {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    MSI_PLESSEY,
    UNKNOWN
}

package unnamed

/**
 * The model and data files ("blobs") the scanner's recognisers load: each one's file (or folder,
 * when [isFolder]) name, the same in the app's assets and in the local blob store.
 */
enum class BlobType(val fileName: String, val isFolder: Boolean) {
    /** Tesseract's data: a folder holding tessdata/<language>.traineddata. */
    OCR_BLOBS("ocr_blobs", true),
    TEXT_ORIENTATION_MODEL("text_orientation.bin", false),
    FILTER_PREDICTOR_MODEL("filter_predictor.bin", false),
    CHEQUE_DIGIT_MODEL("cheque_digits.bin", false),
    GENERIC_TEXT_MODELS("generic_text", true),
    BARCODE_DETECTION_MODEL("barcode_detection.bin", false),
    BARCODE_BINARIZATION_MODEL("barcode_binarization.bin", false),
    BANKS_DATA("banks.dat", false),
    MRZ_CASCADE("mrz_cascade.xml", false),
    BLUR_ESTIMATOR_MODEL("blur_estimator.bin", false),
}

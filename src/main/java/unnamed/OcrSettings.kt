package unnamed

/**
 * How the scanner's OCR treats page images: with [isBinarizationEnabled] each page is turned to
 * black and white before text recognition.
 */
class OcrSettings(val isBinarizationEnabled: Boolean)

package unnamed;

/** The SDK's OCR recogniser. */
public final class OcrRecogniser {

    public OcrRecogniser() {
    }
}

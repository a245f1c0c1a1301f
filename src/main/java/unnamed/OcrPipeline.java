package unnamed;

/** The SDK's OCR pipeline. */
public final class OcrPipeline {

    public OcrPipeline() {
    }
}

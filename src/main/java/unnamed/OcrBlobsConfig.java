package unnamed;

public final class OcrBlobsConfig {
    @NonNull3
    public static final String OCR_BLOBS_DIR = "ocr_blobs";
    public static final OcrBlobsConfig INSTANCE = new OcrBlobsConfig();
}

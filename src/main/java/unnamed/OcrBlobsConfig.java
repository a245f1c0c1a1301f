/*
 * Holds one constant directory name and a shared singleton instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OcrBlobsConfig {
    @NonNull
    public static final String OCR_BLOBS_DIR = "ocr_blobs";
    public static final OcrBlobsConfig INSTANCE = new OcrBlobsConfig();
}

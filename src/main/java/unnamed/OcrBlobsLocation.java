/*
 * The path is read once, in the constructor, and kept as a Uri, so later preference changes do not
 * reach an existing instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Location of the OCR blobs, read from the preferences.
 */
public final class OcrBlobsLocation {

    public final Uri blobsUri;

    public OcrBlobsLocation(@NonNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        // When the key is missing it falls back to the relative path "ocr_blobs", which gives a
        // Uri with no scheme.
        Uri parse = Uri.parse(sharedPreferences.getString("GALLERO_SDK_OCR_BLOBS_PATH", "ocr_blobs"));
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\n             \u2026onstants.OCR_BLOBS_PATH))");
        this.blobsUri = parse;
    }

    @NonNull
    public final Uri getBlobsUri() {
        return this.blobsUri;
    }
}

/*
 * Orientation recognizer that, for JPEG bytes and bitmaps alike, runs the OCR license check when a
 * SapManager is present and then reports TextOrientation.UNCERTAIN whatever the image holds.
 */
package unnamed;

import android.graphics.Bitmap;

import io.gallero.sap.SapManager;
import kotlin.jvm.internal.Intrinsics;
import io.gallero.textorientation.model.TextOrientation;
import io.gallero.sap.LicenseFeature;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SapTextOrientationDetector implements OrientationRecognizer {

    public final SapManager sapManager;

    /**
     * A null manager is accepted and only skips the license check.
     */
    public SapTextOrientationDetector(@Nullable SapManager sapManager) {
        this.sapManager = sapManager;
    }

    @Override
    @NonNull
    public TextOrientation recognizeJpeg(@NonNull byte[] jpeg, int i, int i2, float f) {
        // A null jpeg fails this check with NullPointerException before any license work.
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            // Called for its effect; its result isn't read, and the return value below doesn't
            // depend on it.
            sapManager.checkLicenseStatus(LicenseFeature.OCR);
        }
        return TextOrientation.UNCERTAIN;
    }

    @Override
    @NonNull
    public TextOrientation recognizeBitmap(@NonNull Bitmap bitmap, float f) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.OCR);
        }
        return TextOrientation.UNCERTAIN;
    }
}

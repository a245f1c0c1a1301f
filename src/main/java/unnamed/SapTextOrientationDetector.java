package unnamed;

import android.graphics.Bitmap;

import io.gallero.sap.SapManager;
import io.gallero.textorientation.model.TextOrientation;
import io.gallero.sap.LicenseFeature;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * The license check is the only side effect. Detection results never depend on the image.
 */
public final class SapTextOrientationDetector implements OrientationRecognizer {

    public final SapManager sapManager;

    public SapTextOrientationDetector(@Nullable SapManager sapManager) {
        this.sapManager = sapManager;
    }

    @Override
    @NonNull
    public TextOrientation detectOrientation(@NonNull byte[] jpeg, int i, int i2, float f) {
        ArgumentChecks.checkNotNullParameter(jpeg, "jpeg");
        // A null manager skips the license check; the result is the same either way.
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.OCR);
        }
        // Always reports not recognized, whatever the jpeg, size or angle.
        return TextOrientation.TEXT_ORIENTATION_NOTRECOGNIZED;
    }

    @Override
    @NonNull
    public TextOrientation detectOrientationFromBitmap(@NonNull Bitmap bitmap, float f) {
        ArgumentChecks.checkNotNullParameter(bitmap, "bitmap");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.OCR);
        }
        return TextOrientation.TEXT_ORIENTATION_NOTRECOGNIZED;
    }
}

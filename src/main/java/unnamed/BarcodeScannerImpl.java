/*
 * Implements BarcodeDetector so that every detection entry point (g, h, k, j, b, f and e) follows
 * the same path, whether it gets NV21, JPEG or raw bytes or a Bitmap. It rejects a null image,
 * asks the optional SapManager to check the barcode license status, and returns null. The
 * configuration methods c, i, d and a keep no state, so flags and format lists passed to them
 * never change what the detection calls do.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;

import java.util.List;
import io.gallero.sap.LicenseFeature;

/**
 * Stub implementation of the BarcodeDetector interface that only checks the license status
 * and never returns a result.
 */
public final class BarcodeScannerImpl implements BarcodeDetector {

    /**
     * May be null; each detection method then skips the license check and still returns null
     * without failing.
     */
    public final SapManager sapManager;

    public BarcodeScannerImpl(@Nullable SapManager sapManager) {
        this.sapManager = sapManager;
    }

    /**
     * The flag is discarded; no field changes.
     */
    @Override
    public void c(boolean flashEnabled) {
    }

    @Override
    public void i(boolean flashEnabled) {
    }

    @Nullable
    @Override
    public BarcodeScanningResult g(@NonNull byte[] nv21, int width, int height,
                                   int imageOrientation) {
        // Throws, naming nv21, when the caller passes null, before any license check runs.
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        // Null comes back even after a successful license check; width, height and orientation are
        // never read.
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult h(@NonNull byte[] jpeg, int width, int height,
                                   int orientation) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult k(@NonNull byte[] img, int width, int height,
                                   int imageOrientation) {
        Intrinsics.checkNotNullParameter(img, "img");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult j(@NonNull Bitmap bitmap, int orientation) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult b(@NonNull byte[] nv21, int width, int height,
                                   int source) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult f(@NonNull byte[] nv21, int width, int height,
                                   int rotation, @Nullable Rect rect) {
        // Unlike e, the crop rectangle here is nullable and is not checked.
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Nullable
    @Override
    public BarcodeScanningResult e(@NonNull byte[] nv21, int width, int height,
                                   int imageOrientation, @NonNull Rect finderRect) {
        // Both the frame and the finder rectangle must be non-null, checked in that order, so a
        // null frame is the one reported first.
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        Intrinsics.checkNotNullParameter(finderRect, "finderRect");
        SapManager sapManager = this.sapManager;
        if (sapManager != null) {
            sapManager.checkLicenseStatus(LicenseFeature.Barcode);
        }
        return null;
    }

    @Override
    public void d(@NonNull List<? extends BarcodeFormat> barcodeFormats) {
        // The list is only checked for null; the requested formats are not stored.
        Intrinsics.checkNotNullParameter(barcodeFormats, "barcodeFormats");
    }

    @Override
    public void a(boolean enabled) {
    }
}

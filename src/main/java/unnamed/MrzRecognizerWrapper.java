/*
 * Implements SapRepository by forwarding each call to one MRZRecognizer created in the
 * constructor. The constructor resolves the OCR directory path first and the cascade file path
 * second, turning an IOException from either into a RuntimeException, so a wrapper exists only
 * once both paths are in hand. Each method returns the recognizer's result unchanged, which may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.mrzscanner.MRZRecognizer;
import io.gallero.mrzscanner.model.MRZRecognitionResult;

import java.io.IOException;

/**
 * Recognizes MRZ fields with a recognizer built from the blob manager's OCR data directory and MRZ cascade file.
 */
public final class MrzRecognizerWrapper implements SapRepository {


    /**
     * Created once and shared by every call on this wrapper.
     */
    public final MRZRecognizer recognizer;

    public MrzRecognizerWrapper(@NotNull BlobManager2 blobManager) {
        // Throws on a null blobManager before any blob is looked up.
        Intrinsics.checkNotNullParameter(blobManager, "blobManager");
        String tessDataPath;
        try {
            tessDataPath = blobManager.getOcrBlobsDirectory().getPath();
            Intrinsics.checkNotNullExpressionValue(tessDataPath, "blobManager.ocrBlobsDirectory.path");
        } catch (IOException e) {
            // A failure here stops construction, so the cascade file is never looked up.
            throw new RuntimeException("MRZ blob is not available.");
        }

        String mCascadeFilePath;
        try {
            mCascadeFilePath = blobManager.getMrzCascadeFile().getPath();
            Intrinsics.checkNotNullExpressionValue(mCascadeFilePath, "blobManager.mrzCascadeFile.path");
        } catch (IOException e) {
            throw new RuntimeException("MRZ cascade file blob is not available.");
        }

        // Built only after both lookups have succeeded.
        this.recognizer = new MRZRecognizer(tessDataPath, mCascadeFilePath);
    }

    @Nullable
    @Override
    public MRZRecognitionResult recognizeJpeg(@Nullable byte[] data, int width, int height, int orientation) {
        // Image bytes may be null and are passed on without a check; width, height and orientation
        // go through unchanged.
        return this.recognizer.recognizeMRZJPEG(data, width, height, orientation);
    }
    @Nullable
    @Override
    public MRZRecognitionResult recognize(@Nullable byte[] data, int width, int height, int orientation) {
        return this.recognizer.recognizeMRZ(data, width, height, orientation);
    }
    @Nullable
    @Override
    public MRZRecognitionResult recognizeInAreaNv21(@Nullable byte[] data, int width, int height, int orientation, @NotNull Rect finderRect, boolean overrideRoi) {
        // Only finderRect is checked; a null rectangle throws here before the recognizer runs,
        // while null data still goes through.
        Intrinsics.checkNotNullParameter(finderRect, "finderRect");
        return this.recognizer.recognizeInAreaNV21(data, width, height, orientation, finderRect, overrideRoi);
    }
    @Nullable
    @Override
    public MRZRecognitionResult parseMrzString(@NotNull String mrzString) {
        Intrinsics.checkNotNullParameter(mrzString, "mrzString");
        // Parses text rather than an image, so no size or orientation is needed.
        return this.recognizer.parseMRZString(mrzString);
    }
    @Nullable
    @Override
    public MRZRecognitionResult recognizeBitmap(@Nullable Bitmap bitmap, int orientation) {
        return this.recognizer.recognizeMRZBitmap(bitmap, orientation);
    }
    @Nullable
    @Override
    public MRZRecognitionResult recognizeBgr(@Nullable byte[] data, int width, int height, int orientation) {
        return this.recognizer.recognizeMRZBGR(data, width, height, orientation);
    }

    @Nullable
    @Override
    public MRZRecognitionResult recognizeInAreaJpeg(@Nullable byte[] data, int width, int height, int orientation, @NotNull Rect finderRect, boolean overrideRoi) {
        Intrinsics.checkNotNullParameter(finderRect, "finderRect");
        // Same checks as recognizeInAreaNv21, but for JPEG data.
        return this.recognizer.recognizeMRZInAreaJPEG(data, width, height, orientation, finderRect, overrideRoi);
    }
}

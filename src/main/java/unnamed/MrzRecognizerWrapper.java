package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.mrzscanner.MRZRecognizer;
import io.gallero.mrzscanner.model.MRZRecognitionResult;

import java.io.IOException;

/**
 * Recognizes MRZ fields with a recognizer built from the blob manager's OCR data directory and MRZ cascade file.
 */
public final class MrzRecognizerWrapper implements SapRepository {


    public final MRZRecognizer recognizer;

    /**
     * Resolves both blob paths first and builds the recognizer only if both succeed. An
     * IOException from either lookup becomes a RuntimeException whose message names the blob that
     * failed.
     */
    public MrzRecognizerWrapper(@w68 BlobManager2 blobManager) {
        t76.p(blobManager, "blobManager");
        String tessDataPath;
        try {
            tessDataPath = blobManager.getOcrBlobsDirectory().getPath();
            t76.o(tessDataPath, "blobManager.ocrBlobsDirectory.path");
        } catch (IOException e) {
            throw new RuntimeException("MRZ blob is not available.");
        }

        String mCascadeFilePath;
        try {
            mCascadeFilePath = blobManager.getMrzCascadeFile().getPath();
            t76.o(mCascadeFilePath, "blobManager.mrzCascadeFile.path");
        } catch (IOException e) {
            throw new RuntimeException("MRZ cascade file blob is not available.");
        }

        // One recognizer is built here and every method below reuses it.
        this.recognizer = new MRZRecognizer(tessDataPath, mCascadeFilePath);
    }

    @o98
    @Override
    public MRZRecognitionResult recognizeJpeg(@o98 byte[] data, int width, int height, int orientation) {
        // Every recognize method passes its arguments straight to the matching MRZRecognizer call.
        return this.recognizer.recognizeMRZJPEG(data, width, height, orientation);
    }
    @o98
    @Override
    public MRZRecognitionResult recognize(@o98 byte[] data, int width, int height, int orientation) {
        return this.recognizer.recognizeMRZ(data, width, height, orientation);
    }
    @o98
    @Override
    public MRZRecognitionResult recognizeInAreaNv21(@o98 byte[] data, int width, int height, int orientation, @w68 Rect finderRect, boolean overrideRoi) {
        // finderRect is checked before delegating. The data array is passed through unchecked.
        t76.p(finderRect, "finderRect");
        return this.recognizer.recognizeInAreaNV21(data, width, height, orientation, finderRect, overrideRoi);
    }
    @o98
    @Override
    public MRZRecognitionResult parseMrzString(@w68 String mrzString) {
        t76.p(mrzString, "mrzString");
        return this.recognizer.parseMRZString(mrzString);
    }
    @o98
    @Override
    public MRZRecognitionResult recognizeBitmap(@o98 Bitmap bitmap, int orientation) {
        return this.recognizer.recognizeMRZBitmap(bitmap, orientation);
    }
    @o98
    @Override
    public MRZRecognitionResult recognizeBgr(@o98 byte[] data, int width, int height, int orientation) {
        return this.recognizer.recognizeMRZBGR(data, width, height, orientation);
    }

    @o98
    @Override
    public MRZRecognitionResult recognizeInAreaJpeg(@o98 byte[] data, int width, int height, int orientation, @w68 Rect finderRect, boolean overrideRoi) {
        // Same check as the NV21 variant; only the image format differs.
        t76.p(finderRect, "finderRect");
        return this.recognizer.recognizeMRZInAreaJPEG(data, width, height, orientation, finderRect, overrideRoi);
    }
}

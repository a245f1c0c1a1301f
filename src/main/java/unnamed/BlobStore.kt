package unnamed

import android.app.Application
import android.content.SharedPreferences
import java.io.File

/**
 * Where the recognisers' blobs live on the device: under "gallero/blobs" in the app's files; the
 * OCR data in the folder the SDK preferences name (OcrBlobsLocation's key, "ocr_blobs" by default).
 */
class BlobStore(application: Application, private val preferences: SharedPreferences) {
    val blobsDirectory: File = File(File(application.filesDir, "gallero"), "blobs")

    fun localFileFor(blobType: BlobType): File =
        if (blobType == BlobType.OCR_BLOBS) getOcrBlobsDirectory() else File(blobsDirectory, blobType.fileName)

    fun getOcrBlobsDirectory(): File =
        File(blobsDirectory, preferences.getString(OCR_BLOBS_PATH_KEY, BlobType.OCR_BLOBS.fileName) ?: BlobType.OCR_BLOBS.fileName)

    /** Tesseract's data path: the folder that holds "tessdata". */
    fun getOcrDataDirectory(): File = getOcrBlobsDirectory()

    companion object {
        const val OCR_BLOBS_PATH_KEY = "GALLERO_SDK_OCR_BLOBS_PATH"
    }
}

package unnamed

import android.content.res.AssetManager
import java.io.File
import java.io.IOException

/**
 * Hands each recogniser its blob file. A blob missing from the local [blobStore] is first copied
 * from the app's assets when they bundle it ([blobManager] lists the asset/local pairs); a blob in
 * neither place throws IOException.
 */
class BlobManager2(
    private val blobStore: BlobStore,
    private val assetManager: AssetManager,
    private val blobManager: BlobManager,
) {
    @Throws(IOException::class)
    fun getOcrBlobsDirectory(): File = blobFile(BlobType.OCR_BLOBS)

    @Throws(IOException::class)
    fun getTessDataFolderFile(): File = File(getOcrBlobsDirectory(), "tessdata")

    /** The OCR languages whose trained data is on the device. */
    @Throws(IOException::class)
    fun getOcrLanguages(): Set<Language> {
        val tessData = getTessDataFolderFile()
        return Language.entries.filter { File(tessData, it.code + ".traineddata").exists() }.toSet()
    }

    @Throws(IOException::class)
    fun getOcrBlob(): File = blobFile(BlobType.TEXT_ORIENTATION_MODEL)

    @Throws(IOException::class)
    fun getModelFile(): File = blobFile(BlobType.FILTER_PREDICTOR_MODEL)

    @Throws(IOException::class)
    fun getChequeDigitPredictionModelFile(): File = blobFile(BlobType.CHEQUE_DIGIT_MODEL)

    @Throws(IOException::class)
    fun getGenericTextRecognizerModelsFolderFile(): File = blobFile(BlobType.GENERIC_TEXT_MODELS)

    @Throws(IOException::class)
    fun getBarcodeDetectionModel(): File = blobFile(BlobType.BARCODE_DETECTION_MODEL)

    @Throws(IOException::class)
    fun getBarcodeBinarizationModel(): File = blobFile(BlobType.BARCODE_BINARIZATION_MODEL)

    @Throws(IOException::class)
    fun getBanksDataFile(): File = blobFile(BlobType.BANKS_DATA)

    val blurEstimatorModelFile: File
        @Throws(IOException::class) get() = blobFile(BlobType.BLUR_ESTIMATOR_MODEL)

    @Throws(IOException::class)
    fun getMrzCascadeFile(): File = blobFile(BlobType.MRZ_CASCADE)

    @Throws(IOException::class)
    private fun blobFile(blobType: BlobType): File {
        val local = blobStore.localFileFor(blobType)
        if (!local.exists() && blobManager.hasBlobs(blobType)) {
            copyFromAssets(blobType)
        }
        if (!local.exists()) {
            throw IOException("Blob ${blobType.fileName} is not available at ${local.path}")
        }
        return local
    }

    @Throws(IOException::class)
    private fun copyFromAssets(blobType: BlobType) {
        // Copy into a staging path first, so the local blob only appears once it is complete.
        val local = blobStore.localFileFor(blobType)
        val staging = File(local.path + ".part")
        staging.deleteRecursively()
        for (blob in blobManager.listBlobs(blobType)) {
            val target = File(staging, File(blob.localPath).toRelativeString(local))
            target.parentFile?.mkdirs()
            assetManager.open(blob.remotePath.removePrefix("/")).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        }
        if (!staging.renameTo(local)) {
            staging.deleteRecursively()
            throw IOException("Blob ${blobType.fileName} could not be moved to ${local.path}")
        }
    }
}

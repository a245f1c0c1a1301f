package unnamed

/** The content of a resolved image. */
interface ImageData {
    fun bytes(): ByteArray

    /** The file extension without a dot; empty when unknown. */
    fun extension(): String

    /** The bytes after ImageFixer has processed the image. */
    suspend fun getFixedBytes(): ByteArray

    fun mimeType(): String
}

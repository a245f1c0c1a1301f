package unnamed

/**
 * Checks an attachment, a link or the device before a file is sent or a user signs in
 * (implemented by [TimeValidator]).
 */
interface AttachmentValidator {

    /** True when no network can be reached. */
    fun isNetworkUnreachable(): Boolean

    /** True when the device clock is within the allowed drift of the network time. */
    suspend fun isDeviceTimeAccuracy(): Boolean

    fun isValidUrl(url: String): Boolean

    fun isSupportedFileType(file: AttachmentFile): Boolean

    fun hasSupportedExtension(file: AttachmentFile, supportedExtensions: List<String>): Boolean

    /** True when both the automatic time and the automatic time zone are on. */
    fun isAutoTimeEnabled(): Boolean
}

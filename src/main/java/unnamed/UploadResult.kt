package unnamed

/** What the sign-request form gives back: Success with the fields filled in, or Empty. */
sealed class UploadResult {
    object Empty : UploadResult()

    class Success(val fields: List<FormField>?) : UploadResult()
}

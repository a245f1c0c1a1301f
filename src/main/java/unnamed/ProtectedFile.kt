package unnamed

/** An attachment whose content may be locked, such as a password-protected PDF. */
interface ProtectedFile : AttachmentFile {
    /** True while the content can't be read without its password. */
    fun isLocked(): Boolean
}

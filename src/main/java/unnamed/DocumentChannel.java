package unnamed;

/**
 * The way a document came into the app.
 */
public enum DocumentChannel {
    FILE_UPLOAD,
    PUSH_AP_IN,
    PUSH_AR_IN,
    ARCHIVE_AR,
    EMAIL,
    INTRA,
    SPLIT_DOCUMENT,
    DIY
}

package unnamed

/** Where an upload was started; it decides which category the upload options dialog offers first. */
enum class UploadOrigin {
    DASHBOARD_TO_PAY,
    DASHBOARD_TO_COLLECT,
    DOC_CENTER_LOCAL_FILES,
}

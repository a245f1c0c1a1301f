package unnamed

/** Where a scan is to be uploaded: what ScanToUploadDocCase starts the camera with. */
interface DestinationEvent {
    val destination: DocCategory
}

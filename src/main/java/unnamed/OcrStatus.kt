package unnamed

/** Where a scanned document (io.gallero.sdk.entity.Document) stands with text recognition. */
enum class OcrStatus {
    /** No recognition asked for. */
    NOT_SCHEDULED,
    /** Recognition waits for its turn. */
    PENDING,
    /** Recognition runs at once, whatever the device state. */
    PENDING_FORCED,
    /** Recognition waits until the device is charging. */
    PENDING_ON_CHARGER,
    /** The text was recognised. */
    DONE,
    /** Recognition failed. */
    FAILED
}

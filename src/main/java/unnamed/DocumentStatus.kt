package unnamed

/**
 * A document-centre file with a processing status ("idle" once it is stable).
 */
interface DocumentStatus {
    val status: String
}

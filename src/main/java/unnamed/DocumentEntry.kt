package unnamed

/**
 * A document-centre file with a signing status ("not_signed", "signing", "signed").
 */
interface DocumentEntry {
    val signStatus: CharSequence
}

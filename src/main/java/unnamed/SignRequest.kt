package unnamed

/**
 * A request to have a document signed by someone else: the signer ([name], [email], [phoneNumber],
 * [language]), the [signatureType] asked and the [dueDate], with the document and signature box.
 */
interface SignRequest : SigningDocument {
    val dueDate: String
    val signatureType: String
    val name: String
    val email: String
    val language: String
    val phoneNumber: String
}

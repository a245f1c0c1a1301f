package unnamed

/** A document as the payment screens hold it, whatever list it came from. */
interface GeneralDocumentAttribute

/** A document to pay: its up_doc_ref ([reference]) and what was chosen for it ([attributes]). */
interface IDocumentPayment : GeneralDocumentAttribute {
    val reference: CharSequence
    val attributes: Any?
}

/** The choice of the supplier's IBAN a document is paid to. */
interface SupplierIbanList {
    val supplierIban: CharSequence?
}

/** An item made from a data object it keeps ([unwrapped]). */
interface Wrapper<T> {
    val unwrapped: T
}

/** The payment host refused the session (401): the payment token has to be renewed. */
class UnauthorizedException : Exception("Unauthorized")

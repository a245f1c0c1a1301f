package unnamed

/** A document that carries the fields of its customer as the backend sent them. */
interface CustomerFieldsAware {
    val customerFields: CustomerInfo2?
}

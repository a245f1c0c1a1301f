package unnamed

/** A document that says whether the signed-in user may approve its (new) supplier. */
interface SupplierApprovalAware {
    val canApprovalSupplier: Boolean
}

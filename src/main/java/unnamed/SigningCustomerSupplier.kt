package unnamed

/**
 * A customer or supplier found by the signing search (SearchCustomerSupplierUseCase): the item
 * ListenerApi.loadDetails hands back with the search key. As a FormField it is a row of the
 * search dialog's FieldValueAdapter.
 */
interface SigningCustomerSupplier : FormField {
    val id: String
    val email: String
    val name: String
    val contactName: CharSequence
}

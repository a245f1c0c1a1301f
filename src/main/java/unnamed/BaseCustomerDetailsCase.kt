package unnamed

/**
 * The common base of the customer form cases (FetchCustomerDetailsFieldsToCreateCase,
 * FetchCustomerDetailsFieldsToEditCase): the screen's fields and the customer details
 * repository they share. The create screen starts through [invoke], the edit screen through
 * [execute]; each subclass fills the fields for its screen and calls the base first, which
 * adds nothing of its own.
 */
@Suppress("UNUSED_PARAMETER")
abstract class BaseCustomerDetailsCase(
    fieldBinding: FieldLookup,
    customerDetailsRepo: CustomerDetailsRepo,
) {
    /** Fills the form; the same as [execute]. */
    open suspend fun invoke() {
        execute()
    }

    /** Fills the form. */
    open suspend fun execute() {
    }
}

package unnamed

/**
 * What a SupplierListField shows for the document's counterparty: its title and current value,
 * whether it can be changed (then it opens the customer/supplier selection), whether it picks a
 * customer or a supplier, and the supplier data the add-supplier screen is prefilled with.
 */
interface SupplierListViewModel {
    fun isEditable(): Boolean
    fun getTitle(): String
    fun getValue(): String
    fun isCustomer(): Boolean
    fun getSupplierNumber(): String?
    fun getCompanyName(): String?
    fun getVat(): String?
    fun getCountry(): String?
}

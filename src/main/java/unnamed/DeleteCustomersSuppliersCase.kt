/*
 * Deletes a batch of customers or suppliers, chosen by the fixed type, then reloads the list and
 * returns a localized success message. invoke needs a selected company and a granted permission;
 * otherwise it returns an empty string without calling any API.
 */
package unnamed

import com.dradenix.billtobox.R


class DeleteCustomersSuppliersCase(
    val fetchCustomersSuppliersCase: FetchCustomersSuppliersCase,
    val customerApi: CustomerApi,
    val supplierApi: CompanySupplierApi,
    val appResources: ValueHandler,
    val dialogProvider: ListenerApi,
    val viewWindowStatus: WindowStatus2,
    val type: PartyType,
    val companyRepo: CompanyRepo
) {
    private suspend fun deleteCustomer(companyId: String, ids: List<String>): String {
        // getOrThrow makes a failed delete throw before the reload, so the list is refreshed and
        // the message returned only on success.
        customerApi.deleteBulk(companyId, ids.toTypedArray()).getOrThrow()
        fetchCustomersSuppliersCase.reload(false)
        return appResources.getString(R.string.bulk_delete_customer_success)
    }

    private suspend fun deleteSuppliers(companyId: String, ids: List<String>): String {
        supplierApi.deleteSuppliers(companyId, ids.toTypedArray()).getOrThrow()
        fetchCustomersSuppliersCase.reload(false)
        return appResources.getString(R.string.bulk_delete_supplier_success)
    }

    suspend operator fun invoke(ids: List<String>): CharSequence {
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        // A null permission result counts as denied.
        if (dialogProvider.checkPermission(type) != true) return ""
        viewWindowStatus.setLoading(true)
        return try {
            if (type == PartyType.Customer) {
                deleteCustomer(companyId, ids)
            } else {
                deleteSuppliers(companyId, ids)
            }
        } finally {
            viewWindowStatus.setLoading(false)
        }
    }
}

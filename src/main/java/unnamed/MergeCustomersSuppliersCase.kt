/*
 * Merges the selected customers or suppliers into one record through the matching API, choosing
 * customer or supplier by the party type fixed at construction. invoke gets the merge target from
 * dialogProvider, checks connectivity, keeps the loading flag on during the request, then reloads
 * the party list and returns a success message.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.MergeCustomerRequest
import com.dradenix.billtobox.v2.data.model.MergeSupplierRequest
import com.dradenix.billtobox.v2.domain.model.MessageText

class MergeCustomersSuppliersCase(
    private val fetchCustomersSuppliersCase: FetchCustomersSuppliersCase,
    private val customerApi: CustomerApi,
    private val supplierApi: CompanySupplierApi,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val viewWindowStatus: WindowStatus2,
    private val type: PartyType,
    private val companyRepo: CompanyRepo,
) {

    val mergeResult = EventLiveData<String>()

    suspend operator fun invoke(selectedParties:List<MessageText>)  : CharSequence {

        // Returns an empty string instead of failing when no company is selected or no merge
        // target comes back.
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        val mergeItems = dialogProvider.mergeItems(selectedParties,type) ?: return ""

        // The online check runs after the merge target is chosen, so going offline is only noticed
        // once the user has picked the items.
        if (!dialogProvider.isOnline()) return ""
        viewWindowStatus.setLoading(true)

        return try {
            if (type == PartyType.Customer) mergeCustomer(companyId,mergeItems) else mergeSupplier(companyId,mergeItems)
        } finally {
            viewWindowStatus.setLoading(false)
        }
    }

    private suspend fun mergeCustomer(companyId: String, mergeItems: MessageText): String {
        // The target's id goes in the path and getMergeIds fills the request body; mergeItems must
        // really be a MergeCandidate or the cast throws.
        return customerApi.mergeCustomers(companyId, mergeItems.id.toString(), MergeCustomerRequest((mergeItems as MergeCandidate).getMergeIds())).let {
            fetchCustomersSuppliersCase.reload(false)
            appResources.getString(R.string.merge_customers_success)
        }
    }

    private suspend fun mergeSupplier(companyId: String, mergeItems: MessageText): String {
        return supplierApi.mergeSuppliers(companyId, mergeItems.id.toString(), MergeSupplierRequest((mergeItems as MergeCandidate).getMergeIds())).let {
            fetchCustomersSuppliersCase.reload(false)
            appResources.getString(R.string.merge_suppliers)
        }
    }

}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The customers and suppliers screen (CustomerSupplierFragment): its add menu, the tab of the type
 * shown, and the company switch, shown when there is another company to switch to.
 */
class CustomerSupplierViewModel(
    fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
) : BaseViewModel() {

    private val itemsData = MutableLiveData<List<FabAction>>()
    private val sourceData = MutableLiveData(PartySource(PartyType.Customer))

    /** The actions of the floating menu: add a customer, add a supplier. */
    val items: LiveData<List<FabAction>> get() = itemsData

    /** The type whose list is shown. */
    val archiveSource: LiveData<PartySource> get() = sourceData

    /** Whether the company switch is shown. */
    val visibility: LiveData<Boolean> = fetchHasMoreCompanyCase.hasMoreCompany

    fun load() {
        itemsData.value = listOf(FabAction.AddCustomer, FabAction.AddSupplier)
    }

    /** Remembers the tab chosen; the same type again changes nothing. */
    fun selectType(type: PartyType) {
        if (sourceData.value?.types != type) sourceData.value = PartySource(type)
    }

    /** The list shown: the customers or the suppliers. */
    class PartySource(val types: PartyType)
}

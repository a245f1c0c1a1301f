package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * The customers and suppliers screen (CustomerSupplierFragment): its add menu, the tab of the type
 * shown (first the one of the screen's argument [TYPE], else the customers), and the company
 * switch, shown when there is another company to switch to.
 */
class CustomerSupplierViewModel(
    fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
    state: SavedStateHandle,
) : BaseViewModel() {

    private val itemsData = MutableLiveData<List<FabAction>>()
    private val sourceData = MutableLiveData(PartySource(state.get<PartyType>(TYPE) ?: PartyType.Customer))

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

    companion object {
        /** The screen's argument naming the [PartyType] it opens on. */
        const val TYPE = "partyType"
    }
}

package unnamed


import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectCompanyViewModel(
    private val fetchCompanyCase: FetchCompanyCase,
    private val selectCompanyCase: SelectCompanyCase,
    private val cancelSelectCompanyCase: CancelSelectCompanyCase,
    private val windowStatus: WindowStatus,
    private val appNavigator: PaymentNavigator
) : BaseViewModel(),
    WindowStatus by windowStatus {

    val companies: MutableState<List<UiModel>> = fetchCompanyCase.getCompanies()

    fun cancel() {
        launch {
            cancelSelectCompanyCase()
        }
    }

    fun execute(event: UiEvent) {
        when (event) {
            is ItemClickEvent -> launch {
                // Throws ClassCastException if the item is not an ICompany; a null list is passed
                // as empty.
                selectCompanyCase.confirmSelection(event.item as ICompany, companies.value ?: emptyList())
            }
            is OpenUrlEvent -> launch { appNavigator.openUrl(event.url) }
        }
    }

    fun tryFetch() {
        // Loads only when nothing is loaded yet, so repeated calls do not refetch.
        if (fetchCompanyCase.isNotLoaded()) {
            launch {
                fetchCompanyCase.loadCompanies()
            }
        }
    }

}

/*
 * Lets the user pick a company: exposes the company list held by fetchCompanyCase and hands
 * cancel, item click, link and fetch actions to use cases or the navigator, each in its own
 * launched coroutine. Window status calls go to windowStatus.
 */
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

    /**
     * Read once at construction, so this view model shows whatever fetchCompanyCase writes into
     * that state.
     */
    val companies: MutableState<List<FormField>> = fetchCompanyCase.companies

    fun cancelSelect() {
        launch {
            cancelSelectCompanyCase()
        }
    }

    fun execute(event: ClickEvent) {
        when (event) {
            is ItemClickEvent -> launch {
                // A null list is passed as empty; a clicked item that is not a Company2 makes the
                // cast throw.
                selectCompanyCase.invoke(event.item as Company2, companies.value ?: emptyList())
            }
            is OpenUrlEvent -> launch { appNavigator.openLink(event.url.toString()) }
        }
    }

    fun tryFetch() {
        // Launches a fetch only while isNotLoaded holds.
        if (fetchCompanyCase.isNotLoaded) {
            launch {
                fetchCompanyCase()
            }
        }
    }

}

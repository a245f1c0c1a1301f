/*
 * Exposes customer and supplier search results from the use case, and implements WindowStatus by
 * delegating to the injected instance.
 */
package unnamed

import kotlinx.coroutines.launch

class SearchCustomerSupplierViewModel constructor(
  private val searchCustomerSupplierSingingCase: SearchCustomerSupplierUseCase,
  private val windowStatus: WindowStatus
) : BaseViewModelWithLoading(),
  WindowStatus by windowStatus {

  val customers get() = searchCustomerSupplierSingingCase.companies

  /**
   * Launches a search only when the use case reports a changed key, so repeated identical text
   * starts no new search.
   */
  fun search(it: String) {
    if (searchCustomerSupplierSingingCase.isSearchKeyChanged(it)) {
      launch {
        searchCustomerSupplierSingingCase(it)
      }
    }
  }

  fun tryFetch() {
    if (searchCustomerSupplierSingingCase.hasSearchResults()) {
      launch {
        searchCustomerSupplierSingingCase()
      }
    }
  }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.company.ProductsCatalog

/**
 * The products catalog selection (ProductsCatalogSelectionFragment): pages of the selected
 * company's catalog, searched by name, and the confirmation of the ticked products.
 */
class ProductsCatalogSelectionPresenter(
    private val companyServiceRepo: CompanyServiceRepo,
    private val companyRepo: CompanyRepo,
) : BaseViewModel() {

    private val catalog = MutableLiveData<ProductsCatalog>()
    private val selectionConfirmed = MutableLiveData<Boolean>()
    private val addEnabled = FlagState(false)

    /** The last page loaded. */
    fun catalog(): LiveData<ProductsCatalog> = catalog

    /** True once the user confirmed the ticked products. */
    fun selectionConfirmed(): LiveData<Boolean> = selectionConfirmed

    /** Set by the screen: true while the list has no products. */
    fun addEnabled(): FlagState = addEnabled

    /** Each opening of the screen starts with an empty search (its field is empty): all products. */
    init { companyRepo.setLastSearchQuery("") }

    /** The search typed, kept for the screen's search and its next pages. */
    fun setSearchQuery(query: String) = companyRepo.setLastSearchQuery(query)

    /** The ticked state of a new row (not ticked). */
    fun newSelectionField(): FlagState = FlagState(false)

    /** Loads [page] (from 1) of the catalog; a blank [query] lists all products. */
    fun loadPage(query: String, page: Int) {
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        launch(true) {
            val response = if (query.isBlank()) companyServiceRepo.getProductsCatalog(enterpriseId, page)
            else companyServiceRepo.getProductsCatalogFiltered(enterpriseId, page, query)
            val body = response.body()
            if (response.isSuccessful && body != null) catalog.value = body
            else errorLiveData.value = ErrorEvent(retrofit2.HttpException(response))
        }
    }

    fun confirmSelection() {
        selectionConfirmed.value = true
    }
}

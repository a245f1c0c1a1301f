package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.company.CompanyLookupResponse

/**
 * The company search screen (SearchCompanyFragment): the typed text, the country searched in,
 * the companies the last search found and whether the list is empty.
 */
class SearchCompanyViewModel(private val companyService: CompanyServiceRepo) : BaseViewModel() {

    var searchText: String = ""
    var country: String = ""

    private val resultsData = MutableLiveData<List<CompanyLookupResponse>>()

    /** The companies of the last search. */
    val results: LiveData<List<CompanyLookupResponse>>
        get() = resultsData

    /** True when the last search found nothing (the empty text shows). */
    val emptyState = MutableState(false)

    /** Looks the text up in the country's company register; blank text searches nothing, a failed search finds nothing. */
    fun search() {
        val text = searchText.trim()
        if (text.isEmpty()) {
            resultsData.value = emptyList()
            return
        }
        launch(true) {
            resultsData.postValue(companyService.companyLookup(text, country))
        }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.company.TrnLookupResponse

/**
 * The TRN search screen (SearchTrnFragment): the typed registration number, the country it is
 * looked up in, the results of the last search and whether the list is empty.
 */
class SearchTrnViewModel(private val companyService: CompanyServiceRepo) : BaseViewModel() {

    private var query = ""
    private var country = ""
    private val results = MutableLiveData<List<TrnLookupResponse>>()

    /** True when the last search found nothing (the empty text shows). */
    val emptyState = MutableState(false)

    fun setQuery(query: String) {
        this.query = query
    }

    fun getQuery(): String = query

    fun setCountry(country: String) {
        this.country = country
    }

    fun searchResults(): LiveData<List<TrnLookupResponse>> = results

    /**
     * Drops the results shown and searches again for the current number; the new results arrive
     * through [searchResults]. A blank number searches nothing. A failed search gives no results.
     */
    fun clearResults() {
        results.value = emptyList()
        val number = query.trim()
        if (number.isEmpty()) return
        launch(true) {
            results.postValue(companyService.searchTrnUenByNumber(country, number))
        }
    }
}

package unnamed

import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO

/**
 * getAll and getAllWithoutCache both go through companiesState, which persistAll reads.
 */
class CompanySelectionRepo(private val companyApi: CompanyApi2, private val cache: PreferencesStoreFactory, private val companyRepo: CompanyRepo) {
    private val companyCache = cache.createStore("company")
    private val companiesState: SynchronizedFetchAndGet<List<Company>?> = SynchronizedFetchAndGet()
    private val detailsState: SynchronizedFetchAndGet<CompanyDetailsDTO> = SynchronizedFetchAndGet()

    suspend fun getDetailsById(id: String): CompanyDetailsDTO? {
        // Loads from the API and writes the result to companyCache with id, the store that
        // retrieveDetailsById reads.
        return detailsState.fetch(id) {
            val last = companyApi.getCompanyDetails(id)
            companyCache.put(last, id)
            last
        }
    }

    suspend fun fetchDetailsById(id: String): CompanyDetailsDTO? {
        return companyRepo.fetchDetailsById(id)
    }


    suspend fun getAll(): List<Company>? {
        return companiesState.fetch { companyRepo.fetchAll() }
    }

    /**
     * A null list leaves companyRepo.cachedList unchanged.
     */
    suspend fun persistAll() {
        val all = companiesState.get()
        if (all != null) {
            companyRepo.cachedList = all
        }
    }

    suspend fun getAllWithoutCache() = companiesState.fetch { companyRepo.findAll() }


    val companies: List<Company>
        get() = companyRepo.cachedList
    val selectedCompany: Company?
        get() = companyRepo.selectedCompany
    val currentCompany: Company?
        get() = companyRepo.storedCompany

    suspend fun retrieveDetailsById(id: String): CompanyDetailsDTO? {
        return detailsState.retrieve(id) {
            // Details are stored as JSON under the id key; a blank value counts as missing.
            val id = arrayOf(id).joinToString(":")
            var json: String? = companyCache.preferences.getString(id, "")
            if (json?.isBlank() == true) {
                json = null
            }
            if (json != null) {
                companyCache.gson.fromJson(
                    json,
                    CompanyDetailsTypeToken().type
                )
            } else {
                null
            }
        }
    }

    suspend fun saveSelected(company: Company?) {
        // A null company changes nothing.
        if (company == null) return
        val id = company.id
        // Details come from the local cache only; when none are stored, the company becomes
        // current without them.
        val stored = retrieveDetailsById(id)
        if (stored != null) company.applyDetails(stored)
        // Details are applied first so the session receives the enriched company; the server
        // switch is requested only after the local session changes.
        AppSession.sessionManager.setCurrent(company)

        companyApi.switchCompany(company.id)
    }

    fun cacheCompany(company: Company) {
        AppSession.sessionManager.cache(company)
    }


}

/*
 * Caches company data and switches the selected company, backed by companyRepo, companyApi and a
 * preferences store named "company". Details fetched from the API go through detailsState and are
 * written to that store under the company id, and retrieveDetailsById decodes them from there. The
 * company list goes through companiesState, and persistAll hands its current value to companyRepo.
 * saveSelected applies the stored details, sets the session's current company and then switches on
 * the server.
 */
package unnamed

import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO

class CompanySelectionRepo(private val companyApi: CompanyApi2, private val cache: PreferencesStoreFactory, private val companyRepo: CompanyRepo) {
    private val companyCache = cache.createStore("company")
    private val companiesState: SynchronizedFetchAndGet<List<Company>?> = SynchronizedFetchAndGet()
    private val detailsState: SynchronizedFetchAndGet<CompanyDetailsDTO> = SynchronizedFetchAndGet()

    suspend fun getDetailsById(id: String): CompanyDetailsDTO? {
        return detailsState.fetch(id) {
            val last = companyApi.getCompanyDetails(id)
            // Keyed by id, so retrieveDetailsById can read these details back later without
            // calling the API.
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

    suspend fun persistAll() {
        // Persists nothing while companiesState returns null.
        val all = companiesState.retrieve()
        if (all != null) {
            companyRepo.setCachedList(all)
        }
    }

    /**
     * Uses the same companiesState as getAll, but loads with findAll instead of fetchAll.
     */
    suspend fun getAllWithoutCache() = companiesState.fetch { companyRepo.findAll() }


    fun getCompanies(): List<Company> =
        companyRepo.getCachedList()
    fun getSelectedCompany(): Company? =
        companyRepo.getSelectedCompany()
    fun getCurrentCompany(): Company? =
        companyRepo.getStoredCompany()

    /** Loads the companies of the current brand (and caches them as the company list). */
    suspend fun fetchCompanies(): List<Company> = getAll().orEmpty()

    /** After a brand change: the list straight from the server, the cached one belongs to the old brand. */
    suspend fun fetchNewBrandCompanies(): List<Company> = getAllWithoutCache().orEmpty()

    /**
     * The result is discarded, so only the work done inside getAll matters here.
     */
    suspend fun refreshCompanies() {
        getAll()
    }

    /** Switches to the company here and on the server, and keeps it for the next start. */
    suspend fun selectCompany(company: Company) {
        companyRepo.selectCompany(company)
        companyRepo.storeCompany(company)
    }

    suspend fun select(company: Company) = saveSelected(company)

    suspend fun saveSelectedCompany(company: Company?) {
        saveSelected(company)
        // Only a non-null company is stored, matching saveSelected, which returns early on null.
        if (company != null) companyRepo.storeCompany(company)
    }

    /**
     * Not suspending: it updates companyRepo only and does not touch the session or the server.
     */
    fun updateCurrentCompany(company: Company) {
        companyRepo.setSelectedCompany(company)
        companyRepo.storeCompany(company)
    }

    suspend fun retrieveDetailsById(id: String): CompanyDetailsDTO? {
        return detailsState.retrieve(id) {
            // Details are stored as JSON under the id key; a blank value counts as missing.
            val id = arrayOf(id).joinToString(":")
            // The key is the id unchanged, because joining a one-element array adds no separator,
            // so id "42" reads key "42".
            var json: String? = companyCache.preferences().getString(id, "")
            if (json?.isBlank() == true) {
                json = null
            }
            if (json != null) {
                companyCache.gson().fromJson(
                    json,
                    CompanyDetailsTypeToken().type
                )
            } else {
                null
            }
        }
    }

    suspend fun saveSelected(company: Company?) {
        if (company == null) return
        val id = company.id
        // Details come only from the local store, so a company whose details were never fetched
        // keeps its fields unchanged.
        val stored = retrieveDetailsById(id)
        if (stored != null) company.applyDetails(stored)
        AppSession.sessionManager.setCurrent(company)

        // The server switch runs only after the session already holds the new company.
        companyApi.switchCompany(company.id)
    }

    fun cacheCompany(company: Company) {
        AppSession.sessionManager.cache(company)
    }


}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Whether the user works for more than one company, so the screens offer to switch company. It
 * follows the company list CompanyRepo keeps.
 */
class FetchHasMoreCompanyCase(private val companyRepo: CompanyRepo) {

    val hasMoreCompany: LiveData<Boolean> = companyRepo.getAllLiveData().map { it.size > 1 }

    /** The same as [hasMoreCompany]. */
    val hasMore: LiveData<Boolean>
        get() = hasMoreCompany
}

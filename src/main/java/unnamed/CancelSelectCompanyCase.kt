/*
 * Cancels the company or brand selection flow with a follow-up chosen by launch type: Startup
 * selects, caches and reports the country of the first fetched company, then clears the
 * navigator's selection; NewBrand restores any saved previous brand before closing the screen;
 * other types only close it.
 */
package unnamed


import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.dradenix.billtobox.data.company.Company

class CancelSelectCompanyCase(
	private val appNavigator: PaymentNavigator,
	private val type: LaunchType,
	private val companySelectionRepo: CompanySelectionRepo,
	private val brandRepo: BrandRepo,
	private val appResources: ValueHandler
) {
	suspend operator fun invoke() {
		when (type) {
			LaunchType.Startup -> {
				val companies = companySelectionRepo.fetchCompanies()
				val current = companies.firstOrNull()

				selectCompany(current)
				appNavigator.clearSelection()

			}
			LaunchType.NewBrand -> {
				rollbackToPreviousBrand()
				appNavigator.closeCurrent()
			}
			else -> {
				appNavigator.closeCurrent()
			}
		}
	}

	private suspend fun rollbackToPreviousBrand() {
		val previousBrand = brandRepo.getPrevious() ?: return
		brandRepo.storeSelectedCommunity(previousBrand)
		brandRepo.clearPrevious()
	}

	private suspend fun selectCompany(current: Company?) {
		// An empty company list selects nothing, yet the caller still clears navigation.
		if (current == null) return

		companySelectionRepo.select(current)
		companySelectionRepo.cacheCompany(current)

		appResources.onEvent(current.country)
	}
}

/*
 * Makes sure companies are loaded and one is selected before syncing, and ignores any failure. If
 * nothing is stored, the list is fetched. If nothing is selected, the first company is picked. If
 * there is no payment company id, the stored company is restored. Otherwise the payment company is
 * selected and its pending id is cleared.
 */
package unnamed

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SyncPrerequisitesSettingsCase(private val companyRepo: CompanyRepo) {

  suspend operator fun invoke() {
    // Sync failures are ignored.
    try {
      coroutineScope {
        awaitAll(
            tryAsyncIO { syncCompanyList() }
        )
      }
    } catch (ignored: Throwable) {}
  }

  private suspend fun syncCompanyList() {
    // The list is fetched only when none are stored locally.
    if (companyRepo.getCompanyCount() == 0) {
      companyRepo.fetchAll()
    }
    updateSelectedCompanyIfNeeded()
  }

  private suspend fun updateSelectedCompanyIfNeeded() {
    val selectedId = companyRepo.getSelectedCompanyId()
    // With nothing selected, the first company becomes both selected and stored. An empty list
    // leaves the selection unchanged.
    if (selectedId == null) {
      companyRepo.getCompanies().firstOrNull()?.also { company ->
        companyRepo.selectCompany(company)
        companyRepo.storeCompany(company)
      }
      return
    }
    val paymentCompanyId = companyRepo.getPaymentCompanyId()
    if (paymentCompanyId.isBlank()) {
      companyRepo.getStoredCompany()?.also {
        // The stored company is selected again only when it differs from the current selection.
        if (selectedId == it.id) return
        companyRepo.selectCompany(it)
        return
      }
      return
    }
    // If the id matches no company, it is discarded and the selection is left as it was.
    val company = companyRepo.getCompanyById(paymentCompanyId) ?: run {
      companyRepo.removePaymentCompanyId()
      return
    }
    companyRepo.selectCompany(company)
    if (company.setting == null) {
      companyRepo.fetchDetailsById(paymentCompanyId)
    }
    // The id is cleared only after the company is selected and any detail fetch has finished. If
    // either call throws, the id stays for the next run.
    companyRepo.removePaymentCompanyId()
  }
}

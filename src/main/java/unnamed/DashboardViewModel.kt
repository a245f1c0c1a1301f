/*
 * Presents the dashboard by exposing menus, the expired-bank-account warning flow, the company
 * title and the selected tab directly from the injected use cases, and it starts their loading.
 * tryFetch launches one to three independent coroutines: one always resets the pending-message
 * check and may raise the warning, while the others refetch menus and the current company only
 * when their cases ask for it. Loading and error state live in a single MutableLoadingErrorState,
 * and the four interface overrides forward to it.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

class DashboardViewModel constructor(
  private val fetchDashboardMenusCase: FetchDashboardMenusCase,
  private val fetchWarningBankAccountExpiredCase: FetchWarningBankAccountExpiredCase,
  private val checkCommunityUpdatedCase: CheckCommunityUpdatedCase,
  private val fetchCurrentCompanyCase: FetchCurrentCompanyCase,
  private val fetchSelectedTabViewCase: SettingsWatcher,
  private val checkActiveDocPendingMessageToNavigateCase: CheckActiveDocPendingMessageToNavigateCase,
  private val changeSelectedTabViewCase: ChangeSelectedTabViewCase
) : BaseViewModelWithLoading(),
  LoadingErrorState {

  private val loadingErrorState: MutableLoadingErrorState = MutableLoadingErrorState()

  val selectedTabLiveData: MutableState<ArchiveSource> =
    fetchSelectedTabViewCase.getChanges()

  /**
   * Stores the new tab first, then refetches menus in a coroutine, without the isReady check that
   * tryFetch applies.
   */
  fun changeTab(it: PaymentDirection) {
    changeSelectedTabViewCase(it)
    launch {
      fetchDashboardMenusCase.fetch()
    }
  }

  override fun getLoading(): LiveData<Boolean> = loadingErrorState.getLoading()

  override fun getError(): LiveData<Throwable?> = loadingErrorState.getError()

  override fun setLoading(loading: Boolean) {
    loadingErrorState.setLoading(loading)
  }

  override fun setError(error: Throwable) {
    loadingErrorState.setError(error)
  }

  fun reload() {
    fetchWarningBankAccountExpiredCase.resetWarning()
  }

  fun getMenus() = fetchDashboardMenusCase.menus

  fun getWarningBankAccountExpiredState() = fetchWarningBankAccountExpiredCase.warningFlow

  fun getCurrentCompanyTitle() = fetchCurrentCompanyCase.getTitle()

  fun tryFetch() {
    launch {
      // The reset runs before the community check, so it happens even when the warning step
      // returns early.
      checkActiveDocPendingMessageToNavigateCase.reset()
      // Skip the bank account warning while a community update is pending
      if (checkCommunityUpdatedCase()) {
        return@launch
      }
      if (fetchWarningBankAccountExpiredCase.shouldWarn()) {
        fetchWarningBankAccountExpiredCase.invoke()
      }
    }
    if (fetchDashboardMenusCase.isReady()) {
      launch {
        fetchDashboardMenusCase.fetch()
      }
    }
    if (fetchCurrentCompanyCase.needsFetch()) {
      launch {
        fetchCurrentCompanyCase()
      }
    }
  }
}

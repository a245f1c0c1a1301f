/*
 * Exposes the menus of FetchDashboardMenusCase and triggers its fetch through executeInScope;
 * fetchMenus always fetches, tryFetch only when isReady returns true.
 */
package unnamed

class ActiveDocViewModel(
    private val fetchDashboardMenusCase: FetchDashboardMenusCase
) : BaseViewModel() {
    val menus = fetchDashboardMenusCase.menus

    fun fetchMenus() {
        executeInScope {
            fetchDashboardMenusCase.fetch()
        }
    }

    fun tryFetch() {
        if (fetchDashboardMenusCase.isReady()) {
            executeInScope {
                fetchDashboardMenusCase.fetch()
            }
        }
    }
}

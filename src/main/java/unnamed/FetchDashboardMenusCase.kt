package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.models.Abilities

/**
 * The add-document menu of the dashboard and document lists: upload and take a picture on both
 * sides, and on the sales side a new invoice when the user may draft documents.
 */
class FetchDashboardMenusCase(
    private val settingsRepo: SettingsRepo,
    private val userRepo: UserService,
    private val companyRepo: CompanyRepo,
) {
    private val menusLiveData = MutableLiveData<List<FabAction>>()

    val menus: LiveData<List<FabAction>> get() = menusLiveData

    // The company and side the menus were built for.
    private var companyId: String? = null
    private var flowType: ArchiveType? = null

    /** True when the menus were never built, or the company or side changed since. */
    fun isReady(): Boolean =
        menusLiveData.value == null || companyId != companyRepo.getSelectedCompanyId() ||
            flowType != settingsRepo.currentFlowType

    suspend fun fetch() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val flowType = settingsRepo.currentFlowType
        val menus = mutableListOf<FabAction>()
        if (flowType == ArchiveType.Sale) {
            // The company's abilities from the server: the stored ones are only filled once some list
            // has pulled the roles, which the dashboard, the first screen, has not.
            val permissions = userRepo.fetchRoles(companyId).abilities
            if (permissions.contains(Abilities.RENDER_DRAFT_ROWS_DRAFTDOCUMENT)) {
                menus += FabAction.CreateNewInvoice
            }
        }
        menus += FabAction.UploadDocument
        menus += FabAction.TakePicture
        menusLiveData.postValue(menus)
        this.companyId = companyId
        this.flowType = flowType
    }
}

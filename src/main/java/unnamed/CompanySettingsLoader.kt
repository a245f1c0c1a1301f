package unnamed

import com.dradenix.billtobox.R
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Saves the company settings screen (CompanySettingsFragment's save button): every row is
 * validated, then the rows' values go to the selected company in one request.
 */
class CompanySettingsLoader(
    private val appResources: ValueHandler,
    private val windowStatus: WindowStatus2,
    private val companyRepo: CompanyRepo,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val companySettingsRepo: CompanySettingsRepo,
    private val warningMessageProvider: WarningMessageProvider,
    private val componentsRepo: ComponentStore,
) {

    /** Does nothing without a selected company; a row that fails its check stops the save. */
    suspend fun sync() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        if (!componentsRepo.validateAll()) {
            warningMessageProvider.showWarning(R.string.error_fill_all_require_fields)
            return
        }
        val params = requestParamsBuilder.build(componentsRepo.components, finalize = true)
        runCatching {
            windowStatus.setProgress(true)
            try {
                companyRepo.updateCompany(companyId, params)
                // The stored settings are read again so the screen shows what was saved.
                companySettingsRepo.fetchSettings(companyId)
            } finally {
                windowStatus.setProgress(false)
            }
            warningMessageProvider.showSuccess(appResources.getString(R.string.company_settings_were_updated))
        }.onFailure {
            if (AppConfig.getInstance().isDebug()) it.printStackTrace()
            when (it) {
                // An unauthorized response is handled by the session's own handler.
                is HttpException -> if (it.code() != 401) warningMessageProvider.showError(ErrorMapper.map(it))
                is CancellationException -> throw it
                else -> it.message?.takeIf { message -> message.isNotBlank() }
                    ?.let { message -> warningMessageProvider.showWarning(message) }
            }
        }
    }
}

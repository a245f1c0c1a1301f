package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.Iban
import com.dradenix.billtobox.v2.data.model.UpdateIBANRequest
import kotlinx.coroutines.CancellationException
import org.koin.core.context.GlobalContext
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

    /**
     * Does nothing without a selected company; a row that fails its check stops the save. True
     * once the company is saved.
     */
    suspend fun sync(): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        if (!componentsRepo.validateAll()) {
            warningMessageProvider.showWarning(R.string.error_fill_all_require_fields)
            return false
        }
        val params = requestParamsBuilder.build(componentsRepo.components, finalize = true)
        params.putParam(FieldKeys.ibans, ibanRequests())
        return runCatching {
            windowStatus.setProgress(true)
            try {
                companyRepo.updateCompany(companyId, params)
                // The stored settings are read again so the screen shows what was saved.
                companySettingsRepo.fetchSettings(companyId)
                companySettingsRepo.fetchCompanySettings().name?.let { companyRepo.rename(companyId, it) }
                // the app settings show the default company's name anew when they show again
                GlobalContext.get().get<PendingActionRepository>().addActions(ActionCompanyReset)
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
        }.isSuccess
    }

    /**
     * The IBAN rows as the company's member IBANs: each shown row with its IBAN and BIC (a saved
     * one by its id), and each saved IBAN whose row was removed, to be destroyed.
     */
    private suspend fun ibanRequests(): List<UpdateIBANRequest> {
        val rows = componentsRepo.components.filterIsInstance<IbanItem>()
        val shownIds = rows.mapNotNull { (it.getRawValue() as? Iban)?.id }
        val removed = companySettingsRepo.fetchCompanySettings().iban.orEmpty().filter { it.id !in shownIds }
        return rows.map { UpdateIBANRequest(id = (it.getRawValue() as? Iban)?.id, iban = it.iban.toString().trim(), bic = it.bic.toString().trim()) } +
            removed.map { UpdateIBANRequest(id = it.id, _destroy = 1) }
    }
}

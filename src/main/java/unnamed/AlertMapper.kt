package unnamed

import com.dradenix.billtobox.v2.domain.repository.ApiException
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Runs an alert action (archive, delete) with the screen's loading state shown, and reports its
 * failure to the user.
 */
class AlertMapper(
    private val windowStatus: WindowStatus,
    private val warningMessageProvider: WarningMessageProvider,
    private val componentsRepo: ComponentStore,
) {
    suspend fun execute(action: suspend () -> Unit) {
        try {
            windowStatus.setLoading(true)
            try {
                action()
            } finally {
                windowStatus.setLoading(false)
            }
        } catch (e: Throwable) {
            if (AppConfig.getInstance().isDebug()) e.printStackTrace()
            when (e) {
                is CancellationException -> throw e
                // An expired session (401) is handled by the login flow, not here.
                is HttpException -> if (e.code() != 401) warningMessageProvider.showError(ErrorMapper.map(e))
                is ApiException -> if (e.code != 401) warningMessageProvider.showError(ErrorMapper.map(e))
                else -> e.message?.takeIf { it.isNotBlank() }?.let { warningMessageProvider.showMessage(it) }
            }
        }
    }
}

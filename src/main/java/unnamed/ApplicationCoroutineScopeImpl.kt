package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The application's coroutine scope: one failing job doesn't cancel the others, and its failure
 * goes to the app's logger.
 */
class ApplicationCoroutineScopeImpl(
    private val logger: AppLogger,
    private val appConfig: AppConfig,
) : ApplicationCoroutineScope {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, error ->
            if (appConfig.isDebug()) logger.logException(error)
        }
}

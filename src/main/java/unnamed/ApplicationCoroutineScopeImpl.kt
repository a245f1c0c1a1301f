package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The application's coroutine scope (also bound as AppScope): one failing job doesn't cancel the
 * others, and its failure goes to the app's logger. Its work starts on the main thread, so it may
 * update the screens it reports to.
 */
class ApplicationCoroutineScopeImpl(
    private val logger: AppLogger,
    private val appConfig: AppConfig,
) : ApplicationCoroutineScope, AppScope {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, error ->
            logger.logException(error)
        }
}

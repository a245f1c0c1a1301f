package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Selecting the country on the login screen: opens the country list (on a tap, or when the
 * country is still missing), then shows the chosen country, switches the hosts to it through
 * Remote Config and builds the login state again (its identity providers).
 */
class LoginFlow(
    private val loginRepo: LoginRepo,
    private val navigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val syncRemoteConfigFacade: SyncRemoteConfigFacade,
) {
    private val launcher = navigator.collectState { code -> onCountrySelected(code) }

    /** The chosen country code; observing it keeps the country list's launcher registered. */
    val countries: MergedState<Any> = MergedState<Any>().attach(launcher)

    init {
        pendingActionRepo.getEventFlow(CountryRequiredAction::class.java)
            .onEach { select() }
            .launchIn(scope)
    }

    fun select() {
        launcher(null)
    }

    private suspend fun onCountrySelected(code: CharSequence) {
        (loginRepo.getLoginInfo()?.country as? Updatable)?.update(code, true)
        syncRemoteConfigFacade(code.toString())
        countries.setLiveDataValue(code)
        pendingActionRepo.emit(ViewModelKey)
    }
}

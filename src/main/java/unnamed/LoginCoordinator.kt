package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Selecting the language on the login screen: opens the language list (on a tap, or when the
 * language is still missing), then shows the chosen language and builds the login state again.
 */
class LoginCoordinator(
    private val loginRepo: LoginRepo,
    private val navigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
) {
    private val launcher = navigator.searchText { code -> onLanguageSelected(code) }

    /** The language state; observing it keeps the language list's launcher registered. */
    val language: MergedState<Any?> = MergedState<Any?>().attach(launcher)

    init {
        pendingActionRepo.getEventFlow(LanguageRequiredAction::class.java)
            .onEach { select() }
            .launchIn(scope)
    }

    fun select() {
        launcher(null)
    }

    private fun onLanguageSelected(code: CharSequence) {
        (loginRepo.getLoginInfo()?.language as? Updatable)?.update(code, true)
        language.setLiveDataValue(code)
        pendingActionRepo.emit(ViewModelKey)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckPinCodeCase(
    private val authRepo: AuthRepository,
    private val appNavigator: PaymentNavigator,
    private val foregroundRegister: ForegroundLifecycle,
    private val securityChecker: SecurityChecker,
) : AutoCloseable {

    /**
     * Registered at construction; any switch to background clears the pending pin flag.
     */
    private val foregroundHandle =
        foregroundRegister.register { foreground ->
            if (foreground.not()) {
                authRepo.setPinPending(false)
            }
        }

    fun delayForForegroundChangeIfNeeded(action: () -> Unit) {
        // Each call makes a fresh scope that close never cancels, so action runs on
        // Dispatchers.Default after one second.
        CoroutineScope(Dispatchers.Default).launch {
            delay(1000)

            action()
        }
    }

    override fun close() {
        // Отписка от смены foreground-состояния выполняется с задержкой в секунду
        delayForForegroundChangeIfNeeded {
            foregroundHandle.close()
        }
    }

    fun promptIfRequired() {
        // When compromised and untrusted, navigation is cleared and no prompt follows.
        if (securityChecker.isCompromised() && !securityChecker.isTrusted()) {
            appNavigator.clearAll()
            return
        }

        // Если приложение заблокировано - то пиннкод отображать не надо
        if (authRepo.isLocked()) {
            return
        }

        // Если сессия не восстановилась, значит и ввод кода вообще не имеет смысла
        if (authRepo.hasSession().not()) {
            return
        }

        // An empty pin skips the readiness check and still sets pending.
        if (authRepo.pinCode().isNotEmpty() && appNavigator.isReady().not()) {
            return
        }

        authRepo.setPinPending(true)
    }
}

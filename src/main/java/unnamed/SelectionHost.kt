package unnamed

/**
 * A case holding screen launchers (ResultLauncher) that must be registered only while its screen
 * is active: ActivableLazy switches it on start and stop.
 */
interface SelectionHost {

    /** Registers (true) or releases (false) the case's launchers. */
    fun setEnabled(enabled: Boolean)
}

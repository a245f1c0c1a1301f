package unnamed

/**
 * A view model or use case with work that runs only while its screen is started: ActivableLazy
 * tells each [Activeable] when the owner starts and stops.
 */
interface AndroidViewModelBase {
    val activatables: List<Activeable>
}

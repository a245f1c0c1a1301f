package unnamed

/** A view model whose screen shows its loading and error state. */
interface WindowStatusOwner {
    val windowStatus: WindowStatus
}

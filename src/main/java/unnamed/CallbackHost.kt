package unnamed

/** An activity that runs registered callbacks (LoadingDialogHost restores its overlay through one). */
interface CallbackHost {
    fun addCallback(callback: () -> Unit)

    fun removeCallback(callback: () -> Unit)
}

package unnamed

/** Pending action: an activation is under way, and the screen that started it closes when it ends. */
object ActivationEvent : Copyable

/**
 * The result of an activation (true when it went through) as a one-off event: every result set
 * on it runs [onResult] with it, then reaches the screen observing it.
 */
fun createActivator(onResult: (Boolean) -> Unit): EventLiveData<Boolean> = object : EventLiveData<Boolean>() {
    override fun setValue(value: Boolean) {
        onResult(value)
        super.setValue(value)
    }
}

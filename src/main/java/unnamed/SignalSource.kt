package unnamed

/** A value that can hand itself again to those watching it, after it changed in place. */
interface SignalSource {
    fun publish()
}

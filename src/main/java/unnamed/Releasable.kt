package unnamed

/** A loaded list that can let go of its pages, so the screen loads it anew next time. */
interface Releasable {
    fun release()
}

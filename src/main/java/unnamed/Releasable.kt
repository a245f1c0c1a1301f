package unnamed

/** A loaded list that can let go of what it holds (a paged list: its ticked items). */
interface Releasable {
    fun release()
}

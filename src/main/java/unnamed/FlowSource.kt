package unnamed

/** A list field whose items (texts) can be read and changed in place. */
interface FlowSource {
    fun currentItems(): ArrayList<CharSequence>
}

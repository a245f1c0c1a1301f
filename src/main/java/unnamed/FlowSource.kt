package unnamed

/** A list field whose items (texts) can be read and changed in place. */
interface FlowSource : FormField {
    fun currentItems(): ArrayList<CharSequence>
}

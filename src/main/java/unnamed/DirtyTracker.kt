package unnamed

/** A field that remembers a failed check, so later changes check it again. */
interface DirtyTracker {
    fun isDirty(): Boolean
}

package unnamed

/**
 * A customer or supplier offered as the one the other selected items are merged into.
 */
interface MergeCandidate {
    /** The ids of the other selected items, the ones merged into this one. */
    fun getMergeIds(): List<String>

    fun getType(): PartyType

    fun displayName(): String
}

package unnamed

/** A routing whose screen is started for a result, with this request code (below 0: no result). */
interface RequestCodeRouting {
    fun getRequestCode(): Int
}

package unnamed

/**
 * Something that shows that work is going on (the screen's loading dialog or progress bar).
 */
interface LoadingIndicator {
    fun setLoading(isLoading: Boolean)
}

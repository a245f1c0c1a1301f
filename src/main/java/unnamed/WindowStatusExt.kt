package unnamed

/**
 * Runs [block] with this screen state's progress shown (the progress bar of a [WindowStatus2],
 * otherwise the loading dialog), and hides it again when the block ends or fails.
 */
suspend fun <T> WindowStatus?.withLoading(block: suspend () -> T): T {
    val status = this
    if (status is WindowStatus2) status.setProgress(true) else status?.setLoading(true)
    try {
        return block()
    } finally {
        if (status is WindowStatus2) status.setProgress(false) else status?.setLoading(false)
    }
}

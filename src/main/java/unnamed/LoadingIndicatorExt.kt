package unnamed

/**
 * The screen's loading indicator: its progress view (R.id.viewLoading, see
 * AnalyticsAware.getProgressIndicator) shows while loading is set.
 */
fun AnalyticsAware.loadingIndicator(): LoadingIndicator {
    val progress = progressIndicator
    return object : LoadingIndicator {
        override fun setLoading(isLoading: Boolean) {
            progress.isShowing = isLoading
        }
    }
}

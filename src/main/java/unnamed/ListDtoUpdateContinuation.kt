/*
 * Fetches tasks for a cache key from the owner's repository, converts them with its factory and
 * pushes them into the target field.
 */
package unnamed

suspend fun updateListDto(
    showLoading: Boolean,
    loading: LoadingIndicator?,
    target: FormField,
    owner: FetchSummariesCase,
    cacheKey: String,
) {
        try {
            if (showLoading) loading?.setLoading(true)
            val tasks = owner.summaryFactory.createTasks(owner.summaryRepo.fetchTasks(cacheKey))
            (target as? Updatable)?.let { it.update(tasks, false) }
        } catch (e: Throwable) {
            // Errors are logged and rethrown, so the caller still sees the failure.
            e.printStackTrace()
            throw e
        } finally {
            loading?.setLoading(false)
        }
}

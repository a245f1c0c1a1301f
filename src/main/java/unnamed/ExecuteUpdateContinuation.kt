/*
 * Runs a suspending loader and hands its result to the target only when the target is Updatable.
 */
package unnamed

suspend fun executeDirect(
    showLoading: Boolean,
    loading: LoadingIndicator?,
    load: suspend () -> FormField,
    target: FormField
) {
    try {
        if (showLoading) loading?.setLoading(true)
        val result = load()
        (target as? Updatable)?.let { it.update(result, false) }
    } catch (e: Throwable) {
        e.printStackTrace()
        throw e
    } finally {
        // Clears the indicator even after a failure or when showLoading was false.
        loading?.setLoading(false)
    }
}

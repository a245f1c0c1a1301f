/*
 * Loads PDF bytes from the repository into pdfResult while the window shows its loading state, and
 * reports failures through the window status.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
class FetchPdfCase(val pdfRepo: FileViewerRepo, val windowStatus: WindowStatus2) {

    val pdfResult = MutableState<ByteArray?>()

    suspend fun fetchPdf() {
        windowStatus.setLoading(true)

        try {
            val fetchData = pdfRepo.fetchData()
            pdfResult.postValue(fetchData)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates, and the
            // finally block still clears loading.
            if (e is CancellationException) throw e
            if (AppConfig.get().isDebug) e.printStackTrace()
            when (e) {
                is HttpException -> {
                    // Any other HTTP status goes to showError, as do non-HTTP errors. On any
                    // failure pdfResult keeps its previous value.
                    when (e.code()) {
                        // a 401 response is not shown as an error
                        401 -> {}
                        else -> windowStatus.showError(e)
                    }
                }
                else -> windowStatus.showError(e)
            }
        } finally {
            windowStatus.setLoading(false)
        }
    }
}

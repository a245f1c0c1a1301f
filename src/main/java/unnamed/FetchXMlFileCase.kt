/*
 * Loads file bytes from the repository, decodes them as UTF-8 and publishes the text, showing a
 * loading state around the request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * XML dosyası getiren Use Case
 */
class FetchXmlFileCase(
    private val xmlRepo: FileViewerRepo,
    private val windowStatus: WindowStatus
) {

    /**
     * Sonuç
     */
    val result = MutableLiveData<String>()

    /**
     * Bu metot tetiklendiğinde repository çağrılır ve [result] güncellenir.
     */
    suspend operator fun invoke() {
        windowStatus.setLoading(true)
        try {
            xmlRepo.fetchData()
                .toString(Charsets.UTF_8)
                .also { result.setLiveDataValue(it) }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an error.
            if (throwable is CancellationException) throw throwable
            if (AppConfig.instance().isDebug) throwable.printStackTrace()
            // A 401 HTTP error is not shown, but every other failure is.
            if (throwable !is HttpException || throwable.code() != 401) {
                windowStatus.showError(throwable)
            }
        } finally {
            windowStatus.setLoading(false)
        }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The state of the last request a use case ran: [request] holds its error, or null once it passed. */
class RequestState {
    private val requestData = MutableLiveData<Throwable?>()

    val request: LiveData<Throwable?> get() = requestData

    /** Runs [block]; a failure is kept in [request] instead of being thrown. */
    suspend fun track(block: suspend () -> Unit) {
        try {
            block()
            requestData.postValue(null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            requestData.postValue(e)
        }
    }
}

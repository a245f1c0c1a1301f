package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A screen's loading flag and its last error, for the screen to observe. */
interface LoadingErrorState {
    fun getLoading(): LiveData<Boolean>
    fun getError(): LiveData<Throwable?>
    fun setLoading(loading: Boolean)
    fun setError(error: Throwable)
}

/** Holds the state in live data; setters may be called from any thread. */
class MutableLoadingErrorState : LoadingErrorState {
    private val loading = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()

    override fun getLoading(): LiveData<Boolean> = loading
    override fun getError(): LiveData<Throwable?> = error
    override fun setLoading(loading: Boolean) = this.loading.postValue(loading)
    override fun setError(error: Throwable) = this.error.postValue(error)
}

/** A view model whose screen shows a loading state (the dashboard, the customer search). */
abstract class BaseViewModelWithLoading : BaseViewModel()

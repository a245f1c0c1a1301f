package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the state in LiveData. Values are posted, so use cases may report from any thread.
 * [loading] is a MediatorLiveData: cases add their own sources to it (BulkActiveDocMoveToAccountantCase).
 */
class WindowStatusImpl : WindowStatus2, Subscribable by Subscribable.Subscription() {
    private val loadingData = MediatorLiveData(false)
    private val errorData = MutableLiveData<Throwable>()
    private val progressData = MutableLiveData(false)

    override val loading: LiveData<Boolean> get() = loadingData
    override val error: LiveData<Throwable> get() = errorData
    override val progress: LiveData<Boolean> get() = progressData

    override fun setLoading(progress: Boolean) {
        loadingData.postValue(progress)
    }

    override fun showError(throwable: Throwable) {
        errorData.postValue(throwable)
    }

    override fun setProgress(progress: Boolean) {
        progressData.postValue(progress)
    }
}

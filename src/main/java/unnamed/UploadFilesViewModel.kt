/*
 * Combines the loading, error and completion streams of the scan case and the file-selection case
 * into three observables for the UI. Each public method starts one case in the view model's scope.
 * Both cases feed the same loading value, and the last one to emit sets it, so one case reporting
 * false can hide the other's true.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class UploadFilesViewModel(
    private val scanToUploadDocCase: ScanToUploadDocCase,
    private val selectFileToUploadDocCase: SelectFileToUploadDocCase
) : BaseViewModel() {

    val refreshSignal = EventLiveData<Any>()
    val errorSignal = EventLiveData<Throwable>()
    val loading = MediatorLiveData<Boolean>()

    init {
        loading.addSource(scanToUploadDocCase.loading) { loading.setLiveDataValue(it) }
        loading.addSource(selectFileToUploadDocCase.loading) { loading.setLiveDataValue(it) }

        errorSignal.addSource(scanToUploadDocCase.error) { errorSignal.setLiveDataValue(it) }
        errorSignal.addSource(selectFileToUploadDocCase.error) { errorSignal.setLiveDataValue(it) }

        // Neither result nor events passes a payload to the view. Any emission from either only
        // fires refreshSignal.call().
        refreshSignal.addSource(scanToUploadDocCase.result) { refreshSignal.call() }
        refreshSignal.addSource(selectFileToUploadDocCase.events) { refreshSignal.call() }
    }

    /**
     * The folder defaults to null and is passed through unchanged with the default category.
     */
    fun selectFileToUpload(defaultUploadTo: DocCategory, folder: DocInfo? = null) {
        launchInScope() {
            selectFileToUploadDocCase.setDefaultUploadTo(defaultUploadTo, folder)
        }
    }

    fun takePictureToUpload(defaultUploadTo: DocCategory) {
        launchInScope() {
            scanToUploadDocCase(defaultUploadTo)
        }
    }
}

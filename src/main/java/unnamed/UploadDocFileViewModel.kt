/*
 * Merges the loading, completion and error streams of the scan-upload and file-select-upload cases
 * into three event LiveData objects, and starts either case through execute.
 */
package unnamed

class UploadDocFileViewModel(
    private val scanToUploadDocCenterCase: ScanToUploadDocCenterCase,
    private val selectFileToUploadDocCenterCase: SelectFileToUploadDocCenterCase
) : BaseViewModel() {
    val loading = EventLiveData<Boolean>()

    val completionEvent = EventLiveData<Unit>()

    val errorEvent = EventLiveData<Throwable>()

    init {
        // Both cases feed the same loading event, so whichever source emitted last decides the
        // state shown.
        loading.addSource(scanToUploadDocCenterCase.loadingFlow) {
            loading.post(it)
        }
        loading.addSource(selectFileToUploadDocCenterCase.loading) {
            loading.post(it)
        }

        // Any emission from the scan job or the file results fires one completion event, and the
        // emitted value is discarded.
        completionEvent.addSource(scanToUploadDocCenterCase.job) {
            completionEvent.call()
        }

        completionEvent.addSource(selectFileToUploadDocCenterCase.results) {
            completionEvent.call()
        }

        errorEvent.addSource(scanToUploadDocCenterCase.errors) {
            errorEvent.setLiveDataValue(it)
        }

        errorEvent.addSource(selectFileToUploadDocCenterCase.errors) {
            errorEvent.setLiveDataValue(it)
        }
    }

    fun selectToUpload() {
        execute { selectFileToUploadDocCenterCase.invoke() }
    }

    fun takePictureToUpload() {
        execute { scanToUploadDocCenterCase.invoke() }
    }
}

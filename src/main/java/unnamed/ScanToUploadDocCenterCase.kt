package unnamed


import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import java.io.File

/**
 * On invoke: if [validator] is satisfied, resets [dialogProvider]; otherwise, once [permissionAccessible]
 * grants access, sends [PermissionDeniedEvent].
 *
 * On a scanned file: uploads it, notifies [job] and, if another scan is wanted, sends [UploadSucceededEvent].
 * Progress is published to [loadingFlow], failures other than 401 to [errors].
 */
class ScanToUploadDocCenterCase(
    private val appNavigator: PaymentNavigator,
    private val uploadDocCenterCase: UploadDocCenterCase,
    private val fileFactory: ImageSource,
    private val permissionAccessible: PermissionChecker,
    private val dialogProvider: ListenerApi,
    private val validator: AttachmentValidator,
    private val type: DocCenterType,
    private val label: CharSequence?
) {
    /**
     * Two instances with the same type and label build the same key for processFile.
     */
    val key = "${this::class.java.name}:${type}:${label}"

    val job = EventLiveData<Any>()
    val loadingFlow = MutableState<Boolean>()

    val errors = EventLiveData<Throwable>()

    private var eventCollector: ResultLauncher<Any?>? = null

    init {
        // Events are sent through the collector returned here; while it is null, sends are
        // skipped.
        eventCollector = appNavigator.processFile(
            key,
            this::onFileScanned
        )
    }

    suspend operator fun invoke() {
        // A valid attachment ends the call here, so the permission is not checked and no event is
        // sent.
        if (validator.isNetworkUnreachable()) {
            dialogProvider.resetState()
            return
        }

        // Nothing is scanned without the permission
        if (!permissionAccessible.isAccessible()) return

        eventCollector?.invoke(PermissionDeniedEvent())
    }

    private suspend fun onFileScanned(file: File, shouldScanNext: Boolean) {
        (loadingFlow as? MutableLiveData<Boolean>)?.setLiveDataValue(true)
        // The finally block clears the loading flag even when the failure is rethrown.
        try {
            uploadDocCenterCase(
                fileFactory.fromFile(file),
                label,
                type
            )
            // Runs only after the upload returns without throwing.
            job.call()
            if (shouldScanNext) {
                eventCollector?.invoke(UploadSucceededEvent())
            }
        } catch (e: Throwable) {
            // 401 failures are not reported; others go to [errors], or are rethrown when it cannot take them
            if (e !is HttpException || e.code() != 401) {
                (errors as? MutableLiveData<Throwable>)?.setLiveDataValue(e) ?: throw e
            }
        } finally {
            (loadingFlow as? MutableLiveData<Boolean>)?.setLiveDataValue(false)
        }
    }

    class PermissionDeniedEvent : DestinationEvent {
        override val destination: DocCategory = DocCategory.DOC_CENTER
    }

    class UploadSucceededEvent : DestinationEvent {
        override val destination: DocCategory = DocCategory.DOC_CENTER
    }
}

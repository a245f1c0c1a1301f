/*
 * Runs a scan-and-upload loop. A navigator launcher is registered under tag at construction, and
 * invoke checks connectivity and permission, saves the chosen destination and launches. Each
 * scanned file is uploaded to the document center while loading is raised, then result fires. When
 * scanning continues, the launcher is relaunched with the saved destination.
 */
package unnamed


import retrofit2.HttpException
import java.io.File

class ScanToUploadDocCase(
    private val appNavigator: PaymentNavigator,
    private val uploadDocCenterCase: UploadDocCenterCase,
    private val fileFactory: ImageSource,
    private val permissionAccessible: PermissionChecker,
    private val dialogProvider: ListenerApi,
    private val validator: AttachmentValidator,
    private val screenName: String,
    private val savedStateProvider: SavedStateProvider,
) {

    /**
     * Appending screenName keeps launcher registrations and saved-state keys apart when separate
     * screens use this class.
     */
    val tag = "${ScanToUploadDocCase::class.java.simpleName}$screenName"
    val loading = MutableState<Boolean>()
    val error = EventLiveData<Throwable>()
    val result: EventLiveData<Any> = EventLiveData()
    private var collectJob: ResultLauncher<Any>? = null

    init {
        collectJob = appNavigator.processFile(tag, this::onFileScanned)
    }

    suspend operator fun invoke(defaultUploadTo: DocCategory) {
        if (validator.isNetworkUnreachable()) {
            dialogProvider.resetState()
            return
        }
        if (!permissionAccessible.isAccessible()) return
        savedStateProvider.editState(tag) {
            // Stored as the enum name so it fits in a Bundle and can be restored in onFileScanned.
            this["defaultUploadTo"] = defaultUploadTo.name
        }
        collectJob?.invoke(UploadDestinationEvent(defaultUploadTo))
    }

    private suspend fun onFileScanned(file: File, isScanNext: Boolean) {
        loading.set(true)
        try {
            val upFile = file.let(fileFactory::fromFile)
            uploadDocCenterCase(upFile, null, type = DocCenterType.LocalFiles)
            result.call()
            if (isScanNext) {
                // Falls back to DOC_CENTER when nothing was saved; an unknown name makes valueOf
                // throw, which the catch below handles.
                val nextDestination =
                    savedStateProvider.getSavedState(tag).readValue<String>("defaultUploadTo")?.let { d ->
                        DocCategory.valueOf(
                            d
                        )
                    } ?: DocCategory.DOC_CENTER
                collectJob?.invoke(DefaultUploadDestinationEvent(nextDestination))
            }
        } catch (exc: Throwable) {
            // 401 responses are dropped; other errors go to the error event or are rethrown
            if (exc !is HttpException || exc.code() != 401) {
                (error as? MutableState<Throwable>)?.set(exc) ?: throw exc
            }
        } finally {
            // Runs on success, on failure and on a dropped 401 alike.
            loading.set(false)
        }
    }

    private class UploadDestinationEvent(override val destination: DocCategory) : DestinationEvent

    private class DefaultUploadDestinationEvent(override val destination: DocCategory) : DestinationEvent
}

/*
 * Uploads files the user picks into one of three document categories. setDefaultUploadTo saves the
 * target category and optional folder under a per-screen key, then starts file selection. The
 * selection callback, onFileSelected, checks the count and file types and gets the category from
 * dialogProvider. Sales and document center files are then uploaded at once. Purchase URIs are
 * saved and the extra-info step is started, and onExtraInfoFilled later uploads them with that
 * info. Each finished upload switches navigation to the category and fires events, while loading
 * and error report progress and failures.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException

class SelectFileToUploadDocCase(
    private val navigationFeature: PaymentNavigator,
    private val savedStateProvider: SavedStateProvider,
    private val uploadDocCenterInteractor: UploadDocCenterCase,
    private val uploadPurchaseInteractor: UploadPurchaseDocumentCase,
    private val uploadSaleInteractor: UploadSaleDocumentCase,
    private val attachmentFileFactory: ImageSource,
    private val permissionsInteractor: PermissionChecker,
    private val attachmentValidator: AttachmentValidator,
    private val dialogProvider: ListenerApi,
    private val screenName: String,
) {

    /**
     * Appending screenName keeps saved state and result keys apart per screen; the extra-info
     * result uses tag + "extra".
     */
    private val tag = SelectFileToUploadDocCase::class.java.simpleName + screenName
    val loading = MutableState<Boolean>()
    val error = EventLiveData<Throwable>()
    val events: EventLiveData<Any> = EventLiveData()

    /**
     * An empty selection is dropped here, so onFileSelected only ever sees at least one URI.
     */
    private val selectFileJob = navigationFeature.selectFiles(key = tag) { uris ->
        if (uris.isNotEmpty()) {
            onFileSelected(uris)
        }
    }

    private val extraInfoJob = navigationFeature.observeSelection(key = tag + "extra") {
        onExtraInfoFilled(it)
    }

    suspend fun setDefaultUploadTo(defaultUploadTo: DocCategory, folder: DocInfo? = null) {
        // Without permission nothing is saved and no selection is started.
        if (!permissionsInteractor.hasPermission()) return

        savedStateProvider.editState(tag) {
            this["default_upload_to"] = defaultUploadTo
            // The document center folder shown (empty at the top) and its storage, where a
            // document center upload goes.
            this["folder"] = (folder as? Identifiable)?.id?.toString()
            this["folder_type"] = (folder as? DocumentPath<*>)?.getSourceType()
        }

        // Must run after editState, because onFileSelected returns early when "default_upload_to"
        // is missing.
        selectFileJob(null)
    }

    private suspend fun onExtraInfoFilled(extraInfo: ExtraInfo) {
        // Returns without uploading when no URIs were saved, for instance when extra info arrives
        // without a prior purchases selection.
        val uris = savedStateProvider.getSavedState(tag)
            .readValue<List<Uri>>("file_uris")
            ?: return

        withLoading {
            val files = uris.map { attachmentFileFactory.fromUri(it) }
            uploadPurchaseInteractor.uploadAll(files, extraInfo)
            navigationFeature.setNavigator(DocCategory.PURCHASES)
            events.call()
        }
    }

    private suspend fun onFileSelected(uris: List<Uri>) {
        // Up to 10 files pass; with 11 the selectItem(10) dialog is shown and nothing is uploaded.
        if (uris.size > 10) {
            dialogProvider.selectItem(10)
            return
        }

        val handle = savedStateProvider.getSavedState(tag)
        val defaultDocCategory = handle.readValue<DocCategory>("default_upload_to") ?: return
        // The category finally used comes from this call, starting from the saved default; null
        // aborts.
        val docCategory = dialogProvider.refreshCertificate(defaultDocCategory) ?: return
        val files = uris.map { attachmentFileFactory.fromUri(it) }

        // The type check applies only to purchases and sales; document center takes any file.
        // Rejected names are joined with ", ", e.g. "a.exe, b.bin".
        if (docCategory == DocCategory.PURCHASES || docCategory == DocCategory.SALES) {
            val invalid = files.filter { !attachmentValidator.isSupportedFileType(it) }

            if (invalid.isNotEmpty()) {
                dialogProvider.saveCertificate(
                    docCategory,
                    invalid.joinToString {
                        it.name
                    },
                )

                return
            }
        }

        when (docCategory) {
            DocCategory.SALES -> {
                withLoading {
                    uploadSaleInteractor(files)
                    navigationFeature.setNavigator(docCategory)
                    events.call()
                }
            }

            DocCategory.PURCHASES -> {
                // Purchases are not uploaded yet: the URIs, not the built files, are saved so
                // onExtraInfoFilled can rebuild them after the extra-info step.
                savedStateProvider.editState(tag) {
                    this["file_uris"] = uris
                }

                if (uris.isNotEmpty()) {
                    extraInfoJob(null)
                }
            }

            DocCategory.DOC_CENTER -> {
                withLoading {
                    uploadDocCenterInteractor(
                        files = files,
                        path = handle.readValue<String>("folder"),
                        type = handle.readValue<DocCenterType>("folder_type") ?: DocCenterType.LocalFiles,
                    )

                    navigationFeature.setNavigator(docCategory)
                    events.call()
                }
            }

            else -> {}
        }
    }

    // Shows loading while block runs; a 401 is ignored, other errors go to error.
    private inline fun withLoading(block: () -> Unit) {
        loading.set(true)
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // posted as an error.
            if (e is CancellationException) throw e
            if (e !is ServerException || e.statusCode != 401) {
                error.post(e)
            }
        } finally {
            // Runs on every exit, including the rethrown cancellation, so loading never stays
            // true.
            loading.set(false)
        }
    }

    // The launchers are registered while the screen observes the case's results (the upload
    // view model's refresh signal), so the picker's and the details screen's results come back.
    init {
        selectFileJob.andThen(events)
        extraInfoJob.andThen(events)
    }
}

/*
 * Copies or moves files in two steps. execute checks the files with fileOperation. On Allowable it
 * saves the ids and flag in savedState under describeSource() and invokes pendingJob, whose
 * callback leads to onFolderSelected; otherwise it copies at once. onFolderSelected reads that
 * entry back, copies with pendingFromType and posts a non-blank result to folderFlow, so the
 * Allowable path must run first.
 */
package unnamed

/** Copies or moves document center files, asking for a destination folder when needed. */
abstract class CopyOrMoveDocCenterFilesCase (
    appNavigator: PaymentNavigator,
    private val fromType: DocCenterType,
    private val menu: FabAction,
){
    /**
     * Serves as the savedState key and is also passed to combineSources, so an override changes
     * both together.
     */
    open fun describeSource(): String = "$fromType:$menu"
    abstract val fileOperation: CheckMoveOrCopyableDocCenterCase
    abstract val loadingIndicator: WindowStatus?
    abstract val dispatcher: ListenerApi
    abstract val savedState: SavedStateProvider

    val folderFlow = EventLiveData<String>()
    private var pendingFromType: DocCenterType = fromType
    private var pendingJob = appNavigator.combineSources(
        this::describeSource,
        fromType,
        menu,
    ) {
        onFolderSelected(it)
    }.andThen(folderFlow)

    suspend fun execute(ids: List<CharSequence>, fromType: DocCenterType): String {
        // The destination is the other side: LocalFiles goes to Accountant, and every other type
        // goes to LocalFiles.
        val destinationType = if (fromType == DocCenterType.LocalFiles) {
            DocCenterType.Accountant
        } else {
            DocCenterType.LocalFiles
        }
        // Loading is shown while the check runs and hidden afterwards, also on failure
        val checkStatus = loadingIndicator
        // WindowStatus2 uses setProgress and other indicators use setLoading; a null indicator is
        // skipped.
        if (checkStatus is WindowStatus2) checkStatus.setProgress(true) else checkStatus?.setLoading(true)
        val check = try {
            fileOperation(ids, menu, destinationType)
        } finally {
            if (checkStatus is WindowStatus2) checkStatus.setProgress(false) else checkStatus?.setLoading(false)
        }
        when(check) {
            is Allowable -> {
                // Remember the selection and let the user pick the destination folder
                savedState.editState(describeSource()) {
                    "ids".put(ids.toStringList())
                    "isChildSelectable".put(check.allowed)
                }
                // Kept so the later folder callback copies with this call's source type, not the
                // constructor's.
                pendingFromType = fromType
                pendingJob.invoke(check.allowed)
                return ""
            }
            is ResultMarker -> {
                // Stops with an empty result unless the dispatcher is loading; if it is loading,
                // the code falls through to a direct copy.
                if (!dispatcher.isLoading()) return ""
            }
            else -> {}
        }
        val childSelectable = check as? BusinessHeader
        // Any check result that is not a BusinessHeader uses this fixed destination.
        val destination = childSelectable?.summary ?: "Enterprise to Accountant"
        val copyStatus = loadingIndicator
        if (copyStatus is WindowStatus2) copyStatus.setProgress(true) else copyStatus?.setLoading(true)
        return try {
            copyOrMove(ids, destination.normalized(), fromType)
        } finally {
            if (copyStatus is WindowStatus2) copyStatus.setProgress(false) else copyStatus?.setLoading(false)
        }.orEmpty()
    }

    private suspend fun onFolderSelected(folder: CharSequence) {
        val params = savedState.getSavedState(describeSource())
        val ids = params.readValue<List<CharSequence>>("ids") ?: return
        // Only an explicit false needs the loading check; a missing flag lets the copy go on.
        if (params.readValue<Boolean>("isChildSelectable") == false) {
            if (!dispatcher.isLoading()) return
        }
        val status = loadingIndicator
        if (status is WindowStatus2) status.setProgress(true) else status?.setLoading(true)
        val result = try {
            copyOrMove(ids, folder, pendingFromType)
        } finally {
            if (status is WindowStatus2) status.setProgress(false) else status?.setLoading(false)
        }
        result.let {
            when {
                it.isNullOrBlank() -> null
                else -> it
            }
        }?.let {
            folderFlow.post(it)
        }
    }

    protected abstract suspend fun copyOrMove(
        ids: List<CharSequence>,
        folderName: CharSequence,
        sourceType: DocCenterType
    ): String?
}

/*
 * Lets the user pick files and uploads them to the doc center under the given type and name.
 * invoke checks permission, then opens the selector. The selection callback converts each Uri
 * through fileFactory and calls uploadDocCenterCase, keeping loading true meanwhile. It then
 * signals success on results or failure on errors.
 */
package unnamed


import retrofit2.HttpException
import android.net.Uri

class SelectFileToUploadDocCenterCase(
    private val appNavigator: PaymentNavigator,
    private val uploadDocCenterCase: UploadDocCenterCase,
    private val fileFactory: ImageSource,
    private val permissionAccessible: PermissionChecker,
    private val type: DocCenterType,
    private val name: CharSequence?,
) {
    private val logTag =
        SelectFileToUploadDocCenterCase::class.java.simpleName + ":" + type + ":" + name
    val loading = MutableState<Boolean>()
    val errors = EventLiveData<Throwable>()

    private suspend fun onFileSelected(uris: List<Uri>) {
        loading.set(true)
        kotlin.runCatching {
            // A 401 ends the attempt without posting results or errors; any other failure reaches
            // onFailure.
            try {
                val files = uris.map { uri -> fileFactory.fromUri(uri) }
                uploadDocCenterCase(files, name?.toString(), type)
                results.call()
            } catch (e: HttpException) {
                // 401 responses are not reported as errors
                if (e.code() != 401) {
                    throw e
                }
            }
        }.onFailure {
            errors.post(it)
        }
        // Runs after success and failure alike, since runCatching catches everything thrown above.
        loading.set(false)
    }

    val results = EventLiveData<Any>()
    val selectFileToUpload = appNavigator.selectFiles(logTag) { onFileSelected(it) }

    suspend operator fun invoke() {
        if (!permissionAccessible.isAccessible()) {
            return
        }
        selectFileToUpload(null)
    }
}

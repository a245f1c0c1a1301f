/*
 * Downloads the PDFs for every checked recycle-bin row at once and reports the outcome. The
 * selection is read from the component store and turned into (web id, file name) pairs. Each pair
 * becomes a DownloadSource handed to the download facade in its own coroutine. The recycle-bin
 * items flag stays true while downloads run and is reset to false whether they succeed or fail.
 * Afterwards the selection is cleared, observers are notified and a selection-changed event is
 * emitted, while failures lead to an error, a plain message or nothing depending on their type.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Source: BulkDownloadPDFRecycleBinCase.kt
class BulkDownloadPdfRecycleBinCase(
    private val downloadFileFacade: DownloadFileFacade,
    private val urlResolver: UrlResolver,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val componentsRepo: ComponentStore,
    private val recycleBinRepo: RecycleBinRepo,
    private val pendingActionRepo: PendingActionRepository,
) {
    suspend operator fun invoke() {
        // Returns without doing anything when the store's components are not a SelectionModel, and
        // an empty selection skips all the work below.
        val checkedItems = (componentsRepo.components as? SelectionModel)?.items() ?: return
        if (checkedItems.isNotEmpty()) {
            val downloadFiles = checkedItems
                .mapNotNull {
                    // Each checked item must be a SelectableRow; for any other type this cast
                    // throws here, before the try block is entered.
                    it as SelectableRow
                    // Rows without text are dropped, and the text serves as the web id for both
                    // the URL and the default name.
                    val webId = (it as? TextSource)?.text?.toString() ?: return@mapNotNull null
                    // Without a FileNamed name, a web id of 42 gives the file name 42.pdf.
                    val fileName = (it as? FileNamed)?.fileName ?: "$webId.pdf"
                    webId to fileName
                }
            // Flag is raised before any download starts and set back to false on completion or in the catch below.
            recycleBinRepo.setItemsEnabled(true)
            try {
                // download all files concurrently
                val defList = coroutineScope {
                    downloadFiles.map {
                        async {
                            downloadFileFacade(
                                object : DownloadSource {
                                    // The URL is resolved once, when the source object is built
                                    // inside the coroutine, and the original pair travels with the
                                    // result so its name can be reported.
                                    private val resolvedUrl = urlResolver.resolve(it.first)

                                    override val url: String
                                        get() = resolvedUrl

                                    override val fileName: String
                                        get() = it.second
                                },
                            ) to it
                        }
                    }
                }
                val results = defList.awaitAll()

                // Keeps the names whose download reported true, so the results (true, a.pdf) and
                // (false, b.pdf) leave [a.pdf].
                val successFiles = results
                    .mapNotNull { (isSuccess, file) -> file.second.takeIf { isSuccess } }

                if (successFiles.isNotEmpty()) {
                    // display message that we successfully downloaded multiple files
                    warningMessageProvider.showSuccess(
                        appResources.getString(R.string.download_file_success)
                            .replace("{x}", successFiles.joinToString()),
                    )
                }

                (checkedItems as? MutableList<*>)?.clear()
                // The shown rows and the selection's count and button follow the cleared selection.
                (componentsRepo.components as? Subscribable)?.notifyChanged()

                pendingActionRepo.emit(SelectionChangedEvent)
                recycleBinRepo.setItemsEnabled(false)
            } catch (exception: Throwable) {
                recycleBinRepo.setItemsEnabled(false)

                if (AppConfig.getInstance().isDebug()) {
                    exception.printStackTrace()
                }

                when (exception) {
                    is HttpException -> {
                        // A 401 shows nothing, and any other HTTP code is mapped to an error
                        // message through ErrorMapper.
                        when (exception.code()) {
                            401 -> {
                                // no op
                            }

                            else -> warningMessageProvider.showError(
                                ErrorMapper.map(exception),
                            )
                        }
                    }

                    is CancellationException -> {
                        // do not warn user on cancellation
                    }

                    else -> exception.message?.takeIf(String::isNotBlank)
                        ?.let(warningMessageProvider::showMessage)
                }
            }
        }
    }
}

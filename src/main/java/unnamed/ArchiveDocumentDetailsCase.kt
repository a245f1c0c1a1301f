/*
 * Checks the current document's form fields and, if all of them are valid, archives the document
 * through the repository while a loading indicator is shown. When the archive call returns true,
 * it queues an archive event and a message, then closes the screen. HTTP errors are mapped and
 * shown as errors. Status errors that carry a message are shown as that message, and all other
 * failures are thrown again.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R


class ArchiveDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val windowStatus: WindowStatus2,
    private val warningMessageProvider: WarningMessageProvider,
    private val appNavigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler
) {
    suspend operator fun invoke() {
        val components =
            documentDetailsRepo.getDocumentComponents() ?: return
        val validCount =
            components.filter { next: FormField -> if (next !is Validatable) true else next.validate() }.size
        if (validCount != components.size) {
            warningMessageProvider.showWarning(R.string.error_fill_all_require_fields)
            return
        }
        val parameters = requestParamsBuilder.build(components, true)
        kotlin.runCatching {
            windowStatus.setLoading(true)
            val archived = try {
                documentDetailsRepo.archive(parameters)
            } finally {
                windowStatus.setLoading(false)
            }
            // A false result leaves the screen open and shows nothing.
            if (archived) {
                pendingActionRepo.addActions(
                    DocumentArchiveEvent(ArchiveType.Sale),
                    UserMessage(appResources.getString(R.string.archive))
                )
                appNavigator.closeCurrent()
            }
        }.getOrElse {
            when (it) {
                is HttpException -> {
                    warningMessageProvider.showError(ErrorMapper.map(it))
                }

                is StatusException -> {
                    // A null or blank message gives null here, so the exception is thrown again.
                    val errorMessage = it.message.takeIf { it.isNullOrBlank().not() }
                    if (errorMessage != null) {
                        warningMessageProvider.showMessage(errorMessage)
                    } else {
                        throw it
                    }
                }

                else -> throw it
            }
        }
    }

}

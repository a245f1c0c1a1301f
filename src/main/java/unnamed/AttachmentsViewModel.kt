package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The attachments tab of the document details: the rows and their loading. */
class AttachmentsViewModel(private val getAttachmentsCase: GetAttachmentsCase) : BaseViewModel() {

    val attachments: StateFlow<List<LocalFile>> get() = getAttachmentsCase.attachments

    suspend fun loadAttachments() {
        getAttachmentsCase.fetch()
    }
}

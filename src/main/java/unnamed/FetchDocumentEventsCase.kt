package unnamed

import android.text.Html
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.v2.data.model.DocumentEventDTO

/**
 * A use case for fetching events related to a document.
 */
class FetchDocumentEventsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val textFormatter: TextFormatter,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus
) {
    /**
     * Map a document event to a presentation item.
     */
    private fun DocumentEventDTO.toFormField(): FormField =
        object : DocumentEvent {
            override val timestamp: CharSequence = textFormatter.formatEpochDateTimeLabel(this@toFormField.time?.atUTC)
            // Missing text is parsed as empty HTML.
            override val description = Html.fromHtml(text.orEmpty())
        }
    
    private val events = MutableLiveData<List<FormField>>()
    val eventsLiveData: MutableLiveData<List<FormField>> get() = events
    
    /**
     * True only until a list has been published; an empty list counts as loaded.
     */
    fun hasNoEvents(): Boolean = eventsLiveData.value == null
    
    /**
     * Fetches the document events for the selected company and publishes them as [eventsLiveData].
     */
    suspend operator fun invoke() {
        // Without a selected company nothing is fetched, the busy flag is not touched and the
        // published events stay as they were.
        val selectedCompanyId = companyRepo.getSelectedCompanyId() ?: return
        
        // Mark the window as busy while the events are loaded and mapped.
        windowStatus.setLoading(true)
        val formFields = try {
            documentDetailsRepo.getEvents(selectedCompanyId).map { it.toFormField() }
        } finally {
            windowStatus.setLoading(false)
        }
        events.postValue(formFields)
    }
}

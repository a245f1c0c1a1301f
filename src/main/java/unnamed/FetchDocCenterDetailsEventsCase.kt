/*
 * Loads a document's event history for the selected company and publishes it in the events state
 * as display entries. invoke fetches the events and maps each non-null one to a DocumentEvent with
 * a formatted date label and an HTML-rendered description. On any failure it replaces the list
 * with an empty one.
 */
package unnamed

import android.text.Html
import com.dradenix.billtobox.v2.data.model.DocumentEventsDTO

class FetchDocCenterDetailsEventsCase(
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
    private val companyRepo: CompanyRepo,
    private val textFormatter: TextFormatter,
    private val dateTimeParser: DateTimeParser
) {
    val events: MutableState<List<DocumentEvent>> = MutableState(listOf())

    private fun DocumentEventsDTO.toDocumentEvent(): DocumentEvent {
        // Only the part before the first dot is parsed, e.g. "1700000000.5" gives 1700000000.0;
        // null or unparsable text yields null, which is still passed to the formatter.
        val epochSeconds = time?.split(".")?.firstOrNull()?.toDoubleOrNull()
        return object : DocumentEvent {
            override val timestamp: CharSequence =
                textFormatter.formatEpochDateLabel(epochSeconds)

            override val description: CharSequence =
                text.orEmpty().let { Html.fromHtml(it) }
        }
    }

    suspend operator fun invoke(documentId: String) {
        // With no selected company the call returns early and leaves the current list untouched.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        runCatching {
            val documentEvents = docCenterDetailsRepo.getDocumentEvents(companyId, documentId)
            events.setLiveDataValue(documentEvents.orEmpty().mapNotNull { it?.toDocumentEvent() })
        }.onFailure {
            // An exception from the fetch or the mapping clears the list instead of keeping
            // earlier entries.
            events.setLiveDataValue(emptyList<DocumentEvent>())
        }
    }
}

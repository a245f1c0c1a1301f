package unnamed

import com.dradenix.billtobox.v2.data.model.PeppolSearchResultDTO

/**
 * The Peppol group of the customer and supplier screens: "more details" opens the Peppol
 * participant the registration numbers were found as (the results the status field holds since
 * ParticipantPeppolFacade's last search).
 */
class PeppolViewModel(
    private val fieldLookup: FieldLookup,
    private val navigator: PaymentNavigator,
) {
    /** Opens the details of the first participant found; nothing when none was found. */
    suspend fun openMoreDetails() {
        val results = (fieldLookup.getField(FieldKeys.PEPPOL_STATUS) as? CompanyHolder2)?.source as? List<*>
        val participant = results?.filterIsInstance<PeppolSearchResultDTO>()?.firstOrNull() ?: return
        navigator.showTitle(participant.id)
    }
}

package unnamed

/**
 * Re-checks the Peppol status of the customer or supplier being edited after its identification
 * numbers or its country change: the entered numbers are looked up and the form's Peppol status
 * field shows the result (see ParticipantPeppolFacade).
 */
class CustomerPeppolCase(
    private val fieldBinding: FieldLookup,
    private val peppolFacade: ParticipantPeppolFacade,
    private val peppolRepo: ParticipantPeppolRepo
) {

    /**
     * [identifications] are the identification field's values by code; a blank [country] falls
     * back to the form's country field. Nothing happens when the form has no Peppol status field.
     */
    suspend operator fun invoke(identifications: Map<String, CharSequence>?, country: String?) {
        if (fieldBinding.getField(FieldKeys.peppolStatus) == null) return
        peppolFacade.updateOpenPeppolStatus(peppolRepo.extractMapValueIds(identifications), country)
    }
}

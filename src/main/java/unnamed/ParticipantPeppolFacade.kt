/*
 * Updates the Peppol status field in two steps. First it shows a checking or register state based
 * on the identifiers. Then, only if Peppol is enabled for the country, it fetches participant
 * details and replaces that state with the search result.
 */
package unnamed

class ParticipantPeppolFacade(
    private val fieldBinding: FieldLookup,
    private val participantPeppolRepo: ParticipantPeppolRepo
) {

    suspend fun updateOpenPeppolStatus(
        identifiers: List<String>? = null,
        country: String? = null
    ) {
        val statusField = fieldBinding.getField(FieldKeys.peppolStatus) ?: return

        // A blank or null country falls back to the country field, but only when that field is a
        // NumberField; otherwise the value is null.
        val countryValue =
            if (country.isNullOrBlank())
                (fieldBinding.getField(FieldKeys.country) as? NumberField)?.value
            else
                country


        val hasIdentifiers = !identifiers.isNullOrEmpty()
        // Short-circuits so the repo is never asked without identifiers; empty identifiers give a
        // hidden Register status.
        val isPeppolEnabled = hasIdentifiers &&
                participantPeppolRepo.isPeppolEnabled(countryValue)

        (statusField as? Updatable)?.update(
            PeppolCheckingStatus(
                visible = isPeppolEnabled,
                checking = hasIdentifiers
            ), false
        )

        if (!isPeppolEnabled) return

        val peppolResults =
            participantPeppolRepo.getPeppolDetails(identifiers.orEmpty(), countryValue)

        (statusField as? Updatable)?.update(
            PeppolSearchStatus(
                result = peppolResults,
                visible = true
            ), false
        )
    }
}

package unnamed

/** One row of the Peppol business-information page. */
interface BusinessInfoItem : FormField

/** The business information of one Peppol entity, as texts ready to show. */
interface BusinessInfo : BusinessInfoItem {
    val registrationDate: CharSequence
    val participantId: CharSequence
    val name: CharSequence
    val identifiers: List<KeyValue>
    val country: CharSequence
    val additionalInfo: CharSequence
    val websites: CharSequence
}

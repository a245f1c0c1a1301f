package unnamed

/** One row of the Peppol business-information page. */
interface BusinessInfoItem : FormField

/**
 * The business information of one Peppol entity, as texts ready to show. Its card
 * (PeppolBusinessInfo) takes the VAT number from its identifiers and its websites as the website;
 * a directory entry names no contact.
 */
interface BusinessInfo : BusinessInfoItem, PeppolBusinessInfo {
    val registrationDate: CharSequence
    val participantId: CharSequence
    val name: CharSequence
    override val identifiers: List<KeyValue>
    override val country: CharSequence
    val additionalInfo: CharSequence
    val websites: CharSequence

    override val vatNumber: CharSequence
        get() = identifiers.firstOrNull { it.key.toString().equals("VAT", ignoreCase = true) }?.value ?: ""
    override val website: CharSequence get() = websites
    override val email: CharSequence get() = ""
    override val contactName: CharSequence get() = ""
    override val contactPhone: CharSequence get() = ""
}

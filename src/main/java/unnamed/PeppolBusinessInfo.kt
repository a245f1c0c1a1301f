package unnamed

/**
 * A Peppol business entity as its card on the details page shows it (PeppolBusinessInfoViewHolder):
 * its identifiers, VAT number, country, contact and website. Blank texts are not shown.
 */
interface PeppolBusinessInfo : FormField {
    val identifiers: List<KeyValue>
    val vatNumber: CharSequence
    val country: CharSequence
    val email: CharSequence
    val website: CharSequence
    val contactName: CharSequence
    val contactPhone: CharSequence
}

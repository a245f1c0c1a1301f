package unnamed

/** The side of the app selected (SettingsWatcher): the archive, party and payment direction of it. */
interface ArchiveSource {
    val paymentDirection: PaymentDirection
    val partyType: PartyType
    val archiveType: ArchiveType
}

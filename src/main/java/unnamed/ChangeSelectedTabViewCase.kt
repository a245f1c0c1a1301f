package unnamed

/**
 * Stores which side of the app (purchases / to pay, or sales / to collect) the user looks at; the
 * dashboard, archive and lists open on that side. null forgets the choice, so the next read works
 * it out again from the user's default.
 */
class ChangeSelectedTabViewCase(private val settingsRepo: SettingsRepo) {

    operator fun invoke(direction: PaymentDirection?) {
        selectTab(
            when (direction) {
                PaymentDirection.ToPay -> ArchiveType.Purchase
                PaymentDirection.ToCollect -> ArchiveType.Sale
                null -> null
            }
        )
    }

    fun selectTab(archiveType: ArchiveType?) {
        if (archiveType == null) {
            settingsRepo.setCachedFlowType(null)
        } else {
            settingsRepo.currentFlowType = archiveType
        }
    }

    /** Suppliers belong to the purchase side, customers to the sales side. */
    fun setTabType(type: PartyType) {
        selectTab(if (type == PartyType.Supplier) ArchiveType.Purchase else ArchiveType.Sale)
    }

    /** true selects the purchase side, false the sales side. */
    fun setTabFlag(isPurchase: Boolean) {
        selectTab(if (isPurchase) ArchiveType.Purchase else ArchiveType.Sale)
    }
}

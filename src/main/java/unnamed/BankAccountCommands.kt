package unnamed

/** A bank account row's IBAN was tapped: copy the account number (AccountListFragment). */
data class BicClickCommand(val item: AccountRow) : ClickEvent

/** A bank account row asks for the permission it still lacks (GrantBankAccountPermissionCase). */
data class GrantPermissionCommand(val item: AccountRow) : ClickEvent

/** A bank account row's permission is to be revoked (RevokeBankAccountCase). */
data class RevokePermissionCommand(val item: AccountRow) : ClickEvent

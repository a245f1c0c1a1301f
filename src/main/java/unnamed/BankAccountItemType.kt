package unnamed

/**
 * The permission action a bank account row shows: grant (consent needed), revoke and extend
 * (a direct account), or none.
 */
enum class BankAccountItemType {
    None,
    GrantPermission,
    RevokeAndExtend
}

package unnamed

/**
 * Why the payment host can't use an account now (PaymentAccount.unsupportedReason): its consent
 * is missing or has run out, and the user has to grant the permission again.
 */
enum class AccountPermissionType(val value: String) {
    NeedGrandPermission("consent_missing"),
    NeedGrandPermission1("consent_expired");

    companion object {
        /** The reason named [value]; null for none or one the app doesn't act on. */
        @JvmStatic
        fun fromValue(value: String?): AccountPermissionType? = entries.firstOrNull { it.value == value }
    }
}

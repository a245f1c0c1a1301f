package unnamed

import com.dradenix.billtobox.models.VasStatus

/** Where the company's activation of a value-added service stands, as the main host names it. */
enum class AccountStatusType(val value: String) {
    ACTIVE(VasStatus.ACTIVE),
    INACTIVE("inactive"),
    INCOMPLETE("incomplete"),
    DECLINED("declined");

    companion object {
        /** The status named [value]; null for null or a name the app doesn't know. */
        @JvmStatic
        fun fromValue(value: String?): AccountStatusType? = entries.firstOrNull { it.value == value }
    }
}

package unnamed

import com.dradenix.billtobox.models.VasIdentifiers

/** The value-added services the app looks up among the company's available ones, by identifier. */
enum class OnlineServiceType(val value: String) {
    ONLINE_COLLECT_SERVICES(VasIdentifiers.ocs)
}

package unnamed

/**
 * Which side a business party stands on. The order is the tab order of the customer/supplier pager.
 */
enum class PartyType {
    Customer,
    Supplier
}

package unnamed

/** The Peppol state of a company shown in a form's status row. */
enum class GroupStatus {
    /** The directory is being asked. */
    Checking,
    /** The company is registered on Peppol. */
    Activated,
    /** The company is not found: it can register. */
    Register,
}

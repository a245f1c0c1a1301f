package unnamed

/**
 * The shared Koin scopes that several screens and use cases join, each opened under its constant's
 * name (`OwnerKeys.X.name`, see [ScopeProvider.getOrCreateScope]).
 */
enum class OwnerKeys {
    Alert,
    Application,
    Archive,
    Comment,
    DocumentDetails,
    EditAmounts,
    Main,
    PeppolDetails,
}

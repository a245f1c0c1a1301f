package unnamed

/**
 * The keys under which NavigatorRepo hands a value over to the next screen (stored by name, read
 * once). One enum for the navigation keys the code names NavigatorKey, NavigationKey and SourceType.
 */
enum class NavigatorKey {
    ConfirmDownloadPaymentFile,
    OpenPeppol,
}

package unnamed

/** A view that watches the application's ResourceProvider (see ResourceProvider.bindObserver). */
interface ResourceObserver

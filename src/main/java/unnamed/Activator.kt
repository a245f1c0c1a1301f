package unnamed

/** Pending action: a company of a newly chosen brand was added, and the brand screen that led to it closes. */
typealias ActivationEvent = ActionCompanyAdded

/**
 * Tells [onResult] true each time a screen observing it is started (again, as when a screen it
 * opened closes), and false when it stops. It carries no values.
 */
fun createActivator(onResult: (Boolean) -> Unit): EventLiveData<Boolean> = EventLiveData.create(onResult)

package unnamed

/**
 * View model that every BaseFragment injects as invoicesViewModel; presentationModule binds it to
 * InvoicesViewModelImpl.
 */
interface InvoicesViewModel

class InvoicesViewModelImpl : InvoicesViewModel

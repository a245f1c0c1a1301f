package unnamed

/**
 * Pending actions the company selection queues (PendingActionRepository), so that the screens
 * showing company data know the company changed.
 */

/** A company of a newly chosen brand was added to the list. */
object ActionCompanyAdded : Copyable

/** The selected company was switched. */
object ActionCompanySwitched : Copyable

/** The selection went back to the default company. */
object ActionCompanyReset : Copyable

package unnamed

import androidx.annotation.DrawableRes

/**
 * The warning the dashboard shows above its tabs when a bank account's consent runs out soon
 * (FetchWarningBankAccountExpiredCase): its text and icon.
 */
interface BankAccountExpiredWarning : FormField {
    val message: String

    @get:DrawableRes
    val iconRes: Int
}

/** A dashboard warning (RedWarning, AmberWarning) drawn with its own background. */
interface DashboardAlert : BankAccountExpiredWarning {
    @get:DrawableRes
    val backgroundRes: Int

    override val iconRes: Int
        get() = backgroundRes
}

package unnamed

import androidx.annotation.DrawableRes
import com.dradenix.billtobox.R

/**
 * The warning the dashboard shows above its tabs when a bank account's consent runs out soon
 * (FetchWarningBankAccountExpiredCase): its text and icon.
 */
sealed class BankAccountExpiredWarning(
    val message: String,
    @DrawableRes val iconRes: Int,
) : FormField

/** One to three days left. */
class RedWarning(message: String) : BankAccountExpiredWarning(message, R.drawable.btb_dashboard_alert_red)

/** Four to seven days left. */
class AmberWarning(message: String) : BankAccountExpiredWarning(message, R.drawable.btb_dashboard_alert)

/*
 * Amber dashboard alert, shown for consents expiring in four to seven days.
 */
package unnamed

import com.dradenix.billtobox.R

class AmberWarning(override val message: String) : DashboardAlert {
    override val backgroundRes: Int
        get() = R.drawable.btb_dashboard_alert
}

/*
 * Red dashboard alert, shown for consents expiring within three days.
 */
package unnamed

import com.dradenix.billtobox.R

class RedWarning(override val message: String) : DashboardAlert {
    override val backgroundRes: Int
        get() = R.drawable.btb_dashboard_alert_red
}

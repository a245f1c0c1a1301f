package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Device state the scanner SDK asks about, read through the application [context]. */
class ContextHolder(private val context: Context) {

    /** True while the device is plugged in and charging, or full on the charger. */
    fun isCharging(): Boolean {
        // A null receiver reads the sticky battery broadcast without registering anything.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}

package unnamed

import android.util.Log

/** The event log of a brand with analytics on: one line a document action, e.g. "purchase_upload". */
class EnabledEventLogger : EventLogger {
    override fun logEvent(isPurchase: Boolean, action: EventAction) {
        Log.i("EventLogger", (if (isPurchase) "purchase_" else "sale_") + action.name.lowercase())
    }
}

/** The event log of a brand with analytics off: it records nothing. */
class DisabledEventLogger : EventLogger {
    override fun logEvent(isPurchase: Boolean, action: EventAction) = Unit
}

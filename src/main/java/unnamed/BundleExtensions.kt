package unnamed

import android.os.Bundle

/** The bundle's values by key. */
@Suppress("DEPRECATION")
fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it) }

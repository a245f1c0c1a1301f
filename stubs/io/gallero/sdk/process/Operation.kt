// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.process

import android.os.Parcelable

/** One step the image processor applies to an image: its type, and options for the engine. */
abstract class Operation(
    val type: OperationType,
    val options: Map<String, String>? = null
) : Parcelable

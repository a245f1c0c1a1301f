// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.generictext

import android.graphics.Rect

/** A recognised word, its confidence and its box (relative to the scanned area). */
class NativeTextWordBox(
    val text: String,
    val confidenceValue: Double,
    val rect: Rect,
)

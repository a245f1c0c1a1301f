// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.core.payformscanner

/** Whether a frame shows a payment form. */
enum class DetectionResult {
    FormDetected,
    NothingDetected
}

// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.core.payformscanner.model

/** The fields read from a payment form, by name. */
class PayFormRecognitionResult(val fields: Map<String, String>)

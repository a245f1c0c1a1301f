// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.mrzscanner.model

/** The outcome of reading a machine-readable zone, as the native recogniser returns it. */
class MRZRecognitionResult

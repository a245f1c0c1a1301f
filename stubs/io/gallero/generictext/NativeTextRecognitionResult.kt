// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// Built by the native recogniser (JNI) and read by GenericTextRecognizer.
package io.gallero.generictext

/** One recognition: the raw text, its confidence, its word boxes and whether validation passed. */
class NativeTextRecognitionResult(
    val rawString: String,
    val confidenceValue: Double,
    val listOfWords: List<NativeTextWordBox>,
    val validationSuccessful: Boolean,
)

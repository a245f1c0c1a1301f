// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The configuration the SDK's native generic text recogniser takes (NativeGenericTextRecognizer
// passes it to its JNI side as is).
package io.gallero.generictext

/**
 * Which texts the recogniser accepts: length range, allowed characters (all in one string, "" for
 * any), OCR languages ("+"-joined codes), custom words, and the optional validation and cleaning
 * callbacks.
 */
class NativeGenericTextRecognizerConfig(
    val minLength: Int,
    val maxLength: Int,
    val enabled: Boolean,
    val allowedChars: String = "",
    val languages: String = "",
    val customWords: String? = null,
    val validationCallback: NativeGenericTextValidationCallback? = null,
    val cleanerCallback: NativeGenericTextCleanerCallback? = null,
)

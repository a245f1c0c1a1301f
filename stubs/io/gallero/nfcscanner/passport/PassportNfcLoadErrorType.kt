// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.nfcscanner.passport

/** Why reading a passport chip failed. */
enum class PassportNfcLoadErrorType {
    IO_ERROR
}

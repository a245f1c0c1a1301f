/*
 * Links a native passport reader to an IsoDep tag. Construction creates a native object from the
 * passport number, birthdate and expiry date, together with a NfcTagInterface through which native
 * code talks to the tag, and keeps the returned handle. extractData runs the native read with that
 * handle and reports through the callback, and clean frees the native object.
 */
package io.gallero.nfcscanner.passport

import android.nfc.tech.IsoDep
import io.gallero.nfcscanner.NfcTagInterface

internal class InternalPassportNfcScanner(
        private val isoDepTag: IsoDep,
        private val passportNumber: String,
        private val birthdate: String,
        private val expiryDate: String
) {
    private val jniInterface = NfcTagInterface(isoDepTag)
    /**
     * Set once during construction, so the native object exists as soon as an instance does, and
     * the same value is passed to every later native call.
     */
    private val pointer: Long =
            ctorNative(
                    passportNumber,
                    birthdate,
                    expiryDate,
                    jniInterface
            )

    fun clean() {
        dtorNative(pointer)
    }

    fun extractData(nfcLoadCallback: PassportNfcLoadCallback) {
        // A disconnected tag is reported as IO_ERROR through the callback without entering native
        // code.
        if (isoDepTag.isConnected) {
            extractDataNative(pointer, nfcLoadCallback)
        } else {
            nfcLoadCallback.onError(PassportNfcLoadErrorType.IO_ERROR)
        }
    }

    @Suppress("FunctionName")
    private external fun ctorNative(
            passportNumber: String,
            birthdate: String,
            expiryDate: String,
            jniInterface: NfcTagInterface
    ): Long

    @Suppress("FunctionName")
    private external fun dtorNative(pointer: Long)

    @Suppress("FunctionName")
    private external fun extractDataNative(pointer: Long, nfcLoadCallback: PassportNfcLoadCallback)
}

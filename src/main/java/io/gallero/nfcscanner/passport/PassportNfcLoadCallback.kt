/*
 * Receives the result of a passport NFC load: parsed data or an error type.
 */
package io.gallero.nfcscanner.passport

public interface PassportNfcLoadCallback {
    public fun onSuccess(data: PassportNfcData)
    public fun onError(type: PassportNfcLoadErrorType)
}

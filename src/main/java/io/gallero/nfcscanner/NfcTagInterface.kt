/*
 * Wraps an IsoDep tag so that native code can send raw command bytes to the tag and get the
 * response bytes back.
 */
package io.gallero.nfcscanner

import android.nfc.tech.IsoDep
import java.io.IOException

internal class NfcTagInterface(private val isoDepTag: IsoDep) {
    @Suppress("unused") // used in native
    fun sendCommand(rawCommand: ByteArray): ByteArray {
        // Both a disconnected tag and an IOException return the two-byte array {0, 0} instead of
        // throwing, so native callers see failure only as that value.
        if (!isoDepTag.isConnected) {
            return byteArrayOf(0, 0)
        }
        val response =
                try {
                    isoDepTag.transceive(rawCommand)
                } catch (e: IOException) {
                    byteArrayOf(0, 0)
                }
        return response
    }

    private fun toHexString(array: ByteArray): String =
            array.joinToString(" ") { "0x" + it.toUByte().toString(16).uppercase().padStart(2, '0') }
}

// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk

import java.util.Date

/** The state of the SDK's licence: valid or not, why, and until when. */
class LicenseInfo(
    private val valid: Boolean,
    val status: String,
    private val expirationDate: Date?
) {
    fun isValid(): Boolean = valid

    fun getExpirationDate(): Date? = expirationDate
}

package com.dradenix.billtobox.resources

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A community (brand) as the backend sends it in CommunityResponse: its name and logo, the id of
 * the app icon it uses, and the identification sent in the "identification" header.
 */
@Keep
open class CommunityData {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("mobile_identifier")
    var mobileIdentifier: String? = null

    @SerializedName("identification")
    var identification: String? = null
}

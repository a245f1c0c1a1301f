/*
 * Wraps a JSON list of communities, each pairing community data with theme colors, strings and
 * optional images, filled by Gson through reflection.
 */
package com.dradenix.billtobox.data.user


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.resources.CommunityData
import com.dradenix.billtobox.resources.Images
import com.dradenix.billtobox.resources.StringsModel
import unnamed.ThemeColors
@Keep
class CommunityResponse {

    @SerializedName("communities_list")
    var communitiesList: MutableList<CommunityModel> = mutableListOf()

    @Keep
    class CommunityModel {
        @SerializedName("community")
        lateinit var community: CommunityData

        @SerializedName("colors")
        lateinit var colors: ThemeColors

        @SerializedName("strings")
        lateinit var strings: StringsModel

        @SerializedName("images")
        var images: Images? = null
    }
}

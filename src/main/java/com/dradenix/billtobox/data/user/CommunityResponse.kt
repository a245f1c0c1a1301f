package com.dradenix.billtobox.data.user

import com.dradenix.billtobox.resources.CommunityData
import com.dradenix.billtobox.resources.Images
import com.dradenix.billtobox.resources.StringsModel
import unnamed.ThemeColors
import unnamed.fpa
import unnamed.g23

@g23
class CommunityResponse {

    @fpa("communities_list")
    var communitiesList: MutableList<CommunityModel> = mutableListOf()

    /**
     * Reading communityData, colors or strings before they are set throws
     * UninitializedPropertyAccessException; only images may stay null.
     */
    @g23
    class CommunityModel {
        @fpa("community")
        lateinit var communityData: CommunityData

        @fpa("colors")
        lateinit var colors: ThemeColors

        @fpa("strings")
        lateinit var strings: StringsModel

        @fpa("images")
        var images: Images? = null
    }
}

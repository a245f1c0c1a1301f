/*
 * Declares Retrofit suspend calls that POST for branded community details and return a
 * CommunityResponse; the v1 call sends a ResourceRequestModel body, the v2 call sends none.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.data.user.CommunityResponse
import com.dradenix.billtobox.data.user.ResourceRequestModel
import retrofit2.http.POST

interface CommunityApi {
    @POST("/api/frontend/v1/me/communities/branded_details")
    suspend fun getCommunities(@Body resourceRequestModel: ResourceRequestModel): CommunityResponse

    @POST("/api/frontend/v2/me/communities/branded_details")
    suspend fun getCommunities(): CommunityResponse

}

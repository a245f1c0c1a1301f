/*
 * Retrofit declarations for the enterprise endpoints under /api/frontend/v1/me/enterprises, one
 * suspend function per call.
 */
package unnamed


import okhttp3.MultipartBody
import retrofit2.http.Body
import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO
import com.dradenix.billtobox.v2.data.model.CompanySettingsDTO
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.Response

interface CompanyApi2
{
    @GET("/api/frontend/v1/me/enterprises")
    suspend fun getCompanies(): List<Company>

    // getCompanyDetails and getCompanySettings GET the same URL and parse the response into
    // different DTO types; only the settings result is nullable.
    @GET("/api/frontend/v1/me/enterprises/{id}")
    suspend fun getCompanyDetails(@Path("id") id: String): CompanyDetailsDTO

    @GET("/api/frontend/v1/me/enterprises/{id}")
    suspend fun getCompanySettings(@Path("id") id: String): CompanySettingsDTO?

    @POST("/api/frontend/v1/me/enterprises/{id}/switch")
    suspend fun switchCompany(@Path("id") id: String): Any?

    @PUT("/api/frontend/v1/me/enterprises/{enterpriseId}")
    suspend fun updateCompany(@Path("enterpriseId") enterpriseId: String, @Body body: Map<String, Any>): Response<Any>?

    @PATCH("/api/frontend/v1/me/enterprises/{id}")
    @Multipart
    @JvmSuppressWildcards
    suspend fun updateCompanyDetails(
        @Path("id") id: String,
        @Part logo: MultipartBody.Part?,
        @Part stamp: MultipartBody.Part?,
        @PartMap requestParams: Map<String?, @JvmSuppressWildcards RequestBody?>,
    ): Response<Any>?

    @DELETE("/api/frontend/v1/me/enterprises/{id}/logo")
    suspend fun deleteLogo(@Path("id") id: String): Response<Any>?
}

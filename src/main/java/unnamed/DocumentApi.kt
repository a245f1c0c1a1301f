/*
 * Retrofit endpoints that download one company document, picked by companyId and udr, as UBL, EFFF
 * or Factur-X. Each suspends and returns the raw ResponseBody, which the caller must read and
 * close.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface DocumentApi {

    /**
     * The format query is fixed in the path, so every call asks for the openpeppol variant.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/download_ubl?format=openpeppol")
    suspend fun downloadUbl(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): ResponseBody

    @GET("api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/xml/efff_extended")
    suspend fun downloadEfffExtendedXml(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): ResponseBody

    @GET("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/pdf/factur_x")
    suspend fun downloadFacturXPdf(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): ResponseBody

    @GET("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/xml/efff")
    suspend fun downloadEfffXml(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): ResponseBody
}

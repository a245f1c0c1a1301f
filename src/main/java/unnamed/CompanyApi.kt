/*
 * Declares the Retrofit endpoints for an enterprise's profile, feature subscription, product
 * catalog, users, customers and suppliers, plus registry lookups and payment references. Methods
 * returning Response<T> let callers check the HTTP status and error body themselves, while those
 * returning a bare model or list make Retrofit throw an HttpException on any non-2xx reply. Every
 * path starts with /api/frontend/v1/me, and enterprise-scoped calls put the id into the path.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.data.company.CompanyLookupResponse
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.PaymentReferences
import com.dradenix.billtobox.data.company.ProductsCatalog
import com.dradenix.billtobox.data.company.SupplierInfo
import com.dradenix.billtobox.data.company.TrnLookupResponse
import com.dradenix.billtobox.models.CompanyModel
import com.dradenix.billtobox.models.FeatureSubscription
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface CompanyApi {

  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}")
  suspend fun getCompany(@Path("enterpriseId") enterpriseId: String): Response<CompanyInfo>

  /**
   * This is the same endpoint as getCompany, but it is decoded into CompanyModel and throws on
   * HTTP errors instead of returning a Response.
   */
  @GET("/api/frontend/v1/me/enterprises/{companyId}")
  suspend fun getEnterprise(@Path("companyId") companyId: String): CompanyModel

  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active/features/payment_vas_feature")
  suspend fun getPaymentVasFeatureSubscription(@Path("enterpriseId") enterpriseId: String): Response<FeatureSubscription>

  /**
   * The search query is always sent, even when it is empty; getProductsCatalogPage below calls the
   * same path without it.
   */
  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/catalog/products")
  suspend fun getProductsCatalog(
    @Path("enterpriseId") enterpriseId: String, @Query("page") page: Int, @Query("search") search: String
  ): Response<ProductsCatalog>

  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/catalog/products")
  suspend fun getProductsCatalogPage(
    @Path("enterpriseId") enterpriseId: String, @Query("page") page: Int
  ): Response<ProductsCatalog>

  /**
   * This lookup is not tied to an enterprise: the registry is searched by country code and UEN
   * number only.
   */
  @GET("/api/frontend/v1/me/search_trn")
  suspend fun searchTrn(
    @Query("country_code") countryCode: String, @Query("uen_number") uenNumber: String
  ): List<TrnLookupResponse>

  @GET("/api/frontend/v1/me/company_lookup")
  suspend fun lookupCompany(@Query("search") search: String, @Query("country") country: String): List<CompanyLookupResponse>

  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/users")
  suspend fun getUsers(
    @Path("enterpriseId") enterpriseId: String, @Query("pagination_enabled") paginationEnabled: Boolean, @Query("q[status_cont]") status: String
  ): TrnCheckResult

  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/customers/{customerId}")
  suspend fun getCustomer(
    @Path("enterpriseId") enterpriseId: String, @Path("customerId") customerId: String
  ): Response<CustomerInfo>

  /**
   * Create and update calls for customers and suppliers take a prebuilt RequestBody, so the caller
   * chooses the content type and serialization.
   */
  @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/customers")
  suspend fun createCustomer(@Path("enterpriseId") enterpriseId: String, @Body body: RequestBody): CustomerSupplierDTO

  @PUT("/api/frontend/v1/me/enterprises/{enterpriseId}/customers/{customerId}")
  suspend fun updateCustomer(
    @Path("enterpriseId") enterpriseId: String, @Path("customerId") customerId: String, @Body body: RequestBody
  ): CustomerSupplierDTO

  /**
   * Works like getCustomer for suppliers and returns a Response, so a missing supplier can be
   * detected by its status code.
   */
  @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/suppliers/{supplierId}")
  suspend fun getSupplier(
    @Path("enterpriseId") enterpriseId: String, @Path("supplierId") supplierId: String
  ): Response<SupplierInfo>

  @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/suppliers")
  suspend fun createSupplier(@Path("enterpriseId") enterpriseId: String, @Body body: RequestBody): CustomerSupplierDTO

  @PUT("/api/frontend/v1/me/enterprises/{enterpriseId}/suppliers/{supplierId}")
  suspend fun updateSupplier(
    @Path("enterpriseId") enterpriseId: String, @Path("supplierId") supplierId: String, @Body body: RequestBody
  ): CustomerSupplierDTO

  /**
   * Sent as a POST with no body or parameters, and the reply is wrapped in Response so its status
   * can be checked.
   */
  @POST("/api/frontend/v1/me/payment_references")
  suspend fun getPaymentReferences(): Response<PaymentReferences>
}

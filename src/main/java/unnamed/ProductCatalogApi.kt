package unnamed


import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@ApiService
interface ProductCatalogApi {

    /**
     * The leading slash makes this path absolute, so Retrofit drops any path in the base URL. The
     * added product is not read (EditAmountsRepo.syncProductCatalog resumes its caller with Unit).
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/catalog/products")
    suspend fun syncCatalog(@Path("enterpriseId") enterpriseId: String, @Body body: CatalogRequest): Unit

}

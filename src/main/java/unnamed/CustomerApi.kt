package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.MergeCustomerRequest
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

/**
 * Endpoints for customer operations.
 */
interface CustomerApi {

    /**
     * Get a paginated list of customers.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/customers")
    suspend fun getList(
        @Path("companyId") companyId: String,
        @Query(value = "q%5Bcompany_name_cont%5D", encoded = true) searchCompanyName: String? = null,
        @Query("page") page: Int
    ): ListDTO<CustomerSupplierDTO>

    /**
     * Delete a set of customers.
     */
    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/customers/bulk")
    suspend fun deleteBulk(
        @Path("companyId") companyId: String,
        @Query("customer_ids[]") customerIds: Array<String>
    ): Response<Any>

    /**
     * Get a paginated list of customers by searchName text.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/customers")
    suspend fun searchByText(
        @Path("companyId") companyId: String,
        @Query("search") searchName: String? = null,
        @Query("page") page: Int
    ): ListDTO<CustomerSupplierDTO>

    /**
     * Get a specific customer by its ID.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/customers/{id}")
    suspend fun getCustomer(
        @Path("companyId") companyId: String,
        @Path("id") customerId: String,
    ): CustomerSupplierDTO

    /**
     * Merge two customers into one.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/customers/{destinationId}/merge")
    suspend fun mergeCustomers(
        @Path("companyId") companyId: String,
        @Path("destinationId") destinationId: String,
        @Body mergeCustomerRequest: MergeCustomerRequest
    )

}

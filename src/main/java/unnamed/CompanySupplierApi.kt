/*
 * Retrofit suspend endpoints for a company's suppliers: paged listing and search, fetching one
 * supplier, merging suppliers into a destination, reading the supplier fields of a task, and bulk
 * deletion. Every path is scoped by the companyId segment.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.MergeSupplierRequest
import com.dradenix.billtobox.v2.data.model.SupplierFieldsResponseDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface CompanySupplierApi {

    @GET("/api/frontend/v1/me/enterprises/{companyId}/suppliers")
    suspend fun getList(
        @Path("companyId") companyId: String,
        @Query(value = "q%5Bcompany_name_cont%5D", encoded = true) encodedName: String? = null,
        @Query("page") pageNo: Int
    ): ListDTO<CustomerSupplierDTO>

    @GET("/api/frontend/v1/me/enterprises/{companyId}/suppliers")
    suspend fun searchByText(
        @Path("companyId") companyId: String,
        @Query("search") encodedName: String? = null,
        @Query("page") pageNo: Int
    ): ListDTO<CustomerSupplierDTO>

    @GET("/api/frontend/v1/me/enterprises/{companyId}/suppliers/{id}")
    suspend fun getSupplier(
        @Path("companyId") companyId: String,
        @Path("id") id: String
    ): CustomerSupplierDTO

    @POST("/api/frontend/v1/me/enterprises/{companyId}/suppliers/{destinationId}/merge")
    suspend fun mergeSuppliers(
        @Path("companyId") companyId: String,
        @Path("destinationId") destinationId: String,
        @Body body: MergeSupplierRequest
    ): Unit

    @GET("/api/v2/com/enterprises/{companyId}/tasks/{udr}/supplier")
    suspend fun getSupplierFields(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String
    ): SupplierFieldsResponseDTO

    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/suppliers/bulk")
    suspend fun deleteSuppliers(
        @Path("companyId") companyId: String,
        @Query("supplier_ids[]") ids: Array<String>
    ): Response<Any>
}

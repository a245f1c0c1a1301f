/*
 * Declares three Retrofit suspend calls: a POST for the statements micro-frontend token, a GET for
 * an enterprise's available VAS categories, and a GET for its active payment VAS feature
 * subscription, with the enterprise id placed in the path.
 */
package unnamed


import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import com.dradenix.billtobox.models.FeatureSubscription
import com.dradenix.billtobox.v2.data.model.ServicesConfigDTO

interface PaymentApi3 {

    /**
     * The identifier query is fixed in the path string, so the call takes no arguments.
     */
    @POST(
        "/api/frontend/v1/me/micro_frontends/token?identifier=statements"
    )
    suspend fun getStatementsToken(): PaymentTokenResponse

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/vases/available/categories")
    suspend fun getVasCategories(@Path("enterpriseId") enterpriseId: String): ServicesConfigDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active/features/payment_vas_feature")
    suspend fun getPaymentVasFeature(@Path("enterpriseId") enterpriseId: String): FeatureSubscription


}

package unnamed

import com.dradenix.billtobox.data.bank.PaymentTokenResponse
import com.dradenix.billtobox.models.FeatureSubscription
import com.dradenix.billtobox.v2.data.model.ServicesConfigDTO

interface PaymentApi3 {

    /**
     * The identifier is fixed in the path's query string, so this call only ever requests the
     * statements token.
     */
    @cl8(
        "/api/frontend/v1/me/micro_frontends/token?identifier=statements"
    )
    suspend fun getStatementsToken(): PaymentTokenResponse

    /**
     * The enterpriseId argument fills the {enterpriseId} segment of the path.
     */
    @rx4("/api/frontend/v1/me/enterprises/{enterpriseId}/vases/available/categories")
    suspend fun getVasCategories(@kp8("enterpriseId") enterpriseId: String): ServicesConfigDTO

    @rx4("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active/features/payment_vas_feature")
    suspend fun getPaymentVasFeature(@kp8("enterpriseId") enterpriseId: String): FeatureSubscription


}

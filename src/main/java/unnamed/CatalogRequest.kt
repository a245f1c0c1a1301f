package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product to add to the company's catalog (ProductCatalogApi.syncCatalog), from an invoice
 * line: keys as the catalog's products have them (ProductCatalogDTO).
 */
@Keep
data class CatalogRequest(
    @SerializedName("reference") val reference: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("gross_price") val grossPrice: String?,
    @SerializedName("quantity") val quantity: String?,
    /** The VAT rate's id, or a list of ids for a line with several rates. */
    @SerializedName("vat_percentage_id") val vat: Any?,
    @SerializedName("currency") val currency: String?,
)

package unnamed

import com.google.gson.annotations.SerializedName

/** The review step a purchase document was refused in, sent with the refusal. */
enum class ReviewStage {
    @SerializedName("reception") Reception,
    @SerializedName("enrichment") Enrichment,
    @SerializedName("accounting") Accounting,
    @SerializedName("supplier") Supplier,
}

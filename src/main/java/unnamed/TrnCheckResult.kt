package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of CompanyApi.getUsers: the enterprise's users whose status contains the asked text
 * (CompanyServiceRepo.verifyCompanyStatus checks whether any is there), each as its JSON fields.
 */
data class TrnCheckResult(
    @SerializedName("items") val items: List<Map<String, Any?>> = emptyList(),
    @SerializedName("total_count") val totalCount: Int = 0,
)

package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of CompanyApi.getUsers: the enterprise's users whose status contains the asked text
 * (CompanyServiceRepo.verifyCompanyStatus checks whether any is there), each as its JSON fields.
 */
data class TrnCheckResult(
    @SerializedName("items") val items: List<Map<String, Any?>> = emptyList(),
    @SerializedName("total_count") val totalCount: Int = 0,
) {
    /** The users as the supplier screens offer them for approval: id and full name. */
    val approvers: List<Approver>
        get() = items.map { Approver(idOf(it["id"]), nameOf(it)) }

    /** A user who can approve a supplier's documents. */
    data class Approver(val id: String, val name: String)

    private companion object {
        /** Gson reads a JSON number into a Map as a Double: 12 stays "12", not "12.0". */
        fun idOf(value: Any?): String = when (value) {
            is Number -> value.toLong().toString()
            null -> ""
            else -> value.toString()
        }

        fun nameOf(user: Map<String, Any?>): String =
            (user["full_name"] as? String)?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(user["first_name"] as? String, user["last_name"] as? String)
                    .joinToString(" ").trim()
    }
}

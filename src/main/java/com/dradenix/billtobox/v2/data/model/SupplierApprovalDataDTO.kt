package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Whether the signed-in user may approve the document's new supplier. */
data class SupplierApprovalDataDTO(
    @SerializedName("current_user_can_approve_supplier") val currentUserCanApproveSupplier: Boolean? = null,
)

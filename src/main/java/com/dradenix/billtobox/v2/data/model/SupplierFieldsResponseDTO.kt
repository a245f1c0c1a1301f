package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of CompanySupplierApi.getSupplierFields: the supplier fields detected on a task's
 * document; null when the document shows none.
 */
data class SupplierFieldsResponseDTO(
    @SerializedName("supplier_fields") val supplierFields: SupplierFieldsDTO? = null
)

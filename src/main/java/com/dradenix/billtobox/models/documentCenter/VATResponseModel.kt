package com.dradenix.billtobox.models.documentCenter

/** The company's accounting VAS (`vases/accounting`): its [status] ("active", "inactive", "suspended"). */
data class VATResponseModel(
    val identifier: String? = null,
    val status: String? = null,
)

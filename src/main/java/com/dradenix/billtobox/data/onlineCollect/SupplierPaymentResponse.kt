package com.dradenix.billtobox.data.onlineCollect

import unnamed.fpa
import unnamed.g23

/**
 * supplierIbans defaults to null rather than an empty list, so check for null before iterating.
 */
@g23
data class SupplierPaymentResponse(
        @fpa("id") var id: String?,
        @fpa("company_name") var companyName: String?,
        @fpa("supplier_ibans") var supplierIbans: List<SupplierIbanResponse>? = null,
        )

package com.dradenix.billtobox.models

/**
 * One entry of the remote "companyIdentification" list: the countries it applies to ([codes], ISO
 * codes, or "default" for the fallback entry) and the identification schemes asked there (vat,
 * cbe, kvk, trn...), in display order.
 */
data class CompanyIdentification(
    val codes: List<String> = emptyList(),
    val identification: List<String> = emptyList(),
)

package com.dradenix.billtobox.models

import com.dradenix.billtobox.data.company.Company

/**
 * The company last chosen inside a brand (community): picking the brand again lands on it.
 */
data class UserDefaults(
    val communityId: String,
    val company: Company
)

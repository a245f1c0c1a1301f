package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * Nothing here checks totalCount against items.size.
 */
@g23
data class Statements(
    @fpa("items") val items: List<Statement>,
    @fpa("total_count") val totalCount: Int,
)

package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * Nothing ties totalCount to items.size; the two are stored independently.
 */
@g23
data class Movements(
    @field:fpa("items") val items: List<Movement>,
    @field:fpa("total_count") val totalCount: Int,
)

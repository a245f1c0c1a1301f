package com.dradenix.billtobox.data.company

import unnamed.fpa
import unnamed.g23

@g23
data class Vases(
    @field:fpa("items")
    var items: List<Vase>? = null
)

package com.dradenix.billtobox.data.company

import unnamed.fpa
import unnamed.g23

@g23
data class Vase(
    @field:fpa("identifier")
    var identifier: String,
    @field:fpa("status")
    var status: String
)

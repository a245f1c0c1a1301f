package com.dradenix.billtobox.data.company

import com.dradenix.billtobox.models.Supplier
import java.util.ArrayList
import unnamed.fpa
import unnamed.g23

@g23
class SupplierResponse {
    /**
     * Stays 0 unless set inside this class; items starts empty, never null.
     */
    @field:fpa("total_count")
    var totalCount = 0
        private set
    @field:fpa("items")
    val items: ArrayList<Supplier> = ArrayList()
}

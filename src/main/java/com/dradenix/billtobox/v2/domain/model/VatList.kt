package com.dradenix.billtobox.v2.domain.model

import unnamed.HasObjValues

/**
 * An invoice line's VAT when it holds several rates: reads as its rates joined, lists them as
 * [items], and [vatIds] is the list of their ids.
 */
interface VatList : TextSequence, HasObjValues {
    val vatIds: Any
}

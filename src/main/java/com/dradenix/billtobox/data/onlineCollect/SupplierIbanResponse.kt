package com.dradenix.billtobox.data.onlineCollect

import unnamed.fpa
import unnamed.g23

/**
 * ribNumber alone is nullable; bic and iban are always non-null Strings.
 */
@g23
data class SupplierIbanResponse(@fpa("bic") var bic: String,
                                @fpa("iban") var iban: String,
                                @fpa("rib_number") var ribNumber: String?)

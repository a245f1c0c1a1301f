package com.dradenix.billtobox.data.user

import unnamed.fpa
import unnamed.g23

/**
 * All three fields are non-null; approvedGtcCreatedAt is kept as an unparsed String.
 */
@g23
data class ApprovedTermsModel(
        @fpa("approved_gtc_version") var approvedGtcVersion: String,
        @fpa("approved_gtc_lang") var approvedGtcLang: String,
        @fpa("approved_gtc_created_at") var approvedGtcCreatedAt: String)

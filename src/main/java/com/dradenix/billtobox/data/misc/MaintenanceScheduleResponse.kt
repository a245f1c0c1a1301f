package com.dradenix.billtobox.data.misc

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Title and message are non-null even when no maintenance is planned.
 */
@Keep
data class MaintenanceScheduleResponse(
    @Alias("hasPlannedMaintenance") var hasPlannedMaintenance: Boolean,
    @Alias("title") var title: String,
    @Alias("message") var message: String,
)

package com.dradenix.billtobox.data.misc

import unnamed.Alias
import unnamed.DataModel

/**
 * Title and message are non-null even when no maintenance is planned.
 */
@DataModel
data class MaintenanceScheduleResponse(
    @Alias("hasPlannedMaintenance") var hasPlannedMaintenance: Boolean,
    @Alias("title") var title: String,
    @Alias("message") var message: String,
)

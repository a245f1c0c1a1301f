/*
 * Reports whether maintenance is planned, together with the title and message text that come with
 * that flag.
 */
package com.dradenix.billtobox.data.misc

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class MaintenanceScheduleResponse(
    @SerializedName("hasPlannedMaintenance") var hasPlannedMaintenance: Boolean,
    @SerializedName("title") var title: String,
    @SerializedName("message") var message: String,
)

/*
 * Wraps a task body whose single properties object may be absent.
 */
package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

@JsonModel
data class TaskBody(
    @SerializedName(value = "properties") val properties: TaskBodyProperties?
)

package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * Nests the properties one level under a body key; properties may be null.
 */
@JsonModel
data class TaskBody(
    @Alias(value = "properties") val properties: TaskBodyProperties?
)

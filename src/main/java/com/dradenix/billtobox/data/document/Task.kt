package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * Only id is non-nullable; type, participant, issue time and body may all be null.
 */
@JsonModel
data class Task(
    @Alias(value = "id") val id: String,
    @Alias(value = "type") val type: String?,
    @Alias(value = "participant_name") val participantName: String?,
    @Alias(value = "issued_at") val issuedAt: String?,
    @Alias(value = "body") val body: TaskBody?
)

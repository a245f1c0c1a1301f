/*
 * Gson model of one task: only id is declared non-null, while type, participant, issue time and
 * body may be absent.
 */
package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

@JsonModel
data class Task(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "participant_name") val participantName: String?,
    @SerializedName(value = "issued_at") val issuedAt: String?,
    @SerializedName(value = "body") val body: TaskBody?
)

package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One alert of the enterprise (AlertApi.getList): what happened (type, message), when (time, in
 * epoch seconds as text), to which document, and the attached file's name if any.
 */
data class AlertDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("document_reference") val documentReference: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("file_for_download") val fileForDownload: FileForDownloadDTO? = null
)

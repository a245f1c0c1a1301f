package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the bulk forward: the selected documents and the task they are forwarded to. */
@Keep
data class ForwardDocumentRequest(
    @SerializedName("selected_documents")
    val ids: List<String>,
    @SerializedName("task_id")
    val taskId: String,
)

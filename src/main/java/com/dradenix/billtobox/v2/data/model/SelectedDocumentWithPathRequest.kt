package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the move to the shared (accountant) documents: the selection and the target folder. */
@Keep
data class SelectedDocumentWithPathRequest(
    @SerializedName("selected_documents")
    val ids: List<String>,
    @SerializedName("path")
    val path: String,
    @SerializedName("folder_id")
    val folderId: String? = null,
)

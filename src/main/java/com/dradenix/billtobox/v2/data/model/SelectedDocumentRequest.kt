package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the bulk document endpoints: the ids of the selected documents. */
@Keep
data class SelectedDocumentRequest(
    @SerializedName("selected_documents")
    val ids: List<String>,
)

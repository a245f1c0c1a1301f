package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Body of create_folder: the new folder name and the folder it is created in. */
data class CreateFolderRequest(
    @SerializedName("name") val name: String,
    @SerializedName("parent_udr") val parentId: String?
)

package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The community settings for invoice attachments (GET community-settings with the key
 * attachment_extensions): the file types an attachment may have.
 */
data class AttachmentSettings(
    @SerializedName("attachment_extensions") val acceptedTypes: String? = null,
    /** The largest file in megabytes; absent leaves the field's default. */
    @SerializedName("attachment_max_size") val maxSize: Long? = null,
    /** How many files one document may carry; absent leaves the field's default. */
    @SerializedName("attachment_max_count") val maxCount: Int? = null
)

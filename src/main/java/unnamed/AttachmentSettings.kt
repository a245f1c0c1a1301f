package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The community settings for invoice attachments (GET community-settings with the key
 * attachment_extensions): the file types an attachment may have.
 */
data class AttachmentSettings(
    @SerializedName("attachment_extensions") val acceptedTypes: String? = null
)

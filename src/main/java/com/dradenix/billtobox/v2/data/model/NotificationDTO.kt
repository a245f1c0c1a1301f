package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A news notification from the remote-config `notification` value: shown once (isNotified),
 * only while active, to everyone when public, else only to a logged-in user; its texts per
 * language code ("EN", "NL", ...).
 */
data class NotificationDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("isPublic") val isPublic: Boolean? = null,
    @SerializedName("isNotified") val isNotified: Boolean? = null,
    @SerializedName("data") val data: Map<String, NotificationDataDTO>? = null,
)

/** A notification's texts in one language, and its button. */
data class NotificationDataDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("button") val button: NotificationButtonDTO? = null,
)

/** The notification's button: its text and the address of its icon. */
data class NotificationButtonDTO(
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null,
)

/** The remote-config `notification` value: one notification per environment. */
data class NotificationPlatformDTO(
    @SerializedName("pro") val pro: NotificationDTO? = null,
    @SerializedName("uat") val uat: NotificationDTO? = null,
    @SerializedName("test") val test: NotificationDTO? = null,
)

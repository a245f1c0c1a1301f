package com.dradenix.billtobox.v2.data.model

/**
 * A news message from Remote Config (`notification`): shown once, to everybody when public, else
 * only to a signed-in user. [data] holds the texts per upper-case language code ("EN", "NL").
 */
data class NotificationDTO(
    val id: String? = null,
    val isActive: Boolean? = null,
    val isPublic: Boolean? = null,
    val isNotified: Boolean? = null,
    val data: Map<String, NotificationContentDTO>? = null,
)

/** The texts of a news message in one language. */
data class NotificationContentDTO(
    val title: String? = null,
    val body: String? = null,
    val button: NotificationButtonDTO? = null,
)

data class NotificationButtonDTO(
    val text: String? = null,
    val icon: String? = null,
)

/** The `notification` value of Remote Config: one message per environment. */
data class NotificationPlatformDTO(
    val pro: NotificationDTO? = null,
    val uat: NotificationDTO? = null,
    val test: NotificationDTO? = null,
)

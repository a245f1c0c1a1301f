package com.dradenix.billtobox.v2.data.model

/** The `websocket*` values of Remote Config: the push (Pusher protocol) server per environment. */
data class WebSocketConfigDTO(
    val pro: WebSocketEnvConfigDTO? = null,
    val uat: WebSocketEnvConfigDTO? = null,
    val test: WebSocketEnvConfigDTO? = null,
)

/** The socket server's address, app id, and the protocol and client versions to announce. */
data class WebSocketEnvConfigDTO(
    val url: String? = null,
    val id: String? = null,
    val protocol: String? = null,
    val version: String? = null,
)

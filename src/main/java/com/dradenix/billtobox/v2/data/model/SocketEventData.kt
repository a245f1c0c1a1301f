package com.dradenix.billtobox.v2.data.model

/**
 * One event received on the live-update socket: its [event] name and its JSON payload [data]
 * (e.g. "context", "action", "notice", "result" with the counts).
 */
data class SocketEventData(
    val event: String,
    val data: Map<String, Any?>
)

package com.dradenix.billtobox.v2.data.model

/**
 * The details every doc-center document shows, local or remote: its name and when it was made.
 */
interface DocCenterDetailsDO {
    val name: String?
    val createdAt: String?
}

package com.dradenix.billtobox.v2.data.model

/**
 * The file formats a document or an archive can be downloaded in.
 */
enum class DownloadArchiveType {
    XLS,
    PDF,
    XML,
    FacturX,
    PeppolUBL,
    OriginalUBL,
    DeliveryUBL
}

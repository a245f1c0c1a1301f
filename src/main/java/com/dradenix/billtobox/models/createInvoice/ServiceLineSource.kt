package com.dradenix.billtobox.models.createInvoice

/** Where an invoice line comes from, as the server names it ("source"). */
enum class ServiceLineSource(val value: String) {
    /** Typed in the app. */
    DIY("diy"),
}

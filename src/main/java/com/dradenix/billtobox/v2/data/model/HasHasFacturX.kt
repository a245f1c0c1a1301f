package com.dradenix.billtobox.v2.data.model

/** A document that says whether it is available as Factur-X. */
interface HasHasFacturX {
    val hasFacturX: Boolean
}

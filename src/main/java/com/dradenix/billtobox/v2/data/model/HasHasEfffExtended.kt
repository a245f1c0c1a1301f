package com.dradenix.billtobox.v2.data.model

/** A document that says whether it is available as extended e-fff. */
interface HasHasEfffExtended {
    val hasEfffExtended: Boolean
}

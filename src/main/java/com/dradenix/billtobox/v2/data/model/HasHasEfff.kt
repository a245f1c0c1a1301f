package com.dradenix.billtobox.v2.data.model

/** A document that says whether it is available as e-fff. */
interface HasHasEfff {
    val hasEfff: Boolean
}

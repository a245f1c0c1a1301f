/*
 * A DropDownField whose first child has its top padding cleared after binding and after
 * initialization.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.util.AttributeSet

class AppDropDownField : DropDownField {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onBindComplete() {
        val viewGroup = getChildAt(0)
        viewGroup.setPadding(
            viewGroup.paddingLeft,
            0,
            viewGroup.paddingRight,
            viewGroup.paddingBottom
        )
        // Relative padding is set after absolute padding, so top stays 0 whichever form applies.
        viewGroup.setPaddingRelative(
            viewGroup.paddingStart,
            0,
            viewGroup.paddingEnd,
            viewGroup.paddingBottom
        )
    }

    override fun onInitialized() {
        onBindComplete()
    }
}

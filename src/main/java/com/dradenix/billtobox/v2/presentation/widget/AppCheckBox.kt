/*
 * Checkbox whose button tint is a four-state ColorStateList built from checked, unchecked and
 * disabled color resource IDs. The two-argument constructor reads the IDs from XML and applies
 * them, while the other constructors keep the property defaults. onResourcesChanged rebuilds the
 * tint through updateTints, and onAttachedToWindow hands this view to
 * ResourceProvider.INSTANCE.bindObserver.
 */
package com.dradenix.billtobox.v2.presentation.widget

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckBox


import unnamed.ResourceAware
import unnamed.ResourceProvider

/** Styled checkbox. */
class AppCheckBox: AppCompatCheckBox, ResourceAware {

    constructor(context: Context): super(context)
    /**
     * Reads no attributes: the colors stay at their property defaults and no tint is applied from
     * this constructor.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle): super(context, attrs, defStyleAttr)
    /**
     * Delegates to the three-argument constructor, so the property initializers have run before
     * these reads overwrite them; each attribute's fallback equals its property default.
     */
    constructor(context: Context, attrs: AttributeSet? = null): this(context, attrs, androidx.appcompat.R.attr.checkboxStyle) {
        // Read attrs
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppCheckBox)
        checkedColor = typedArray.getResourceId(R.styleable.AppCheckBox_checkedColor, R.color.btb_primary)
        uncheckedColor = typedArray.getResourceId(R.styleable.AppCheckBox_uncheckedColor, R.color.btb_primary)
        disabledColor = typedArray.getResourceId(R.styleable.AppCheckBox_disabledColor, R.color.btb_gray_unchecked)
        typedArray.recycle()

        // Apply style
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    // region Properties

    /*
     Determines the state colors to be set.

     - `checkedColor`: color for the checked state.
     - `uncheckedColor`: color for the unchecked state.
     - `disabledColor`: color used when disabled.
     */

    @ColorRes
    private var checkedColor: Int = R.color.btb_primary

    @ColorRes
    private var uncheckedColor: Int = R.color.btb_primary

    @ColorRes
    private var disabledColor: Int = R.color.btb_gray_unchecked

    // endregion

    // region Lifecycle

    override fun onResourcesChanged(resources: ResourceProvider) {
        updateTints()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.bindObserver(this)
    }

    // endregion

    // region Helpers

    @SuppressLint("RestrictedApi")
    fun updateTints(@ColorRes checkedTint: Int = checkedColor, @ColorRes uncheckedTint: Int = uncheckedColor, @ColorRes disabledTint: Int = disabledColor) {
        // Without a provider reachable from this view the tint list is left unchanged. Arguments
        // are not stored, so explicit tints last only until the next onResourcesChanged.
        val resources = ResourceProvider.INSTANCE.findFromView(this) ?: return
        // Each spec names both the enabled and the checked state, so exactly one row matches any
        // combination; disabled checked and disabled unchecked share disabledTint.
        supportButtonTintList = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        ), intArrayOf(
            resources.getDimension(checkedTint),
            resources.getDimension(uncheckedTint),
            resources.getDimension(disabledTint),
            resources.getDimension(disabledTint),
        ))
    }

    // endregion

}

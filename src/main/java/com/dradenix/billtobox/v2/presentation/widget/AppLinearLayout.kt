/*
 * Linear layout with one background tint for the enabled state and another for the disabled state.
 * Both are stored as color resource ids and resolved through the ResourceProvider found from the
 * view. applyBackgroundTint stores both ids and applies the one that matches isEnabled. The
 * two-argument constructor, onResourcesChanged and every real change of enabled state run it
 * again, and the layout is attached to ResourceProvider.INSTANCE while it is in a window.
 */
package com.dradenix.billtobox.v2.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.dradenix.billtobox.R
import unnamed.ResourceAware
import unnamed.ResourceProvider

class AppLinearLayout : LinearLayout, ResourceAware {
    private var tintResId = 0
    /**
     * Zero means no disabled tint; only the two-argument constructor substitutes R.color.gray.
     */
    private var disabledTintResId = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AppLinearLayout
        )
        tintResId = typedArray.getResourceId(R.styleable.AppLinearLayout_android_backgroundTint, 0)
        disabledTintResId = typedArray.getResourceId(R.styleable.AppLinearLayout_disabledBackgroundTint, 0)
        // Without disabledBackgroundTint in XML, a disabled layout uses R.color.gray.
        if (disabledTintResId == 0) disabledTintResId = R.color.gray
        typedArray.recycle()
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    /**
     * disabledTint defaults to tint, so a call with one argument also replaces the gray fallback:
     * applyBackgroundTint(x) makes the disabled state use x too.
     */
    fun applyBackgroundTint(@ColorRes tint: Int, @ColorRes disabledTint: Int = tint) {
        tintResId = tint
        disabledTintResId = disabledTint

        if (isEnabled) {
            // A 0 id leaves the current tint untouched. A non-zero id with no provider found
            // passes null, which clears the tint.
            if (tint != 0) {
                val colorStateList = ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(tint)
                setBackgroundTintList(colorStateList)
            }
        } else {
            if (disabledTint != 0) {
                val colorStateList = ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(disabledTint)
                setBackgroundTintList(colorStateList)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResourcesChanged(resources: ResourceProvider) {
        applyBackgroundTint(tintResId, disabledTintResId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }

    override fun setEnabled(enabled: Boolean) {
        // Compared before super.setEnabled changes isEnabled, so calls that keep the same state
        // skip re-tinting.
        val stateChanged = isEnabled != enabled
        super.setEnabled(enabled)
        if (stateChanged) applyBackgroundTint(tintResId, disabledTintResId)
    }
}

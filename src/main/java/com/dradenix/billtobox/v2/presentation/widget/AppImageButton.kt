/*
 * Image button with separate image tints for its enabled and disabled states, both held as color
 * resource ids from the tint and disabledTint attributes. updateImageTint resolves the id that
 * matches isEnabled through the view's ResourceProvider. It runs from the two-argument
 * constructor, from onResourcesChanged and after every setEnabled call. The view attaches to and
 * detaches from ResourceProvider.INSTANCE along with the window.
 */
package com.dradenix.billtobox.v2.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.dradenix.billtobox.R
import unnamed.ResourceAware
import unnamed.ResourceProvider

class AppImageButton : AppCompatImageButton, ResourceAware {
    private var tintResId: Int = 0
    /**
     * Zero when disabledTint is not set in XML.
     */
    private var disabledTintResId: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AppImageButton
        )
        tintResId = typedArray.getResourceId(
            R.styleable.AppImageButton_tint,
            0
        )
        disabledTintResId = typedArray.getResourceId(
            R.styleable.AppImageButton_disabledTint,
            0
        )
        typedArray.recycle()
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    @SuppressLint("RestrictedApi", "UseCompatLoadingForColorStateLists")
    fun updateImageTint() {
        // With no provider for this view nothing changes, and the current tint stays in place.
        val resources = ResourceProvider.INSTANCE.findFromView(this) ?: return
        val tint = if(isEnabled) tintResId else disabledTintResId
        // A 0 id leaves the previous tint rather than clearing it. With tint set and disabledTint
        // unset, disabling the button keeps the enabled tint.
        if(tint != 0) supportImageTintList = resources.getColorStateList(tint)
    }

    override fun onResourcesChanged(resources: ResourceProvider) {
        updateImageTint()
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
        // The state is set first because updateImageTint reads isEnabled.
        super.setEnabled(enabled)
        updateImageTint()
    }
}

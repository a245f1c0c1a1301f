/*
 * Floating action button that keeps its background tint as a color resource id and resolves it to
 * a ColorStateList through the ResourceProvider found from the view. The id comes from the
 * backgroundTint attribute. It is resolved in the two-argument constructor when a provider is
 * found, and again whenever onResourcesChanged is called. The view attaches itself to
 * ResourceProvider.INSTANCE in onAttachedToWindow and detaches in onDetachedFromWindow.
 */
package com.dradenix.billtobox.v2.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dradenix.billtobox.R
import unnamed.ResourceAware
import unnamed.ResourceProvider

class AppFloatingActionButton : FloatingActionButton, ResourceAware {

    /**
     * Zero means no tint; the one-argument constructor leaves it at zero.
     */
    private var tintResId = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AppFloatingActionButton
        )
        tintResId = typedArray.getResourceId(
            R.styleable.AppFloatingActionButton_backgroundTint,
            0
        )
        typedArray.recycle()
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    @SuppressLint("RestrictedApi")
    override fun onResourcesChanged(resources: ResourceProvider) {
        // The passed provider is not used; setBackgroundTintId looks the provider up again from
        // the view.
        setBackgroundTintId(tintResId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }

    fun setBackgroundTintId(@ColorRes resId: Int) {
        // Stored before resolving so that later onResourcesChanged calls re-apply it. An id of 0,
        // or no provider found for the view, sets the tint to null.
        tintResId = resId
        val color = if(resId != 0) {
            ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(resId)
        } else null
        supportBackgroundTintList = color
    }

    fun setImageTintId(@ColorRes resId: Int) {
        // Unlike the background, this id is not stored, so onResourcesChanged does not re-apply
        // it; 0 sets the tint to null.
        val colorStateList = if( resId != 0 ) {
            ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(resId)
        } else null
        imageTintList = colorStateList
    }
}

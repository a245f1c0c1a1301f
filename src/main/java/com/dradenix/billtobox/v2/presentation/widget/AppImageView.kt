/*
 * Image view whose image tint is held as a color resource id, read from the tint attribute and
 * resolved through the view's ResourceProvider. setTintId stores and applies the id, and
 * onResourcesChanged re-applies the stored one. getTintRes exposes the id through TintResHolder.
 * The view is attached to ResourceProvider.INSTANCE while it is in a window.
 */
package com.dradenix.billtobox.v2.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import com.dradenix.billtobox.R
import unnamed.ResourceAware
import unnamed.ResourceProvider
import unnamed.TintResHolder

class AppImageView : AppCompatImageView, ResourceAware, TintResHolder {

    private var tintResId = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppImageView)
        tintResId = ta.getResourceId(R.styleable.AppImageView_tint, 0)
        ta.recycle()
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    override fun onResourcesChanged(resources: ResourceProvider) {
       setTintId(tintResId)
    }

    override fun getTintRes(): Int {
        return tintResId
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }

    @SuppressLint("RestrictedApi")
    fun setTintId(@ColorRes resId: Int) {
        // Stored first, so getTintRes and later resource changes see the id even when no provider
        // is found. An id of 0 or a missing provider sets the tint to null.
        tintResId = resId
        val color = when(resId) {
            0 -> null
            else -> ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(resId)
        }
        supportImageTintList = color
    }
}

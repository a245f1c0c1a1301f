/*
 * Keeps the selected-tab indicator color tied to a resource id read from XML, so the color can be
 * reapplied whenever the shared ResourceProvider reports a change. The id is captured once during
 * construction. The indicator color is then resolved through the provider found for this view. The
 * view registers with the provider while attached to a window and unregisters on detach.
 */
package com.dradenix.billtobox.v2.presentation.widget

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import unnamed.ResourceAware
import unnamed.ResourceProvider

class AppTabLayout : TabLayout, ResourceAware {

    /**
     * Zero means no indicator color attribute was given. In that case setTabIndicatorColor leaves
     * the indicator unchanged.
     */
    private var tabIndicatorColorId = 0

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    /**
     * Defaults to the stored XML id, so calling it with no argument reapplies that color. It
     * returns quietly if no provider is found for this view.
     */
    fun setTabIndicatorColor(colorId: Int = tabIndicatorColorId) {
        val resources = ResourceProvider.INSTANCE.findFromView(this) ?: return
        if (colorId != 0) {
            super.setSelectedTabIndicatorColor(resources.getDimension(colorId))
        }
    }

    override fun onResourcesChanged(resources: ResourceProvider) {
        setTabIndicatorColor()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The one-argument constructor passes null here, so such a view never gets an indicator
        // id.
        val attributes = attrs ?: return

        val styleable = context.obtainStyledAttributes(attributes, R.styleable.AppTabLayout)

        tabIndicatorColorId = styleable.getResourceId(R.styleable.AppTabLayout_tabIndicatorColor, 0)

        styleable.recycle()

        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }
}

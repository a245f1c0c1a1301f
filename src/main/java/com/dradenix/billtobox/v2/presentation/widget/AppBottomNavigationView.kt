/*
 * Bottom navigation bar whose item icon tints and item text colors come from four color resource
 * IDs read from XML attributes. readAttributes stores the IDs once, and every onResourcesChanged
 * call rebuilds both ColorStateLists from them through the ResourceProvider found for this view.
 * While attached, the view is handed to ResourceProvider.INSTANCE through attachView, and
 * detachView takes it back on detach.
 */
package com.dradenix.billtobox.v2.presentation.widget

import com.dradenix.billtobox.R

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorRes

import com.google.android.material.bottomnavigation.BottomNavigationView

import unnamed.ResourceAware
import unnamed.ResourceProvider
import unnamed.valueOrDefault

/** Customized bottom navigation view to work with global styling. */
class AppBottomNavigationView: BottomNavigationView, ResourceAware {

    /**
     * Property initializers have already run when this body executes, so readAttributes overwrites
     * the zero defaults rather than being overwritten by them.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        readAttributes(context, attrs)
    }

    // region Properties

    @ColorRes
    private var defaultIconTint: Int = 0

    @ColorRes
    private var selectedIconTint: Int = 0

    @ColorRes
    private var defaultItemTextColor: Int = 0

    @ColorRes
    private var selectedItemTextColor: Int = 0

    // endregion

    // region Lifecycle

    override fun onResourcesChanged(resources: ResourceProvider) {
        applyTextColors()
        applyIconTints()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }

    // endregion

    // region Xml attributes

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes all four IDs stay 0, and the constructor applies no styling until
        // onResourcesChanged runs.
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBottomNavigationView)
        defaultIconTint = typedArray.getResourceId(R.styleable.AppBottomNavigationView_defaultIconTint, 0)
        selectedIconTint = typedArray.getResourceId(R.styleable.AppBottomNavigationView_selectedIconTint, 0)
        defaultItemTextColor = typedArray.getResourceId(R.styleable.AppBottomNavigationView_defaultItemTextColor, 0)
        selectedItemTextColor = typedArray.getResourceId(R.styleable.AppBottomNavigationView_selectedItemTextColor, 0)
        typedArray.recycle()
        // Applies colors at once when a provider is already reachable from this view; otherwise
        // styling waits for onResourcesChanged.
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    // endregion

    // region Helpers

    /** Apply icon tint. */
    fun applyIconTints(@ColorRes defaultTint: Int = defaultIconTint, @ColorRes selectedTint: Int = selectedIconTint) {
        // Uses requireFromView, unlike the nullable findFromView in readAttributes. Arguments are
        // not stored, so colors passed explicitly last only until the next onResourcesChanged,
        // which rebuilds from the fields.
        val resources = ResourceProvider.INSTANCE.requireFromView(this)
        // The checked spec comes first because a ColorStateList returns the first spec that
        // matches, and the empty spec matches every state; a checked item gets the selectedTint
        // value, any other item gets the defaultTint value, with R.color.btb_blackText passed as
        // the valueOrDefault fallback.
        itemIconTintList = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf() /*default*/
        ), intArrayOf(
            resources.getDimension(selectedTint.valueOrDefault { R.color.btb_blackText }),
            resources.getDimension(defaultTint.valueOrDefault { R.color.btb_blackText })
        ))
    }

    /** Apply text colors. */
    fun applyTextColors(
        @ColorRes defaultColor: Int = defaultItemTextColor,
        @ColorRes selectedColor: Int = selectedItemTextColor
    ) {
        val resources = ResourceProvider.INSTANCE.requireFromView(this)
        // Same state layout as applyIconTints: checked items take selectedColor and all others
        // take defaultColor.
        itemTextColor = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf() /*default*/
        ), intArrayOf(
            resources.getDimension(selectedColor.valueOrDefault { R.color.btb_blackText }),
            resources.getDimension(defaultColor.valueOrDefault { R.color.btb_blackText })
        ))
    }

    // endregion

}

package com.dradenix.billtobox.v2.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.dradenix.billtobox.R
import unnamed.ResourceAware
import unnamed.ResourceProvider
import unnamed.colorStateListOf
import unnamed.valueOrDefault

/**
 * Radio button whose button tint is built from two color resource ids, one for the checked state
 * and one for the default state, read from the checkedButtonColor and defaultButtonColor
 * attributes. updateButtonTint combines them into a ColorStateList with colorStateListOf, passing
 * each id through valueOrDefault with R.color.btb_primary or R.color.gray_dark. It runs from
 * initAttributes when a provider is found and from onResourcesChanged. The button calls
 * bindObserver when it is attached.
 */
class AppRadioButton : AppCompatRadioButton, ResourceAware {

    private var checkedTintResId = 0
    private var defaultTintResId = 0

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
            super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppRadioButton)
        checkedTintResId = typedArray.getResourceId(R.styleable.AppRadioButton_checkedButtonColor, 0)
        defaultTintResId = typedArray.getResourceId(R.styleable.AppRadioButton_defaultButtonColor, 0)
        typedArray.recycle()
        // The tint is applied here only when a provider is found from the view; otherwise it is
        // first applied by onResourcesChanged.
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    @SuppressLint("RestrictedApi")
    fun updateButtonTint() {
        // Falls back to ResourceProvider.INSTANCE.requireInstance() when no provider is found from
        // the view, unlike the constructor path, which skips the update.
        supportButtonTintList = colorStateListOf(
            provider = ResourceProvider.INSTANCE.findFromView(this) ?: ResourceProvider.INSTANCE.requireInstance(),
            checked = checkedTintResId.valueOrDefault { R.color.btb_primary },
            default = defaultTintResId.valueOrDefault { R.color.gray_dark }
        )
    }

    override fun onResourcesChanged(resources: ResourceProvider) {
        // The passed provider is not used; updateButtonTint looks it up again.
        updateButtonTint()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.bindObserver(this)
    }
}

/*
 * Stores text colors, tints and background as resource ids and resolves them through the shared
 * ResourceProvider, so they can be re-resolved on every provider change. The two-argument
 * constructor reads the ids from XML. onResourcesChanged runs every update step, and setSelected
 * and setEnabled rerun the state-dependent ones. Setting a raw color, tint list or background from
 * outside clears the matching ids, so later refreshes stop overriding it. The view binds itself to
 * the provider as an observer when attached to a window.
 */
package com.dradenix.billtobox.v2.presentation.widget

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ResourceAware
import unnamed.ResourceProvider
import unnamed.valueOrDefault

@SuppressLint("RestrictedApi")
class AppTextView : AppCompatTextView, ResourceAware {

    /**
     * In all of these id fields, zero means unset.
     */
    private var textColorId = 0
    private var selectedTextColorId = 0
    private var disabledTextColorId = 0
    private var drawablesTintId = 0
    private var backgroundColorId: Int = 0
    private var backgroundTintId: Int = 0
    private var selectedBackgroundTintId: Int = 0
    private var disabledBackgroundTintId: Int = 0
    private var scrollable: Boolean = false
    private var defaultBackgroundTint: ColorStateList? = null

    /**
     * This constructor reads no attributes, so every id stays zero until a setter assigns one.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AppTextView)

        textColorId = styledAttrs.getResourceId(R.styleable.AppTextView_android_textColor, 0)
        selectedTextColorId = styledAttrs.getResourceId(R.styleable.AppTextView_selectedTextColor, 0)
        disabledTextColorId = styledAttrs.getResourceId(R.styleable.AppTextView_disabledTextColor, 0)
        // The app-namespace drawableTint is read first. valueOrDefault is given the
        // android:drawableTint id as the alternative.
        drawablesTintId = styledAttrs.getResourceId(R.styleable.AppTextView_drawableTint, 0)
            .valueOrDefault { styledAttrs.getResourceId(R.styleable.AppTextView_android_drawableTint, 0) }
        backgroundColorId = styledAttrs.getResourceId(R.styleable.AppTextView_backgroundColor, 0)
        backgroundTintId = styledAttrs.getResourceId(R.styleable.AppTextView_android_backgroundTint, 0)
        selectedBackgroundTintId = styledAttrs.getResourceId(R.styleable.AppTextView_selectedBackgroundTint, 0)
        disabledBackgroundTintId = styledAttrs.getResourceId(R.styleable.AppTextView_disabledBackgroundTint, 0)
        scrollable = styledAttrs.getBoolean(R.styleable.AppTextView_scrollable, false)
        styledAttrs.recycle()

        defaultBackgroundTint = supportBackgroundTintList

        // Resources are applied immediately only when a provider is already found for this view.
        // Otherwise the first application waits for a provider notification.
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    // Selected and disabled states fall back to the plain background tint when unset.
    private fun updateBackgroundTint() {
        val provider = ResourceProvider.INSTANCE.requireInstance()
        // Selected is checked before disabled, so a selected, disabled view takes the selected
        // tint. For example, if the view is selected and selectedBackgroundTintId is 0, the plain
        // backgroundTintId is used.
        val tintId = when {
            isSelected -> selectedBackgroundTintId.valueOrDefault { backgroundTintId }
            !isEnabled -> disabledBackgroundTintId.valueOrDefault { backgroundTintId }
            else -> backgroundTintId
        }
        // An id of zero clears the tint to null, whereas updateTextColor leaves the current color
        // in place on zero.
        super.setSupportBackgroundTintList(if (tintId == 0) null else provider.getColorStateList(tintId))
    }

    private fun updateDrawablesTint() {
        val provider = ResourceProvider.INSTANCE.requireInstance()
        val tintId = drawablesTintId
        super.setSupportCompoundDrawablesTintList(if (tintId == 0) null else provider.getColorStateList(tintId))
    }

    // Selected and disabled states fall back to the plain text color when unset.
    private fun updateTextColor() {
        val provider = ResourceProvider.INSTANCE.requireInstance()
        val colorId = when {
            isSelected -> selectedTextColorId.valueOrDefault { textColorId }
            !isEnabled -> disabledTextColorId.valueOrDefault { textColorId }
            else -> textColorId
        }
        if (colorId != 0) {
            super.setTextColor(provider.getColorStateList(colorId))
        }
    }

    /**
     * Text color runs before the drawable tint, then background color before background tint, so
     * the tint applies over the freshly set background. Scrolling is reapplied from the XML flag
     * each time.
     */
    override fun onResourcesChanged(provider: ResourceProvider) {
        updateTextColor()
        updateDrawablesTint()
        updateBackgroundColor()
        updateBackgroundTint()
        setHorizontallyScrolling(scrollable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.bindObserver(this)
    }

    /**
     * Clearing all three tint ids makes the next updateBackgroundTint, for example from
     * setSelected, set a null tint over the new drawable.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundTintId = 0
        selectedBackgroundTintId = 0
        disabledBackgroundTintId = 0
        super.setBackgroundResource(resId)
    }

    fun setBackgroundTintId(colorId: Int) {
        backgroundTintId = colorId
        updateBackgroundTint()
    }

    /**
     * With no argument, the current id is reapplied. Passing null clears the tint.
     */
    fun setDrawablesTintId(colorId: Int? = drawablesTintId) {
        drawablesTintId = colorId ?: 0
        updateDrawablesTint()
    }

    /**
     * The drawable tint is refreshed as well, even though its id does not vary by state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateBackgroundTint()
        updateTextColor()
        updateDrawablesTint()
    }

    /**
     * Enabled state picks the state-specific text color and tint, so both are refreshed.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBackgroundTint()
        updateTextColor()
    }

    /**
     * The id is dropped, so a later updateDrawablesTint passes null and removes this tint list.
     * The update calls super directly, so it does not loop back through this override.
     */
    override fun setSupportCompoundDrawablesTintList(tint: ColorStateList?) {
        drawablesTintId = 0
        super.setSupportCompoundDrawablesTintList(tint)
    }

    /**
     * Clearing the ids makes updateTextColor skip, so this raw color survives state changes and
     * resource refreshes.
     */
    override fun setTextColor(color: Int) {
        textColorId = 0
        selectedTextColorId = 0
        disabledTextColorId = 0
        super.setTextColor(color)
    }

    fun setTextColorId(colorId: Int) {
        textColorId = colorId
        updateTextColor()
    }

    private fun updateBackgroundColor() {
        val provider = ResourceProvider.INSTANCE.requireInstance()
        val colorId = backgroundColorId
        if (colorId != 0) {
            // Applies the value the provider returns for the stored id. Nothing happens when the
            // id is zero.
            super.setBackgroundColor(provider.getDimension(colorId))
        }
    }
}

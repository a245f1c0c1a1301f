/*
 * Button that derives its background tint, text color and outline stroke from color resource IDs
 * read in the two-argument constructor, resolving them through the ResourceProvider found from
 * this view. setEnabled, setSelected and onResourcesChanged each rerun the same three steps:
 * updateBackgroundTints, updateTextColor, applyStroke. A positive strokeWidth switches the button
 * from tinting to stroking, so background tints are skipped and the GradientDrawable layers inside
 * the background get a stroke instead. The update helpers store their arguments, so later
 * refreshes reuse colors that were passed explicitly.
 */
package com.dradenix.billtobox.v2.presentation.widget

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton


import unnamed.ResourceAware
import unnamed.ResourceProvider

/** Styled button. */
class AppButton: AppCompatButton, ResourceAware {

    /**
     * Reads no attributes, so every color ID and strokeWidth stay 0: no stroke is drawn, and
     * refreshes leave background tint and text color unchanged until colors are passed to the
     * update helpers.
     */
    constructor(context: Context): super(context) {}

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppButton)
        // Unlike the other IDs this one falls back to 0, so an enabled, unselected button without
        // android:backgroundTint keeps its existing background tint.
        defaultBackgroundTint = typedArray.getResourceId(R.styleable.AppButton_android_backgroundTint, 0);

        disabledBackgroundTint = typedArray.getResourceId(R.styleable.AppButton_backgroundDisabledTint, R.color.gray)
        selectedBackgroundTint = typedArray.getResourceId(R.styleable.AppButton_selectedBackgroundTint, R.color.btb_primary)
        textColor = typedArray.getResourceId(R.styleable.AppButton_android_textColor,R.color.btb_blackText)
        selectedTextColor = typedArray.getResourceId(R.styleable.AppButton_selectedTextColor, R.color.btb_blackText)
        strokeColor = typedArray.getResourceId(R.styleable.AppButton_strokeColor, R.color.btb_primary)
        disabledStrokeColor = typedArray.getResourceId(R.styleable.AppButton_disabledStrokeColor, R.color.btb_primary)
        disabledTextColor = typedArray.getResourceId(R.styleable.AppButton_disabledTextColor, R.color.gray_dark1)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.AppButton_strokeWidth, 0)
        // Assigned last because it runs the setSelected override, which needs every color ID and
        // strokeWidth above to be filled in.
        isSelected = typedArray.getBoolean(R.styleable.AppButton_selected, false)
        typedArray.recycle()
        // Applies styling again when a provider is reachable from this view at construction time.
        ResourceProvider.INSTANCE.findFromView(this)?.let(::onResourcesChanged)
    }

    // region Properties

    @ColorRes
    private var defaultBackgroundTint: Int = 0

    @ColorRes
    private var selectedBackgroundTint: Int = 0

    @ColorRes
    private var textColor: Int = 0

    @ColorRes
    private var selectedTextColor: Int = 0

    @ColorRes
    private var disabledBackgroundTint: Int = 0

    @ColorRes
    private var strokeColor: Int = 0

    @ColorRes
    private var disabledStrokeColor: Int = 0

    @ColorRes
    private var disabledTextColor: Int = 0

    private var strokeWidth: Int = 0

    // endregion

    // region Stroke

    class StrokeSetter(
        vararg val drawable: GradientDrawable?
    ) {
        /**
         * Null entries, from layers toGradientDrawable could not unwrap, are skipped; each
         * non-null drawable gets the same width and color.
         */
        fun setStroke(width: Int, color: ColorStateList?) = drawable.forEach { it?.setStroke(width, color) }
    }

    /**
     * Finds the GradientDrawable to stroke: the drawable itself, layer 0 of a RippleDrawable
     * either directly or inside one InsetDrawable, or layer 0 of a LayerDrawable; any other type
     * yields null.
     */
    fun toGradientDrawable(drawable: Drawable): GradientDrawable? {
        if (drawable is GradientDrawable) return drawable
        if (drawable is RippleDrawable) {
            // Any Throwable while reading layer 0, for example from a ripple with no layers, turns
            // into null.
            return try {
                val innerDrawable = drawable.getDrawable(0)
                if (innerDrawable is GradientDrawable) return innerDrawable
                if (innerDrawable is InsetDrawable) {
                    val innerGradientDrawable = innerDrawable.drawable
                    if (innerGradientDrawable is GradientDrawable) {
                        return innerGradientDrawable
                    }
                }
                null
            } catch (_: Throwable) {
                null
            }
        }
        if (drawable is LayerDrawable) {
            return try {
                if (drawable.getDrawable(0) is GradientDrawable) return drawable.getDrawable(0) as GradientDrawable
                null
            } catch (_: Throwable) {
                null
            }
        }
        return null
    }

    /**
     * For a StateListDrawable only the first two children of its DrawableContainerState are
     * unwrapped and stroked; a StateListDrawable with another constant state type returns null.
     */
    fun buildStrokeSetter(): StrokeSetter? {
        val background = background
        if (background is StateListDrawable) {
            val constantState = background.constantState
            if (constantState is DrawableContainer.DrawableContainerState) {
                val children = constantState.children
                return StrokeSetter(toGradientDrawable(children[0]), toGradientDrawable(children[1]))
            }
        } else {
            // Requires a background in this branch: with none set, the !! throws a
            // NullPointerException.
            val drawable = toGradientDrawable(background!!)
            if (drawable != null) {
                return StrokeSetter(drawable)
            }
        }
        return null
    }

    // endregion

    // region Lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ResourceProvider.INSTANCE.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ResourceProvider.INSTANCE.detachView(this)
    }

    /**
     * Every enabled change refreshes tint, text color and stroke, since each of them picks a
     * disabled variant.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBackgroundTints()
        updateTextColor()
        applyStroke()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateBackgroundTints()
        updateTextColor()
        applyStroke()
    }

    @SuppressLint("RestrictedApi")
    override fun onResourcesChanged(resources: ResourceProvider) {
        updateBackgroundTints()
        updateTextColor()
        applyStroke()
    }

    // endregion

    // region Helpers

    fun applyStroke() {
        // Buttons without a stroke are styled by tint instead, in updateBackgroundTints.
        if (strokeWidth <= 0) return
        // Selection does not affect the stroke: only the enabled state picks between the two
        // colors.
        val color = when {
            !isEnabled -> disabledStrokeColor
            else -> strokeColor
        }
        // A 0 color ID or no reachable provider ends here, leaving the current stroke unchanged.
        val stroke = color.takeIf { it != 0 }?.let {
            ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(it)
        } ?: return
        // mutate() gives this view's background its own state, so the stroke change does not reach
        // other views sharing the same drawable constant state.
        background?.mutate()
        buildStrokeSetter()?.setStroke(strokeWidth, stroke)
    }

    @SuppressLint("RestrictedApi")
    fun updateBackgroundTints(
        @ColorRes defaultTint: Int = defaultBackgroundTint,
        @ColorRes disabledTint: Int = disabledBackgroundTint,
        @ColorRes selectedTint: Int = selectedBackgroundTint) {
        // Returns before storing the arguments, so tints passed to a stroked button are discarded.
        if (strokeWidth > 0) { return }
        defaultBackgroundTint = defaultTint
        disabledBackgroundTint = disabledTint
        selectedBackgroundTint = selectedTint
        val resources = ResourceProvider.INSTANCE.findFromView(this) ?: return
        // Disabled wins over selected: enabled false with selected true gives disabledTint; a 0
        // result leaves the current tint list in place.
        val appropriateTint = when {
            isEnabled && isSelected -> selectedBackgroundTint
            !isEnabled -> disabledTint
            else -> defaultTint
        }
        if (appropriateTint != 0) {
            supportBackgroundTintList = resources.getColorStateList(appropriateTint)
        }
    }

    @SuppressLint("RestrictedApi")
    fun updateTextColor(
        @ColorRes defaultColor: Int = textColor,
        @ColorRes selectedColor: Int = selectedTextColor,
        @ColorRes disabledColor: Int = disabledTextColor) {
        textColor = defaultColor
        selectedTextColor = selectedColor
        disabledTextColor = disabledColor

        // Same priority as the background: disabled first, then selected, then default.
        val appropriateColor = when {
            !isEnabled -> disabledColor
            isSelected -> selectedColor
            else -> defaultColor
        }
        // A 0 choice falls back to the default color; for example a selected button with
        // selectedColor 0 shows textColor.
        val color = appropriateColor.takeIf { it != 0 } ?: textColor
        if (color != 0) {
            // Nothing is set when no provider is reachable from this view.
            ResourceProvider.INSTANCE.findFromView(this)?.getColorStateList(color)?.let(::setTextColor)
        }
    }

    // endregion

}

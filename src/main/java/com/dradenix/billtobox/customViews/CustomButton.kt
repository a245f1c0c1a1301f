/*
 * A button view with two looks, a filled one and a text-only one, both inside btb_button_view,
 * which is inflated at most once and tracked by inflatedView. applyButtonType, showFilledButton
 * and setFilledButton each inflate on first use, so any of them can be the first call. The tint,
 * text-color, title and description setters must come after one of those, because their non-null
 * lookups fail when the layout is missing. applyButtonType swaps the styles by toggling
 * filledButtonLayout and blankButtonLayout and hides mainLayout.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dradenix.billtobox.models.ButtonTypeEnum
import unnamed.ColorStateFactory
import unnamed.ResourceProvider

class CustomButton : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // An initial text in the XML attributes builds a filled button right away
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BtbCustomButton)
        val buttonText =
            typedArray.getString(R.styleable.BtbCustomButton_initOnlyText)
        buttonText?.let { applyButtonType(it) }
        typedArray.recycle()
    }

    private val filledButtonLayout: View
        get() = findViewById(R.id.filledButtonLayout)
    private val mainLayout: View
        get() = findViewById(R.id.mainLayout)
    private val blankButtonLayout: View
        get() = findViewById(R.id.blankButtonLayout)
    private val transparentBackgroundText: TextView
        get() = findViewById(R.id.transparentBackgroundText)

    private val filledBackgroundText: TextView
        get() = findViewById(R.id.filledBackgroundText)
    /**
     * Set by the first inflating call. Its isInitialized check is the guard that keeps the layout
     * from being inflated a second time.
     */
    lateinit var inflatedView: View

    /**
     * Only the first call inflates btb_button_view. A null bte does nothing more, leaving both
     * button parts as they stand (after the first call, at their layout defaults).
     */
    fun applyButtonType(text: String, bte: ButtonTypeEnum? = ButtonTypeEnum.BUTTON_FILLED) {
        if (!::inflatedView.isInitialized) inflatedView = inflate(context, R.layout.btb_button_view, this)
        val color = ResourceProvider.requireInstance().getColor(R.color.btb_primary)
        val backgroundColor = ResourceProvider.requireInstance().getColor(R.color.btb_primaryHightLight)
        // A new rounded drawable is built on each call, but only the FILLED branch uses it.
        val drawable = GradientDrawable()
        drawable.apply {
            setColor(color) // Set initial color
            cornerRadius = 10f // Set corner radius
        }
        when (bte) {
            ButtonTypeEnum.BUTTON_EMPTY -> {
                filledButtonLayout.isVisible = false
                transparentBackgroundText.text = text
                blankButtonLayout.isVisible = true
                // The text-only style shows its text in btb_primary.
                this.transparentBackgroundText.setTextColor(color)
                mainLayout.visibility = GONE
            }

            ButtonTypeEnum.BUTTON_FILLED -> {
                filledButtonLayout.isVisible = true
                blankButtonLayout.isVisible = false
                // The tint stays on the view and also applies to the drawable set on the next
                // line, so the btb_primary fill shows through the btb_primaryHightLight tint.
                filledButtonLayout.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                filledButtonLayout.background = drawable
                filledBackgroundText.text = text
                mainLayout.visibility = GONE
            }
            else -> {

            }
        }
    }

    @Suppress("unused")
    fun setButtonTint(color: Int) {
        // The pressed state gets btb_primaryHightLight and every other state gets color. The empty
        // array matches any state, so it must stay last.
        this.filledButtonLayout.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(
                ResourceProvider.requireInstance().getColor(R.color.btb_primaryHightLight),
                color
            )
        )
    }

    @Suppress("unused")
    fun showFilledButton(text: String) {
        if (!::inflatedView.isInitialized) inflatedView = inflate(context, R.layout.btb_button_view, this)
        filledButtonLayout.isVisible = true
        filledBackgroundText.text = text
        // Unlike applyButtonType, this does not hide blankButtonLayout or mainLayout.
        applyTint()
    }

    @Suppress("unused")
    fun setFilledButton(text: String, textColor: Int = 0) {
        if (!::inflatedView.isInitialized) inflatedView = inflate(context, R.layout.btb_button_view, this)
        filledButtonLayout.isVisible = true
        // With the background removed, no tint has anything to draw on. A textColor of 0 keeps the
        // current text color.
        filledButtonLayout.background = null
        filledBackgroundText.text = text
        if (textColor != 0) {
            filledBackgroundText.setTextColor(textColor)
        }
    }

    @Suppress("unused")
    fun applyTint() {
        this.filledButtonLayout.backgroundTintList = ColorStateFactory.createStateList(
            ResourceProvider.requireInstance(),
            R.color.btb_primaryHightLight,
            R.color.btb_primary,
        )
    }

    @Suppress("unused")
    fun setTextColor(color: String) {
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for unknown ones.
        this.filledBackgroundText?.setTextColor(Color.parseColor(color))
    }

    fun setTextTitle(value: String) {
        filledBackgroundText?.text = value
    }

    fun setTitleDescription(value: String) {
        // Both texts get the description, so it is there whichever style is showing.
        transparentBackgroundText?.contentDescription = value
        filledBackgroundText?.contentDescription = value
    }
}

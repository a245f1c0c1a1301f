/*
 * Draws a round camera shutter button that shows either a manual image or a pair of
 * counter-rotating rings for automatic mode. It inflates its layout and reads styleable
 * attributes, then routes each attribute through the same public setters callers use. The mode
 * decides which of the two child frames is visible. Two infinite rotation animators drive the
 * automatic rings; they are rebuilt on every attach and resumed only if they were running at the
 * last detach. An oval outline provider follows the view's size.
 */
package io.gallero.sdk.ui.camera

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import android.animation.ObjectAnimator
import unnamed.R

/**
 * A shutter button that switches between a manual button and an animated automatic mode button.
 *
 * The manual image and the colors of the button parts can be set with the `ShutterButton`
 * styleable attributes or with the setter methods.
 */
class ShutterButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * The integer value is what the shutterButtonDefaultMode attribute stores.
     */
    enum class ButtonMode(val value: Int) {
        Auto(0),
        Manual(1)
    }

    private companion object {
        private const val TAKE_PICTURE_INNER_DURATION_MS = 2500
        private const val TAKE_PICTURE_OUTER_DURATION_MS = 3600
        private val defaultMode = ButtonMode.Auto
    }

    private var buttonMode: ButtonMode = defaultMode

    /**
     * This only sets visibility for the starting mode; the rings begin rotating only when
     * showAutoButton is called.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.shutter_button, this, true)

        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.ShutterButton, 0, 0)
        try {
            var color: Int

            arr.getDrawable(R.styleable.ShutterButton_shutterButtonManualImage)?.apply {
                setManualButtonDrawable(this)
            }

            // A color of 0 counts as "not set", so a fully transparent color given in XML leaves
            // the layout's own color unchanged.
            color = arr.getColor(R.styleable.ShutterButton_shutterButtonManualOuterColor, 0)
            if (color != 0) {
                setShutterButtonManualOuterColor(color)
            }

            color = arr.getColor(R.styleable.ShutterButton_shutterButtonManualInnerColor, 0)
            if (color != 0) {
                setShutterButtonManualInnerColor(color)
            }

            color = arr.getColor(R.styleable.ShutterButton_shutterButtonAutoOuterColor, 0)
            if (color != 0) {
                setShutterButtonAutoOuterColor(color)
            }

            color = arr.getColor(R.styleable.ShutterButton_shutterButtonAutoInnerColor, 0)
            if (color != 0) {
                setShutterButtonAutoInnerColor(color)
            }

            // An unknown code falls back to Auto. For example, 1 selects Manual and 5 selects
            // Auto.
            val buttonModeCode = arr.getInt(R.styleable.ShutterButton_shutterButtonDefaultMode, defaultMode.value)
            val buttonMode = ButtonMode.values().firstOrNull { it.value == buttonModeCode }
            this.buttonMode = buttonMode ?: defaultMode
            this.updateButtonState()
        } finally {
            arr.recycle()
        }
    }


    /**
     * Assigned in initTakePictureAnimations, which first runs from onAttachedToWindow.
     */
    private lateinit var innerAnimator: ObjectAnimator
    private lateinit var outerAnimator: ObjectAnimator
    /**
     * Recorded at detach and read at the next attach, so a rotation that was running survives
     * removal from the window and re-adding.
     */
    private var animationWasRunning = false

    /**
     * The inner ring turns 0 to 360 degrees every 2.5 s, and the outer ring turns 360 to 0 every
     * 3.6 s, so they spin in opposite directions. With linear interpolation and RESTART, each
     * cycle ends at the angle where the next one begins, so the motion has no visible jump.
     */
    private fun initTakePictureAnimations() {
        innerAnimator = ObjectAnimator.ofFloat(findViewById<AppCompatImageView>(R.id.take_picture_auto_inner), "rotation", 0.0f, 360.0f)
        innerAnimator.repeatCount = ObjectAnimator.INFINITE
        innerAnimator.repeatMode = ObjectAnimator.RESTART
        innerAnimator.duration = TAKE_PICTURE_INNER_DURATION_MS.toLong()
        innerAnimator.interpolator = LinearInterpolator()

        outerAnimator = ObjectAnimator.ofFloat(findViewById<AppCompatImageView>(R.id.take_picture_auto_outer), "rotation", 360.0f, 0.0f)
        outerAnimator.repeatCount = ObjectAnimator.INFINITE
        outerAnimator.repeatMode = ObjectAnimator.RESTART
        outerAnimator.duration = TAKE_PICTURE_OUTER_DURATION_MS.toLong()
        outerAnimator.interpolator = LinearInterpolator()
    }

    private fun startAnimation() {
        innerAnimator.start()
        outerAnimator.start()
    }

    private fun stopAnimation() {
        innerAnimator.cancel()
        outerAnimator.cancel()
    }

    /**
     * Exactly one of the two frames is visible at a time. GONE also removes the hidden frame from
     * layout.
     */
    private fun updateButtonState() {
        when (this.buttonMode) {
            ButtonMode.Manual -> {
                this.findViewById<FrameLayout>(R.id.takePictureManualBtn).visibility = View.VISIBLE
                this.findViewById<FrameLayout>(R.id.takePictureAutoBtn).visibility = View.GONE
            }
            ButtonMode.Auto -> {
                this.findViewById<FrameLayout>(R.id.takePictureManualBtn).visibility = View.GONE
                this.findViewById<FrameLayout>(R.id.takePictureAutoBtn).visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // New animators are built on each attach so they target the child views that are currently
        // in the layout.
        initTakePictureAnimations()
        if (animationWasRunning) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This flag must be read before the cancels below, which stop the animators from running.
        animationWasRunning = innerAnimator.isRunning || outerAnimator.isRunning
        if (innerAnimator.isRunning) {
            innerAnimator.cancel()
        }
        if (outerAnimator.isRunning) {
            outerAnimator.cancel()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    inner class ShutterOutline(internal var width: Int, internal var height: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, width, height)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A provider of another type is replaced once; after that, the existing ShutterOutline is
        // reused and only its size is updated.
        if (!(outlineProvider is ShutterOutline)) {
            outlineProvider = ShutterOutline(w, h)
        }
        (outlineProvider as ShutterOutline).width = w
        (outlineProvider as ShutterOutline).height = h
    }

    fun setManualButtonDrawable(drawable: Drawable) {
        findViewById<AppCompatImageView>(R.id.take_picture_manual).setImageDrawable(drawable)
    }

    /**
     * Set inner ring color of the automatic mode animation
     */
    fun setShutterButtonAutoInnerColor(@ColorInt color: Int) {
        // Both rotating ring images receive the same tint.
        with(findViewById<AppCompatImageView>(R.id.take_picture_auto_outer)) {
            setColorFilter(color)
        }
        with(findViewById<AppCompatImageView>(R.id.take_picture_auto_inner)) {
            setColorFilter(color)
        }
    }

    /**
     * Set outer ring color of the automatic mode animation
     */
    fun setShutterButtonAutoOuterColor(@ColorInt color: Int) {
        with(findViewById<FrameLayout>(R.id.takePictureAutoBtn)) {
            // The frame's background must be a GradientDrawable; otherwise this cast throws.
            val outerShape = (background as GradientDrawable).mutate() as GradientDrawable
            outerShape.setColor(color) // set mutated drawable color to prevent multiple views changing
        }
    }

    /**
     * Set inner circle color
     */
    fun setShutterButtonManualInnerColor(@ColorInt color: Int) {
        with(findViewById<AppCompatImageView>(R.id.take_picture_manual)) {
            setColorFilter(color)
        }
    }

    /**
     * Set outer ring color
     */
    fun setShutterButtonManualOuterColor(@ColorInt color: Int) {
        with(findViewById<FrameLayout>(R.id.takePictureManualBtn)) {
            val outerShape = (background as GradientDrawable).mutate() as GradientDrawable
            outerShape.setColor(color) // set mutated drawable color to prevent multiple views changing
        }
    }

    /**
     * Start drawing animation
     */
    fun showAutoButton() {
        // Visibility switches before the rings start, so the animation runs on the frame that is
        // now shown.
        this.buttonMode = ButtonMode.Auto
        updateButtonState()
        startAnimation()
    }

    /**
     * Stop drawing animation
     */
    fun showManualButton() {
        this.buttonMode = ButtonMode.Manual
        updateButtonState()
        stopAnimation()
    }
}

/*
 * A header bar view that inflates its layout through a view binding and, at construction, reads
 * the BtbMToolbar XML attributes to set the title and decide which of its many buttons and the
 * divider are shown. Each applyXxx method turns one boolean attribute into a visibility and hands
 * it to the matching setXxx method. Callers can also use those setters later and chain them, since
 * each returns the toolbar. The back icon and the switch-app button get fixed click handlers from
 * the companion object, while the save button's listener is supplied from outside.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import unnamed.BaseActivity
import unnamed.MtoolbarBinding
import unnamed.ViewBindingDelegate

class MToolbar : RelativeLayout {

    /**
     * Assigned in the constructor before anything else reads it; every setter and applyXxx method
     * goes through it.
     */
    lateinit var binding: MtoolbarBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates the toolbar layout into this view and returns its binding. This must come
        // before the attributes are applied, because every apply call writes to binding views.
        val delegate = ViewBindingDelegate.setBinding(this, MtoolbarBinding::inflate)
        binding = delegate

        // Attributes not set in XML fall back to the defaults given in each applyXxx call; with a
        // null attrs every value takes its default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BtbMToolbar)
        // A missing toolbarTitle gives null, which setTitle shows as an empty string.
        setTitle(typedArray.getString(R.styleable.BtbMToolbar_toolbarTitle))

        applyBackButtonVisibility(typedArray)
        applyOptionsButtonVisibility(typedArray)
        applyCompanyListButtonVisibility(typedArray)
        applyPreviewImageButtonVisibility(typedArray)
        applyDeleteButtonVisibility(typedArray)
        applyGalleryPickerButtonVisibility(typedArray)
        applyCloseButtonVisibility(typedArray)
        applyCancelButtonVisibility(typedArray)
        applySaveButtonVisibility(typedArray)
        applyDoneButtonVisibility(typedArray)
        applyResetButtonVisibility(typedArray)
        applyMoveHereButtonVisibility(typedArray)
        applyCopyHereButtonVisibility(typedArray)
        applySwitchAppButtonVisibility(typedArray)
        applyProfileButtonVisibility(typedArray)
        applySettingsButtonVisibility(typedArray)
        applyDividerVisibility(typedArray)
        // Recycled only after the last apply call, since each of them reads from this array.
        typedArray.recycle()

        // The icon view, not the view named backButton, is the one wired to back navigation; a tap
        // runs the activity's back handling.
        binding.iconImageView.setOnClickListener {
            onBackClick(context, it)
        }

        // Tapping the switch-app button goes through onCloseClick, which acts only when the
        // hosting context is a BaseActivity.
        binding.switchAppButton.setOnClickListener {
            Companion.onCloseClick(context, it)
        }
    }

    /**
     * Tints every icon with a color filter and every text button with a text color, so one color
     * applies across both kinds; the title text and the divider are left unchanged.
     */
    fun setAssetColor(color: Int) {
        binding.iconImageView.setColorFilter(color)
        binding.optionsButton.setColorFilter(color)
        binding.companyListButton.setColorFilter(color)
        binding.previewImageView.setColorFilter(color)
        binding.deleteImageView.setColorFilter(color)
        binding.galleryPickerButton.setColorFilter(color)
        binding.backButton.setColorFilter(color)

        binding.cancelTextView.setTextColor(color)
        binding.saveButton.setTextColor(color)
        binding.doneButton.setTextColor(color)
        binding.resetButton.setTextColor(color)
        binding.copyHereButton.setTextColor(color)
        binding.moveHereButton.setTextColor(color)

        binding.deselectIcon.setColorFilter(color)
        binding.deselectLabel.setTextColor(color)

        binding.switchAppButton.setColorFilter(color)
        binding.profileButton.setColorFilter(color)
        binding.settingsButton.setColorFilter(color)
    }

    /**
     * Replaces any earlier listener on the save button; the toolbar sets none of its own on it.
     */
    fun setOnSaveClickListener(function: View.OnClickListener) {
        binding.saveButton.setOnClickListener(function)
    }

    /**
     * Null is shown as an empty string, so a previous title is always cleared.
     */
    fun setTitle(value: String?) {
        binding.titleTextView.text = value ?: ""
    }

    /**
     * These expose the bound views so callers can add their own listeners or styling;
     * getBackButton returns the icon view that the constructor wired to back navigation.
     */
    fun getTitleTextView(): TextView = binding.titleTextView
    fun getBackButton(): ImageView = binding.iconImageView
    fun getOptionsButton(): ImageView? = binding.optionsButton
    fun getSaveButton(): TextView? = binding.saveButton

    /**
     * Each setXxx takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and returns this
     * toolbar, so calls can be chained, for example
     * setSaveButtonVisibility(View.VISIBLE).setCancelButtonVisibility(View.GONE).
     */
    fun setBackButtonVisibility(visibility: Int): MToolbar {
        binding.iconImageView.visibility = visibility
        return this
    }

    fun setOptionsButtonVisibility(visibility: Int): MToolbar {
        binding.optionsButton.visibility = visibility
        return this
    }

    fun setCompanyListButtonVisibility(visibility: Int): MToolbar {
        binding.companyListButton.visibility = visibility
        return this
    }

    fun setPreviewImageButtonVisibility(visibility: Int): MToolbar {
        binding.previewImageView.visibility = visibility
        return this
    }

    fun setDeleteButtonVisibility(visibility: Int): MToolbar {
        binding.deleteImageView.visibility = visibility
        return this
    }

    fun setGalleryPickerButtonVisibility(visibility: Int): MToolbar {
        binding.galleryPickerButton.visibility = visibility
        return this
    }

    /**
     * The close flag drives the binding view named backButton, while the back flag drives
     * iconImageView.
     */
    fun setCloseButtonVisibility(visibility: Int): MToolbar {
        binding.backButton.visibility = visibility
        return this
    }

    fun setCancelButtonVisibility(visibility: Int): MToolbar {
        binding.cancelTextView.visibility = visibility
        return this
    }

    fun setSaveButtonVisibility(visibility: Int): MToolbar {
        binding.saveButton.visibility = visibility
        return this
    }

    fun setDoneButtonVisibility(visibility: Int): MToolbar {
        binding.doneButton.visibility = visibility
        return this
    }

    fun setResetButtonVisibility(visibility: Int): MToolbar {
        binding.resetButton.visibility = visibility
        return this
    }

    fun setCopyHereButtonVisibility(visibility: Int): MToolbar {
        binding.copyHereButton.visibility = visibility
        return this
    }

    fun setMoveHereButtonVisibility(visibility: Int): MToolbar {
        binding.moveHereButton.visibility = visibility
        return this
    }

    fun setSwitchAppButtonVisibility(visibility: Int): MToolbar {
        binding.switchAppButton.visibility = visibility
        return this
    }

    fun setProfileButtonVisibility(visibility: Int): MToolbar {
        binding.profileButton.visibility = visibility
        return this
    }

    fun setSettingsButtonVisibility(visibility: Int): MToolbar {
        binding.settingsButton.visibility = visibility
        return this
    }


    /**
     * Unlike the button flags below, this one defaults to true. When it is off the icon becomes
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    fun applyBackButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_backButtonVisibility, true))
            View.VISIBLE else View.INVISIBLE
        setBackButtonVisibility(visibility)
    }

    /**
     * The remaining button flags default to false and map to GONE, so a button left out of the XML
     * takes no space. For example, optionsButtonVisibility=true gives VISIBLE, and leaving it out
     * gives GONE.
     */
    fun applyOptionsButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_optionsButtonVisibility, false))
            View.VISIBLE else View.GONE
        setOptionsButtonVisibility(visibility)
    }

    fun applyCompanyListButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_companyListButtonVisibility, false))
            View.VISIBLE else View.GONE
        setCompanyListButtonVisibility(visibility)
    }

    fun applyPreviewImageButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_previewImageButtonVisibility, false))
            View.VISIBLE else View.GONE
        setPreviewImageButtonVisibility(visibility)
    }

    fun applyDeleteButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_deleteImageButtonVisibility, false))
            View.VISIBLE else View.GONE
        setDeleteButtonVisibility(visibility)
    }

    fun applyGalleryPickerButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_galleryPickerButtonVisibility, false))
            View.VISIBLE else View.GONE
        setGalleryPickerButtonVisibility(visibility)
    }

    fun applyCloseButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_closeButtonVisibility, false))
            View.VISIBLE else View.GONE
        setCloseButtonVisibility(visibility)
    }

    fun applyCancelButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_cancelButtonVisibility, false))
            View.VISIBLE else View.GONE
        setCancelButtonVisibility(visibility)
    }

    fun applySaveButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_saveButtonVisibility, false))
            View.VISIBLE else View.GONE
        setSaveButtonVisibility(visibility)
    }

    fun applyDoneButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_doneButtonVisibility, false))
            View.VISIBLE else View.GONE
        setDoneButtonVisibility(visibility)
    }

    fun applyResetButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_resetButtonVisibility, false))
            View.VISIBLE else View.GONE
        setResetButtonVisibility(visibility)
    }

    fun applyMoveHereButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_moveHereButtonVisibility, false))
            View.VISIBLE else View.GONE
        setMoveHereButtonVisibility(visibility)
    }

    fun applyCopyHereButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_copyHereButtonVisibility, false))
            View.VISIBLE else View.GONE
        setCopyHereButtonVisibility(visibility)
    }

    fun applySwitchAppButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_switchAppButtonVisibility, false))
            View.VISIBLE else View.GONE
        setSwitchAppButtonVisibility(visibility)
    }

    fun applyProfileButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_profileButtonVisibility, false))
            View.VISIBLE else View.GONE
        setProfileButtonVisibility(visibility)
    }

    fun applySettingsButtonVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_settingsButtonVisibility, false))
            View.VISIBLE else View.GONE
        setSettingsButtonVisibility(visibility)
    }

    /**
     * The divider defaults to shown, like the back icon, but when off it is GONE. There is no
     * setDividerVisibility, so later changes go through this method or binding.divider directly.
     */
    fun applyDividerVisibility(attrs: TypedArray) {
        val visibility = if (attrs.getBoolean(R.styleable.BtbMToolbar_isShowDivider, true))
            View.VISIBLE else View.GONE
        binding.divider.visibility = visibility
    }

    companion object {
        /** Does exactly same thing as onBackPressed (handle back button click) */
        @Suppress("UNUSED_PARAMETER")
        fun onBackClick(context: Context, view: View) {
            // The context must be an AppCompatActivity or the cast throws; the view argument is
            // not read.
            val act = context as AppCompatActivity
            act.onBackPressed()
        }

        @Suppress("UNUSED_PARAMETER")
        fun onCloseClick(context: Context, view: View) {
            // For any other context type the tap is ignored.
            if (context is BaseActivity) {
                context.onSwitchAppClicked()
            }
        }
    }
}

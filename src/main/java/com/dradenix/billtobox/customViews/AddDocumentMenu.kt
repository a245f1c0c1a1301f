/*
 * Builds a floating action menu: a main button that slides a set of action rows upward over an
 * overlay view when tapped, and slides them back and hides them when it or the overlay is tapped
 * again. The init block inflates the layout, tints every button and label, applies margins read
 * from XML attributes and wires the taps. Which rows appear is decided from the boolean flags each
 * time openMenu runs. menuExpanded is the one state that openMenu, closeMenu, toggleMenu and the
 * close animation's end callback all read or write.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dradenix.billtobox.R.styleable.BtbAddDocumentMenu
import com.dradenix.billtobox.R.styleable.BtbAddDocumentMenu_marginB
import com.dradenix.billtobox.R.styleable.BtbAddDocumentMenu_marginE
import unnamed.AddDocumentMenuListener
import unnamed.NumberUtils
import unnamed.RotationAnimator
import unnamed.ResourceProvider

/**
 * Needs both a Context and an AttributeSet; attrs may be null, in which case both margins read as
 * 0.
 */
class AddDocumentMenu(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    /**
     * True between openMenu and closeMenu; toggleMenu uses it to pick the direction, and the close
     * animation's end callback checks it before hiding rows.
     */
    private var menuExpanded = false
    /**
     * These three private flags and the public should...Visible vars below are read only in
     * openMenu, so changing them while the menu is open takes effect at the next open.
     */
    private var uploadDocumentAllowed = true
    private var takePictureAllowed = true
    private var createFolderActionAllowed = false
    var shouldCreateInvoiceVisible = false
    var shouldAddCustomerVisible = false
    var shouldAddSupplierVisible = false
    var shouldSaveVisible = false
    var shouldSaveSendVisible = false
    /**
     * Angle handed to RotationAnimator on every toggle; a change applies from the next toggle on.
     */
    var rotationAngle = 45f

    /**
     * Each of these getters calls findViewById on every access rather than caching, so they work
     * only after the init block has inflated the layout into this view.
     */
    private val fabMenuButton get() = findViewById<FloatingActionButton>(R.id.fabMenuButton)
    private val uploadDocumentLayout get() = findViewById<View>(R.id.uploadDocumentLayout)
    private val uploadDocumentButton get() = findViewById<View>(R.id.uploadDocumentButton)
    private val uploadDocumentTextView get() = findViewById<View>(R.id.uploadDocumentTextView)
    private val takePictureLayout get() = findViewById<View>(R.id.takePictureLayout)
    private val takePictureTextView get() = findViewById<View>(R.id.takePictureTextView)
    private val createFolderLayout get() = findViewById<View>(R.id.createFolderLayout)
    private val createFolderButton get() = findViewById<View>(R.id.createFolderButton)
    private val createFolderTextView get() = findViewById<View>(R.id.createFolderTextView)
    private val createInvoiceLayout get() = findViewById<View>(R.id.createInvoiceLayout)
    private val btnCreateInvoice get() = findViewById<View>(R.id.btnCreateInvoice)
    private val tvCreateInvoice get() = findViewById<View>(R.id.tvCreateInvoice)
    private val addCustomerLayout get() = findViewById<View>(R.id.addCustomerLayout)
    private val btnAddCustomer get() = findViewById<View>(R.id.btnAddCustomer)
    private val tvAddCustomer get() = findViewById<View>(R.id.tvAddCustomer)
    private val addSupplierLayout get() = findViewById<View>(R.id.addSupplierLayout)
    private val btnAddSupplier get() = findViewById<View>(R.id.btnAddSupplier)
    private val tvAddSupplier get() = findViewById<View>(R.id.tvAddSupplier)
    private val saveLayout get() = findViewById<View>(R.id.saveLayout)
    private val btnSave get() = findViewById<View>(R.id.btnSave)
    private val tvSave get() = findViewById<View>(R.id.tvSave)
    private val saveSendLayout get() = findViewById<View>(R.id.saveSendLayout)
    private val btnSaveSend get() = findViewById<View>(R.id.btnSaveSend)
    private val tvSaveSend get() = findViewById<View>(R.id.tvSaveSend)
    private val addPageButton get() = findViewById<View>(R.id.addPageButton)
    private val fabOverlay get() = findViewById<View>(R.id.fabOverlay)
    private val fabLayout get() = findViewById<View>(R.id.fabLayout)

    init {
        LayoutInflater.from(context).inflate(R.layout.btb_add_document_menu, this, true)

        // Colors are fetched through the ResourceProvider singleton, not through this view's
        // context.
        val colorPrimary = ResourceProvider.getInstance().getColor(R.color.btb_primary)
        val colorPrimaryLightTone = ResourceProvider.getInstance().getColor(R.color.btb_primaryHightLight)

        fabMenuButton.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        // SRC_OVER draws the primary color over each label's existing background drawable; labels
        // get the primary color while the buttons below get the lighter tone.
        takePictureTextView.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        uploadDocumentTextView.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        createFolderTextView.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        tvCreateInvoice.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        tvAddCustomer.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        tvAddSupplier.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        tvSave.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        tvSaveSend.background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_OVER)
        addPageButton.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        uploadDocumentButton.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        createFolderButton.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        btnCreateInvoice.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        btnAddCustomer.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        btnAddSupplier.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        btnSave.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)
        btnSaveSend.backgroundTintList = ColorStateList.valueOf(colorPrimaryLightTone)

        // Missing marginE or marginB attributes read as 0, so applyMargins then leaves fabLayout
        // with no margins and gives the rows only the extra 5 dp end margin.
        val styledAttributes = context.obtainStyledAttributes(attrs, BtbAddDocumentMenu)
        applyMargins(styledAttributes.getDimensionPixelSize(BtbAddDocumentMenu_marginE, 0), styledAttributes.getDimensionPixelSize(BtbAddDocumentMenu_marginB, 0))

        // Item taps are wired only when the hosting context implements AddDocumentMenuListener; otherwise
        // the rows open and close but do nothing.
        if (context is AddDocumentMenuListener) {
            // The mapping from row to listener method is exactly as written here; for example, a
            // tap on the take-picture row calls onRestart.
            takePictureLayout.setOnClickListener { context.onRestart() }
            uploadDocumentLayout.setOnClickListener { context.onStop() }
            createFolderLayout.setOnClickListener { context.onAttach() }
            createInvoiceLayout.setOnClickListener { context.onCreateInvoice() }
            addCustomerLayout.setOnClickListener { context.onAddCustomer() }
            addSupplierLayout.setOnClickListener { context.onPause() }
            saveLayout.setOnClickListener { context.onSave() }
            saveSendLayout.setOnClickListener { context.onSaveAndSend() }
        }
        // These two are wired whether or not the context is a listener, so tapping the overlay
        // outside the rows closes an open menu.
        fabMenuButton.setOnClickListener { toggleMenu() }
        fabOverlay.setOnClickListener { toggleMenu() }

        // Recycled only after every value has been read; styledAttributes must not be read after
        // this call.
        styledAttributes.recycle()
    }

    /**
     * Visibility is set before the translations start so the shown rows are visible as they slide;
     * rows whose flag is false still get a translation but stay GONE.
     */
    fun openMenu() {
        menuExpanded = true
        uploadDocumentLayout.visibility = if (uploadDocumentAllowed) View.VISIBLE else View.GONE
        takePictureLayout.visibility = if (takePictureAllowed) View.VISIBLE else View.GONE
        createFolderLayout.visibility = if (createFolderActionAllowed) View.VISIBLE else View.GONE
        createInvoiceLayout.visibility = if (shouldCreateInvoiceVisible) View.VISIBLE else View.GONE
        addCustomerLayout.visibility = if (shouldAddCustomerVisible) View.VISIBLE else View.GONE
        addSupplierLayout.visibility = if (shouldAddSupplierVisible) View.VISIBLE else View.GONE
        saveLayout.visibility = if (shouldSaveVisible) View.VISIBLE else View.GONE
        saveSendLayout.visibility = if (shouldSaveSendVisible) View.VISIBLE else View.GONE

        fabOverlay.visibility = View.VISIBLE
        // Each row slides up by a dimension resource: upload, add-customer, add-supplier and save
        // share one offset, take-picture and save-and-send share another, and create-folder and
        // create-invoice share a third.
        uploadDocumentLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_70))
        takePictureLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_135))
        createFolderLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_200))
        createInvoiceLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_200))
        addCustomerLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_70))
        addSupplierLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_70))
        saveLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_70))
        saveSendLayout.animate().translationY(-resources.getDimension(R.dimen.btb_standard_135))
    }

    /**
     * Rows slide back to 0 but stay visible until the take-picture row's animation ends; none of
     * these animations sets a duration, so they run with the same default length and one end
     * callback hides them all.
     */
    fun closeMenu() {
        menuExpanded = false

        uploadDocumentLayout.animate().translationY(0f)
        // setListener stays attached to this view's animator, so it also fires after later
        // openMenu animations on this row; the menuExpanded check keeps those calls from hiding
        // the rows just opened.
        takePictureLayout.animate().translationY(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Only hide the items if the menu was not reopened while animating
                if (!menuExpanded) {
                    uploadDocumentLayout.visibility = View.GONE
                    takePictureLayout.visibility = View.GONE
                    createFolderLayout.visibility = View.GONE
                    createInvoiceLayout.visibility = View.GONE
                    addCustomerLayout.visibility = View.GONE
                    addSupplierLayout.visibility = View.GONE
                    saveLayout.visibility = View.GONE
                    saveSendLayout.visibility = View.GONE
                    fabOverlay.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        createFolderLayout.animate().translationY(0f)
        createInvoiceLayout.animate().translationY(0f)
        addCustomerLayout.animate().translationY(0f)
        addSupplierLayout.animate().translationY(0f)
        saveLayout.animate().translationY(0f)
        saveSendLayout.animate().translationY(0f)
    }

    /**
     * The rotation receives the target state before the flag flips: from closed it passes true and
     * then calls openMenu; from open it passes false and calls closeMenu. The rotation runs for 80
     * ms.
     */
    fun toggleMenu() {
        RotationAnimator().rotate(fabMenuButton, !menuExpanded, 80L, rotationAngle)
        if (menuExpanded) closeMenu() else openMenu()
    }

    /**
     * Goes through toggleMenu rather than closeMenu so that the main button's rotation is reversed
     * as well; does nothing when the menu is already closed.
     */
    fun closeMenuIfOpen() {
        if (menuExpanded) {
            toggleMenu()
        }
    }

    /**
     * Every row gets the same bottom margin and marginEnd plus 5 dp, while fabLayout gets
     * marginEnd unchanged; at density 3 with marginEnd 16 px, the rows get 31 px and fabLayout 16
     * px. Each cast requires the view's layout params to be CoordinatorLayout.LayoutParams, or it
     * throws ClassCastException.
     */
    fun applyMargins(@Dimension marginEnd: Int, @Dimension bottomMargin: Int) {
        (this.saveLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.saveSendLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.addCustomerLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.addSupplierLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.createInvoiceLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.createFolderLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.takePictureLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.uploadDocumentLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd + dpToPx(5f)
        }
        (this.fabLayout.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
            layoutParams.bottomMargin = bottomMargin
            layoutParams.marginEnd = marginEnd
        }
    }

    /**
     * Uses the display density of this view's context; the result feeds the extra row margin in
     * applyMargins.
     */
    fun dpToPx(dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 5 dp at density 2.0 passes 10.
        return NumberUtils.roundToInt(dpValue * density)
    }

    /**
     * These getter and setter pairs only store the flag; the row's visibility changes at the next
     * openMenu.
     */
    fun isUploadDocumentAllowed() = uploadDocumentAllowed

    fun setUploadDocumentAllowed(uploadDocumentAllowed: Boolean) {
        this.uploadDocumentAllowed = uploadDocumentAllowed
    }

    fun isTakePictureAllowed() = takePictureAllowed

    fun setTakePictureAllowed(takePictureAllowed: Boolean) {
        this.takePictureAllowed = takePictureAllowed
    }

    fun isCreateFolderActionAllowed() = createFolderActionAllowed

    fun setCreateFolderActionAllowed(createFolderActionAllowed: Boolean) {
        this.createFolderActionAllowed = createFolderActionAllowed
    }

    /**
     * Hiding makes the main button unclickable at once, fades fabLayout to transparent over 200 ms
     * and sets it GONE at the end. Showing sets it VISIBLE before fading back in, so the view is
     * laid out while it becomes opaque. The menu's open or closed state is not changed.
     */
    fun animateFabLayout(hide: Boolean) {
        if (hide) {
            fabMenuButton.isClickable = false
            fabLayout.animate().alpha(0f)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction { hideFabLayout() }
                    .start()
        } else {
            fabMenuButton.isClickable = true
            fabLayout.animate().alpha(1f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .withStartAction { showFabLayout() }
                    .start()
        }
    }

    private fun hideFabLayout() {
        fabLayout.visibility = View.GONE
    }

    private fun showFabLayout() {
        fabLayout.visibility = View.VISIBLE
    }

    fun setFabButtonImage(@DrawableRes imageRes: Int) {
        fabMenuButton.setImageResource(imageRes)
    }

}

/*
 * A collapsible section: a header row with a title and an icon, above an ExpandableLayout that
 * holds the children declared inside this view. The constructor inflates
 * btb_custom_expandable_layout, reads the XML attributes into fields and then pushes them onto the
 * views, in that order, because setupViews needs both. addView reroutes every later child into
 * viewContainingLayout. While the section animates, a listener grows the header, rotates the icon
 * and switches the header between the expanded and collapsed colors.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.cachapa.expandablelayout.ExpandableLayout
import unnamed.ResourceProvider
import unnamed.dpToPx

class CustomExpandableLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(
            R.layout.btb_custom_expandable_layout,
            this,
            true
        )
        readAttributes(attrs)
        setupViews()
        orientation = VERTICAL
    }

    /**
     * The defaults below hold until readAttributes overwrites them. readAttributes uses the same
     * defaults, except that the header colors fall back to resource colors.
     */
    private var expandedHeaderColor: Int = 0
    private var collapsedHeaderColor: Int = 0
    private var paddingTopBottom: Int = 0
    private var headerDrawable: Drawable? = null
    private var headerName: String? = ""
    /**
     * Only the starting state, passed once to the ExpandableLayout; it is not updated when the
     * section toggles.
     */
    private var isExpanded: Boolean = true
    private var expandingDuration = 1000
    private var parallax = 0.5f
    /**
     * Never changed. With it, a fraction of 1 turns the icon -180 degrees and 0.5 turns it -90.
     */
    private var initialRotation = -180f
    private var isExpandHeader = true


    private val expandableLayout: ExpandableLayout
        get() = findViewById(R.id.expandableLayout)
    private val headerImageView: ImageView
        get() = findViewById(R.id.headerImageView)
    private val categoryHeader: View
        get() = findViewById(R.id.categoryHeader)
    private val headerTextView: TextView
        get() = findViewById(R.id.headerTextView)
    private val viewContainingLayout: ViewGroup
        get() = findViewById(R.id.viewContainingLayout)
    private val imageViewContainer: ViewGroup
        get() = findViewById(R.id.imageViewContainer)

    // without this our children would be placed into the default view container
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The constructor's own inflation also comes through here, when viewContainingLayout does
        // not exist yet, so the inflated layout lands in this view. After that, XML children go
        // into the container.
        if (findViewById<ViewGroup?>(R.id.viewContainingLayout) == null) {
            super.addView(child, index, params)
        } else {
            viewContainingLayout.addView(child, index, params)
        }
    }

    /**
     * Must run before setupViews, which reads every field set here.
     */
    fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BtbCustomExpandableLayout)
        headerName = a.getString(R.styleable.BtbCustomExpandableLayout_headerName)
        headerDrawable = a.getDrawable(R.styleable.BtbCustomExpandableLayout_headerDrawable)
            ?: run {
                // Used when the attribute is missing.
                ContextCompat.getDrawable(context, R.drawable.btb_dropdown)
            }
        expandedHeaderColor = a.getColor(
            R.styleable.BtbCustomExpandableLayout_headerExpandedColor,
            ContextCompat.getColor(context, R.color.btb_lightBackground)
        )
        collapsedHeaderColor = a.getColor(
            R.styleable.BtbCustomExpandableLayout_headerCollapsedColor,
            ContextCompat.getColor(context, R.color.btb_white)
        )
        isExpanded =
            a.getBoolean(R.styleable.BtbCustomExpandableLayout_expanded, true)
        expandingDuration =
            a.getInt(R.styleable.BtbCustomExpandableLayout_expandingDuration, 1000)
        parallax = a.getFloat(R.styleable.BtbCustomExpandableLayout_parallax, 0.5f)
        isExpandHeader =
            a.getBoolean(R.styleable.BtbCustomExpandableLayout_expandHeader, true)
        // getDimension returns pixels, and toInt truncates, so 10.7 px becomes 10.
        paddingTopBottom =
            a.getDimension(R.styleable.BtbCustomExpandableLayout_paddingTopBottom, 0f).toInt()
        a.recycle()
    }

    fun setupViews() {
        headerTextView.text = headerName
        headerImageView.setImageDrawable(headerDrawable)
        headerImageView.imageTintList = ColorStateList.valueOf(
            ResourceProvider.requireInstance().getColor(R.color.btb_primary)
        )
        // The header starts in the collapsed color. isExpanded is applied before the listener
        // below is registered, so the expanded color appears only once the listener reports a
        // state.
        categoryHeader.setBackgroundColor(collapsedHeaderColor)
        expandableLayout.isExpanded = isExpanded
        expandableLayout.duration = expandingDuration
        expandableLayout.setParallax(parallax)
        viewContainingLayout.setPadding(
            0,
            paddingTopBottom,
            0,
            paddingTopBottom
        ) // top and bottom of our expanding layout
        // Inside this class LayoutParams is LinearLayout.LayoutParams, so categoryHeader's parent
        // in the layout must supply that type. The same object is changed and assigned back on
        // each update so the new height is laid out.
        val params = categoryHeader.layoutParams as LayoutParams

        expandableLayout.setOnExpansionUpdateListener { expansionFraction, state ->
            // IF (isExpandHeader), THEN WE SCALE OUR HEADER SO IT STANDS 'OUT' WHEN EXPANDED
            if (isExpandHeader) {
                // The sum is truncated before dpToPx. For example, a fraction of 0 gives 55, 0.5
                // gives 63.5, which becomes 63, and 1 gives 72.
                params.height = (55 + 17 * expansionFraction).toInt().dpToPx
                categoryHeader.layoutParams = params
            }
            // initialRotation DEFINES BY HOW MUCH WE ROTATE THE EXPAND IMAGE
            when (state) {
                ExpandableLayout.State.EXPANDING -> {
                    categoryHeader.setBackgroundColor(expandedHeaderColor)
                    // IS CALLED EVERY TIME OUR EXPANDING LAYOUT ANIMATES = THIS CHANGES OUR EXPAND ICON AS SOON AS OUR VIEW STARTS EXPANDING
                    headerImageView.rotation = expansionFraction * initialRotation
                }

                // EXPANDED and COLLAPSED only set the color; the icon keeps the rotation from the
                // last animating update.
                ExpandableLayout.State.EXPANDED -> {
                    categoryHeader.setBackgroundColor(expandedHeaderColor)
                }

                ExpandableLayout.State.COLLAPSING -> {
                    categoryHeader.setBackgroundColor(collapsedHeaderColor)
                    // IS CALLED EVERY TIME OUR EXPANDING LAYOUT ANIMATES = THIS CHANGES OUR EXPAND ICON AS SOON AS OUR VIEW STARTS COLLAPSING
                    headerImageView.rotation = expansionFraction * initialRotation
                }
                ExpandableLayout.State.COLLAPSED -> {
                    categoryHeader.setBackgroundColor(collapsedHeaderColor)
                }
            }
        }
    }

    @Suppress("unused")
    fun styleHeaderText() {
        // Overrides whatever caps, size and style the layout gave the header.
        headerTextView.isAllCaps = false
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        headerTextView.setTypeface(headerTextView.typeface, Typeface.NORMAL)
    }

    fun toggleExpansion(){
        // Runs the ExpandableLayout's own toggle; the listener from setupViews does the header
        // changes.
        expandableLayout.toggle()
    }

    fun setCollapsedHeaderColor(color: Int) {
        // Only stored here. The header shows it at the next expansion update, not at once.
        collapsedHeaderColor = color
    }

    fun setExpandedHeaderColor(color: Int) {
        expandedHeaderColor = color
    }

    @Suppress("unused")
    fun setOnImageClickListener(listener: OnClickListener?) {
        // Only the icon container gets this listener, so what a tap does is left to the caller.
        imageViewContainer.setOnClickListener(listener)
    }
    @Suppress("unused")
    fun setTitle(value: String) {
        // headerName is kept in step with the shown text.
        headerName = value
        headerTextView.text = headerName
    }

    fun setTitleDescription(value: String) {
        headerTextView?.contentDescription = value
    }
    @Suppress("unused")
    fun setTitle(value: CharSequence) {
        this.headerName = value.toString()
        this.headerTextView.text = value
    }
}

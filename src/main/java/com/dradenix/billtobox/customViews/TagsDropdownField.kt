/*
 * A dropdown whose picks build up as removable chips in a wrapping flexbox list. initialize
 * inflates the layout, sets up the inner DropDownField and installs a ChipAdapter over the tags
 * list. Selecting an item adds it and tapping a chip removes it, and each change is followed by a
 * full adapter refresh.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class TagsDropdownField: LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Tags added through the dropdown appear at most once each; setTags copies its input in as
     * given.
     */
    private val tags = mutableListOf<String>()

    /**
     * Handed to the chip adapter only inside initialize, so it must be set before that call to
     * take effect.
     */
    var formatter: ((Int, String) -> String)? = null

    @JvmField
    var rootView: View? = null

    /**
     * Builds a new row-direction, wrapping manager on every read.
     */
    private val flexboxLayoutManager: FlexboxLayoutManager
        get() = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

    /** Input field */
    private val input_field: DropDownField
        get() = findViewById(R.id.input_field)

    /** Chips recyclerView */
    private val chipsView: RecyclerView
        get() = findViewById(R.id.chipsView)

    val tagsArray: List<String>
        get() = tags

    /**
     * Set the initial state of the field
     *
     * @param dataSet initial value of the field
     */
    fun setTags(dataSet: List<String>) {
        // Needs initialize to have run first, since chipsView is found only after the layout is
        // inflated.
        tags.clear()
        tags.addAll(dataSet)
        chipsView.adapter?.notifyDataSetChanged()
    }

    /**
     * Initialise the dropdown field with values
     *
     * @param title label for dropdown field
     * @param value initial selection
     * @param values dropdown items
     * @param codes codes of the dropdown items
     * @param isRequired whether field itself is required
     */
    fun initialize(
            context: Context,
            title: String,
            value: String,
            values: List<String>,
            codes: List<String>,
            isRequired: Boolean
    ){
        LayoutInflater.from(context).inflate(R.layout.btb_tags_dropdown_field, this, true)

        input_field.initEditable(
                context,
                title,
                value,
                values.toMutableList(), codes.toMutableList(),isRequired
        )

        input_field.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val selected = input_field.selectedValue
                // Empty selections and duplicates are ignored: with tags [A], picking A again
                // changes nothing, while picking B gives [A, B].
                if(!TextUtils.isEmpty(selected) && !tags.contains(selected)) {
                    tags.add(selected!!)
                    chipsView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        chipsView.apply {
            layoutManager = flexboxLayoutManager
            val chipAdapter = ChipAdapter(context, tags, object : ChipAdapter.OnChipClickListener{
                override fun onChipClicked(item: Int?) {
                    // item is the chip's position in tags; a null position leaves the list as it
                    // is but still refreshes.
                    if(item != null) {
                        tags.removeAt(item)
                    }
                    chipsView.adapter?.notifyDataSetChanged()
                }
            })
            chipAdapter.setLabelFormatter(formatter)
            adapter = chipAdapter
        }
    }
}

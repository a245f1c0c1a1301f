package com.dradenix.billtobox.customViews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.dradenix.billtobox.R
import unnamed.Enableable
import unnamed.FieldSpec
import unnamed.ItemStateSetter
import unnamed.hideKeyboard
import unnamed.NumberField
import unnamed.OptionListAdapter
import unnamed.ResourceProvider
import unnamed.StringHelper
import unnamed.Validatable
import unnamed.setActivatedState

/**
 * A field that combines a title and a spinner to let the user pick one value from a list.
 */
public open class DropDownField : ReadOnlyField, Validatable {
    var values: MutableList<String> = mutableListOf()
        private set
    private var names: MutableList<String> = mutableListOf()
    private var currentValue: String = ""
    private var defaultValue: String = ""
    private var topTextView: TextView? = null
    private var spinnerImageView: ImageView? = null
    private var spinner: Spinner? = null
    private var hasNoneValue = false
    var formatter: ((Int, String) -> String)? = null
    var drawableLeftGetter: ((Int) -> Drawable?)? = null

    /**
     * Every assignment installs a new spinner listener that reports only real changes of the
     * selected value. Assigning null still installs one, which then calls nothing.
     */
    var onItemSelectedListener: ((String) -> Unit)? = {}
        set(value) {
            field = value
            setOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    // Captured when the listener is assigned, so a spinner event for the already
                    // selected value is not reported.
                    private var lastValue = this@DropDownField.selectedValue
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val selectedValue = this@DropDownField.selectedValue
                        if (selectedValue != lastValue) {
                            lastValue = selectedValue
                            value?.invoke(selectedValue)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            )
        }

    /**
     * Set the list containing all the visible titles.
     *
     * @param values the values of the items
     * @param names the titles of the items
     */
    public fun setItems(values: List<String>, names: List<String>) {
        // Read before the lists are cleared, because selectedValue indexes into them. Afterwards
        // the old value is selected again, or position 0 if it is gone.
        val selectedValue = selectedValue

        this.values.clear()
        this.names.clear()

        // Added first so the none entry sits at index 0 in both lists and titles stay aligned with
        // values.
        addNoneEntry()
        this.values.addAll(values)
        this.names.addAll(names)

        (spinner?.adapter as? BaseAdapter)?.notifyDataSetChanged()
        selectByValue(selectedValue, validate = false)
    }

    /** The value of the selected item, or the default value while there is no spinner. */
    val selectedValue: String
        get() {
            if (spinner == null) {
                return defaultValue
            }
            if (spinner?.selectedItemPosition == 0 && hasNoneValue) {
                return ""
            }
            // getOrNull covers an empty spinner, which reports -1, and a position past the end of
            // the lists.
            return values.getOrNull(spinner?.selectedItemPosition ?: 0) ?: ""
        }

    /** Selects the first item whose title equals [name] or whose value matches it ignoring case. */
    private fun selectByName(name: String, names: List<String>) {
        for (i in 0 until names.size) {
            // Titles must match exactly but values ignore case. Requires values to be at least as
            // long as names.
            if (names[i] == name || values[i].equals(name, true)) {
                spinner?.setSelection(i)
                currentValue = values[i]
                break
            }
        }
    }

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    open fun hasValue(): Boolean {
        // A blank value counts as empty, so the none entry fails validation.
        return !selectedValue.isBlank()
    }

    /**
     * Get the field's selected value if it is currently visible, otherwise `null`.
     *
     * @return the selected value, if the field is visible; otherwise `null`
     */
    public fun getSelectedValueIfVisible(): String? {
        // INVISIBLE and GONE both give null.
        return selectedValue.takeIf { visibility == View.VISIBLE }
    }

    /**
     * Add an item at the end of the drop down list.
     *
     * @param setState whether the new item is enabled in the drop down list
     */
    public fun addItem(value: String, name: String, setState: Boolean = true) {
        val selectedCode = selectedValue
        values.add(value)
        names.add(name)
        val adapter = spinner?.adapter
        if (adapter is ItemStateSetter) {
            // Enabled state is keyed by title, so items with equal titles share it.
            adapter.setItemEnabled(name, setState)
        }
        (spinner?.adapter as? BaseAdapter)?.notifyDataSetChanged()
        selectByValue(selectedCode, validate = false)
    }

    private fun addNoneEntry() {
        if (hasNoneValue) {
            names.add(0, context.resources.getString(R.string.none))
            values.add(0, "")
        }
    }

    /**
     * Set the drop down's background
     *
     * @param spinnerBackground the new background of the drop down
     */
    public fun setDropDownBackground(spinnerBackground: Drawable?) {
        if (spinnerBackground != null) {
            rootView.findViewById<View>(R.id.dropdown_field)?.background = spinnerBackground
        }
    }

    /**
     * Set the field's container background.
     *
     * @param containerBackground the new background of the container
     */
    public fun setContainerBackground(containerBackground: Drawable?) {
        if (containerBackground != null) {
            rootView.findViewById<View>(R.id.llContainer)?.background = containerBackground
        }
    }

    /**
     * Create a drop down field based on the values provided in [FieldSpec].
     * @param context The [Context] to build the drop down field.
     * @param spec The specification of the drop down field.
     */
    fun bindFromSpec(context: Context, spec: FieldSpec?) {
        if (spec != null) {
            // initEditable overwrites this with spec.value, so valueCode stays the default only
            // for read-only fields.
            defaultValue = spec.valueCode
            if (spec.isEditable) {
                // spec.values become the titles and spec.codes the values.
                initEditable(
                    context,
                    spec.title,
                    spec.value,
                    spec.values,
                    spec.codes,
                    true
                )
                // Runs after initEditable so that currentValue reflects whether spec.value matched
                // an item.
                selectDefaultCurrency(spec)
            } else {
                populate(context, spec.title, spec.value)
            }
        }
        onBindComplete()
    }

    /**
     * Create an editable Drop Down Field
     * @param context The [Context] to build the drop down field.
     * @param title the title of the editable field
     * @param value the item that is selected after creation
     * @param names the titles of the selectable items
     * @param values the values of the selectable items
     * @param shouldAddNoneValue if true an empty "none" item is added at the top of the list
     * @param nonPadding if true the layout without padding is used
     * @param isRequired if true the title is marked with an asterisk
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initEditable(
        context: Context,
        title: String,
        value: String,
        names: MutableList<String>,
        values: MutableList<String>,
        shouldAddNoneValue: Boolean,
        nonPadding: Boolean? = false,
        isRequired: Boolean = false
    ) {
        this.values = values
        defaultValue = value
        this.names = names
        hasNoneValue = shouldAddNoneValue

        // Removes the views from an earlier init so calling this again does not stack a second
        // layout.
        if (rootView != null) {
            (rootView as ViewGroup).removeView(rootView.findViewById(R.id.readonly_field))
            (rootView as ViewGroup).removeView(rootView.findViewById(R.id.dropdown_field))
        }

        // With a root given, inflate returns the root, so rootView becomes this field itself.
        rootView = if (nonPadding == true) {
            inflate(context, R.layout.btb_dropdown_field_non_padding, this)
        } else {
            inflate(context, R.layout.btb_dropdown_field, this)
        }

        topTextView = rootView.findViewById(R.id.topText)
        spinnerImageView = rootView.findViewById(R.id.spinnerImageView)
        spinner = rootView.findViewById(R.id.customSpinner)

        topTextView?.text = if (isRequired) "$title*" else title

        spinnerImageView?.imageTintList =
            ColorStateList.valueOf(ResourceProvider.getInstance().getColor(R.color.btb_primary))

        // Copies the caller's lists so adding the none entry and later edits never change them.
        this.names = ArrayList(this.names)
        this.values = ArrayList(this.values)

        addNoneEntry()

        val customSpinnerAdapter =
            OptionListAdapter(
                context,
                R.layout.btb_spinner_layout,
                R.layout.btb_spinner_layout_closed,
                this.names
            ).also { adapter ->
                adapter.textProvider = formatter
                adapter.iconProvider = drawableLeftGetter
                adapter.setDropDownViewResource(R.layout.btb_spinner_layout)
            }

        spinner?.adapter = customSpinnerAdapter

        selectByName(value, this.names)

        // Hide the keyboard as soon as the spinner is touched.
        spinner?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The context is cast to Activity, so this field must be built with an Activity
                // context.
                (context as Activity).currentFocus?.let { context.hideKeyboard(it) }
            }
            // Returning false lets the spinner still handle the touch and open its list.
            false
        }

        onInitialized()
    }

    /** Selects the default currency when the currency field has no value yet. */
    private fun selectDefaultCurrency(spec: FieldSpec?) {
        // The currency field is recognised only by its localized title.
        if (spec == null || spec.title != context.getString(R.string.document_details_currency)) {
            return
        }

        if (currentValue == "") {
            selectByName(StringHelper.INSTANCE.getDefaultCurrency(), names)
        }
    }

    /**
     * This method should be overriden to implement additional logic after the field was bound to [FieldSpec].
     */
    open fun onBindComplete() {
    }

    /**
     * This method should be overriden to implement additional logic after the field has been initialized.
     */
    open fun onInitialized() {
    }

    /**
     * Set a list of items to be displayed on the drop down list.
     *
     * @param items the new list of items that should be displayed
     */
    public fun setDropDownList(items: List<CharSequence>?) {
        val selectedCode = selectedValue

        values.clear()
        names.clear()
        addNoneEntry()

        if (items != null) {
            for (item in items) {
                // NumberField items keep a separate value. Other items use their text as both
                // value and title.
                values.add((item as? NumberField)?.value ?: item.toString())
                names.add(item.toString())
                val adapter = spinner?.adapter
                if (adapter is ItemStateSetter) {
                    adapter.setItemEnabled(item.toString(), (item as? Enableable)?.isEnabled ?: true)
                }
            }
        }

        (spinner?.adapter as? BaseAdapter)?.notifyDataSetChanged()
        selectByValue(selectedCode, validate = false)
    }

    public fun removeItem(value: String) {
        val selectedId = selectedValue

        // Only the first occurrence is removed. An unknown value changes nothing.
        val index = values.indexOf(value)
        if (index < 0) {
            return
        }

        values.removeAt(index)
        names.removeAt(index)

        (spinner?.adapter as? BaseAdapter)?.notifyDataSetChanged()
        selectByValue(selectedId, validate = false)
    }

    public fun clearSpinner() {
        // Afterwards selectedValue returns defaultValue and the spinner-based calls do nothing.
        this.spinner = null
    }

    /**
     * Select a item based on the position on the drop down list.
     *
     * @param index the index of the item that should be selected
     * @param validate should check the selection or not
     */
    public fun selectByPosition(index: Int, validate: Boolean = true) {
        spinner?.setSelection(index)
        // index must lie within values, or this throws after the spinner has already moved.
        currentValue = values[index]
        if (validate) {
            this.validate()
        }
    }

    public override fun validate(): Boolean {
        val hasValue = hasValue()
        val llContainer: View = findViewById(R.id.llContainer)
        // The container is activated while the field has no value.
        llContainer.setActivatedState(!hasValue)
        return hasValue
    }

    /**
     * Select a item based on its value.
     *
     * @param value the value of the item that should be selected
     * @param validate should check the selection or not
     * @param isInit if false the item selected listener is not notified of this selection
     */
    public fun selectByValue(value: String, validate: Boolean = true, isInit: Boolean = true) {
        // With isInit false the listener is muted. The restored wrapper takes the selection made
        // here as its last value, so this change is not reported even if the spinner delivers the
        // event later.
        val oldOnItemListener = onItemSelectedListener
        if (!isInit) {
            onItemSelectedListener = null
        }

        // A value that is not found selects position 0: the none entry when there is one,
        // otherwise the first real item. currentValue is left unchanged then.
        val index = values.indexOf(value)
        if (index != -1) {
            // Goes back through selectByName, so an earlier item whose title or case-insensitive
            // value matches wins over this index.
            selectByName(names[index], names)
        } else {
            spinner?.setSelection(0)
        }

        if (validate) {
            this.validate()
        }

        if (!isInit) {
            onItemSelectedListener = oldOnItemListener
        }
    }

    /**
     * Spinner itself also reports -1 when it has no items.
     */
    public val selectedPosition: Int
        /** Position of the selected item, or -1 when there is no spinner. */
        get() =
            (spinner?.selectedItemPosition ?: -1)

    /**
     * Set the action to be executed when an option from drop down list is selected.
     *
     * @param onItemSelectedListener the listener on item selection
     *
     */
    public fun setOnItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener?) {
        // Does nothing without a spinner. It replaces any listener installed through
        // onItemSelectedListener.
        spinner?.onItemSelectedListener = onItemSelectedListener
    }

    override fun setTitleDescription(value: String) {
        super.setTitleDescription(value)
        topTextView?.contentDescription = value
    }
}

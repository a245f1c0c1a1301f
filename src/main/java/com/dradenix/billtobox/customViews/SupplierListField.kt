/*
 * A form field built on ReadOnlyField that shows a customer or supplier choice taken from a
 * SupplierListViewModel. When the model is editable, bindSupplierField inflates its own layout
 * once, fills the label and value, and makes the row and arrow open the
 * select-customer-or-supplier route. Otherwise the read-only populate path is used. The optional
 * plus icon starts an add-customer or add-supplier activity using the stored view model, so
 * bindViewModel must run before that icon can be tapped.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.dradenix.billtobox.activities.customersSuppliers.AddCustomerActivity
import com.dradenix.billtobox.activities.customersSuppliers.AddSupplierActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import unnamed.PartyType
import unnamed.ResourceProvider
import unnamed.Router
import unnamed.SupplierListViewModel

class SupplierListField : ReadOnlyField {

    /**
     * Set by bindViewModel and read when opening the add screen; openAddActivity assumes it is
     * non-null.
     */
    var supplierViewModel: SupplierListViewModel? = null
    var pageName: String = "documentDetailsPage"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setLayoutBackground(drawable: Drawable?) {
        if (drawable != null) findViewById<View>(R.id.layout)?.background = drawable
    }

    fun setBigLinearLayoutBackground(drawable: Drawable?) {
        if (drawable != null) findViewById<View>(R.id.bigLinearLayout)?.background = drawable
    }

    fun clearEditText() {
        findViewById<TextView>(R.id.editText).text = ""
    }

    fun bindViewModel(activity: Activity, viewModel: SupplierListViewModel, showPlusIcon: Boolean, isRequired: Boolean = false) {
        // kept to use it when opening the add activity
        supplierViewModel = viewModel

        if (viewModel.isEditable()) {
            bindSupplierField(
                activity = activity,
                title = viewModel.getTitle(),
                value = viewModel.getValue(),
                isCustomerSelected = viewModel.isCustomer(),
                showPlusIcon = showPlusIcon,
                isRequired = isRequired
            )
        } else {
            populate(activity, viewModel.getTitle(), viewModel.getValue())
        }
    }

    fun bindSupplierField(
        activity: Activity,
        title: String,
        value: String,
        isCustomerSelected: Boolean,
        showPlusIcon: Boolean,
        isRequired: Boolean = false
    ) {
        // Inflates only when the layout is not yet attached, so binding again reuses the existing
        // views instead of adding a second copy.
        if (findViewById<View>(R.id.bigLinearLayout) == null) {
            rootView = inflate(
                activity,
                R.layout.btb_supplier_list_field,
                this
            )
        }

        // Required fields get an asterisk; for example, the title Supplier becomes Supplier*.
        this.topText.text = if (isRequired) "$title*" else title
        //default is none
        if (value != resources.getString(R.string.none)) {
            this.editText.text = value
        } else {
            this.editText.text = ""
        }

        bigLinearLayout.setOnClickListener { openCustomerSupplierRouting(activity, isCustomerSelected) }
        arrowImage.setOnClickListener { openCustomerSupplierRouting(activity, isCustomerSelected) }

        val color = ResourceProvider.requireInstance().getColor(R.color.btb_primary)
        arrowImage.imageTintList = ColorStateList.valueOf(color)

        // When showPlusIcon is false the plus icon keeps whatever visibility the layout gives it;
        // nothing here hides it.
        if (showPlusIcon) {
            plusImage.visibility = View.VISIBLE
            plusImage.imageTintList = ColorStateList.valueOf(color)
            plusImage.setOnClickListener { openAddActivity(activity) }
        }
    }

    /**
     * Does nothing if the value view is not present, since the lookup can return null.
     */
    fun setSupplierName(supplierName: String) {
        editText?.apply {
            text = supplierName
        }
    }

    /**
     * Also labels the two inner views for accessibility; the value view gets the prefix edit, so
     * Supplier gives editSupplier.
     */
    override fun setTitleDescription(value: String) {
        super.setTitleDescription(value)
        topText?.contentDescription = value
        editText?.contentDescription = "edit$value"

    }
    /**
     * Each of these getters looks the view up anew on every access rather than caching it.
     */
    private val bigLinearLayout
        get() = findViewById<View>(R.id.bigLinearLayout)

    private val topText
        get() = findViewById<TextView>(R.id.topText)

    private val editText
        get() = findViewById<TextView>(R.id.editText)

    private val arrowImage
        get() = findViewById<ImageView>(R.id.arrowImage)

    private val plusImage
        get() = findViewById<ImageView>(R.id.plusImage)

//  ACTIONS
//  ---------------------------------------------------------------------------------------------


    // This opens the add customer or add supplier activity
    fun openAddActivity(activity: Activity) {
        // Customers open with no extras, while suppliers get the supplier number, company name,
        // VAT and country from the view model. Both use request code 100, so the host activity's
        // result handler sees the same code for either screen.
        if (this.supplierViewModel!!.isCustomer()) activity.startActivityForResult(Intent(activity, AddCustomerActivity::class.java), 100)
        else {
            val intent = Intent(activity, AddSupplierActivity::class.java)
            intent.putExtra("supplierNumber", this.supplierViewModel?.getSupplierNumber())
            intent.putExtra("companyName", this.supplierViewModel?.getCompanyName())
            intent.putExtra("vat", this.supplierViewModel?.getVat())
            intent.putExtra("country", this.supplierViewModel?.getCountry())
            activity.startActivityForResult(intent, 100)
        }
    }

    fun openCustomerSupplierRouting(activity: Activity, isCustomerSelected: Boolean) {
        // The activity must also be a LifecycleOwner for the cast to hold, and the party type
        // follows the isCustomerSelected flag passed at bind time.
        Router.open(
            activity as LifecycleOwner,
            Routing.SelectCustomerSupplier(if (isCustomerSelected) PartyType.Customer else PartyType.Supplier)
        )
    }

}

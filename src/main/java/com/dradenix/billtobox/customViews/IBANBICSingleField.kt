/*
 * Compound LinearLayout for editing one bank account entry: an IBAN or RIB field, a BIC field
 * hidden in RIB mode, a delete icon and a set-as-default radio button. setupViews inflates the
 * lateinit binding, so it must run before any other method that touches the views. bindIban loads
 * an Iban into the fields and keeps its ids. getValues packs the fields, the radio state and those
 * ids into IbanAttributes. Each edit of the first field is passed to the listener set through
 * setOnIBANTextChangeListener.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.Iban
import com.dradenix.billtobox.models.documents.documentDetails.IbanAttributes
import unnamed.IbanBicSingleFieldBinding
import unnamed.ResourceProvider
import unnamed.ViewBindingDelegate
import unnamed.ViewColorHelper

class IBANBICSingleField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var binding: IbanBicSingleFieldBinding
    /**
     * Assigned at the end of setupViews; bindIban reads it to decide whether the first field shows
     * ribNumber or iban.
     */
    var isRib: Boolean = false
    /**
     * Starts as a no-op, so edits made before a listener is registered are simply dropped.
     */
    private var onTextChangeListener: (String) -> Unit = {}
    /**
     * Copied from the bound Iban; stays 0 until bindIban runs, and getValues writes it back into
     * the result.
     */
    var ibanId: Int = 0
    var ibanCustomerId: Int = 0
    var ibanEnterpriseId: Int = 0

    fun setupViews(context: Context, showDeleteButton: Boolean = true, isRib: Boolean = false) {
        binding = ViewBindingDelegate.setBinding(this, IbanBicSingleFieldBinding::inflate)
        binding.ibanField.configure(
            context,
            if (isRib) resources.getString(R.string.bank_details_rib) else resources.getString(
                R.string.iban
            )
        )
        binding.ibanField.setTitleDescription("iban")
        binding.ibanField.visibility = View.VISIBLE
        binding.ibanField.addWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string, so the listener never receives
                // null.
                onTextChangeListener(s?.toString() ?: "")
            }
        })

        binding.bicField.configure(
            context,
            resources.getString(R.string.bic)
        )
        binding.bicField.setTitleDescription("bic")
        // The BIC field is shown only in IBAN mode; in RIB mode it is gone but still read by
        // getValues.
        binding.bicField.visibility = if (!isRib) View.VISIBLE else View.GONE

        val colorPrimary = ResourceProvider.getInstance().getColor(R.color.btb_primary)
        binding.deleteImageView.setColorFilter(colorPrimary)
        ViewColorHelper().setButtonTint(
            null,
            binding.setAsDefaultRadioButton,
            resources.getColor(R.color.btb_gray_unchecked),
            colorPrimary
        )
        binding.setAsDefaultRadioButton.setTextColor(colorPrimary)
        if (!showDeleteButton) {
            binding.deleteImageView.visibility = View.GONE
        }
        // Stored only after the views are configured; bindIban depends on this flag, so setupViews
        // has to be called before bindIban.
        this.isRib = isRib
    }

    fun bindIban(iban: Iban, showDeleteButton: Boolean) {
        ibanId = iban.id
        // A missing customer or enterprise id becomes 0.
        ibanCustomerId = iban.customerId ?: 0
        ibanEnterpriseId = iban.enterpriseId ?: 0
        // With isRib true the first field shows ribNumber, otherwise iban; both modes share this
        // one field.
        binding.ibanField.setValue(if (isRib) iban.ribNumber else iban.iban)
        binding.bicField.setValue(iban.bic)
        if (!showDeleteButton) {
            binding.deleteImageView.visibility = View.GONE
        }
    }

    fun getDeleteImageView(): ImageView = binding.deleteImageView
    fun getIbanEditText(): EditText? {
        return binding.ibanField.editText
    }

    fun getIbanValue(): String {
        return (getIbanEditText()?.text ?: "").toString()
    }

    fun getSetDefaultRadioButton(): RadioButton = binding.setAsDefaultRadioButton
    fun getValues(): IbanAttributes {
        val iban = binding.ibanField.editText?.text.toString()
        val bic = binding.bicField.editText?.text.toString()
        // Both iban and rib are read from the same first field, so both attributes carry whatever
        // the user typed there.
        val rib = binding.ibanField.editText?.text.toString()
        val attributes = IbanAttributes(
            iban,
            bic,
            rib,
            binding.setAsDefaultRadioButton.isChecked
        )
        attributes.setId(ibanId)
        attributes.setCustomerId(ibanCustomerId)
        attributes.setEnterpriseId(ibanEnterpriseId)
        return attributes
    }

    fun setIndex(index: Int) {
        // For index 2 the tags become "iban2" and "bic2", replacing the plain ones set in
        // setupViews.
        binding.ibanField.setTitleDescription("iban$index")
        binding.bicField.setTitleDescription("bic$index")
    }

    fun setOnIBANTextChangeListener(onTextChangeListener: (String) -> Unit) {
        this.onTextChangeListener = onTextChangeListener
    }
}

/*
 * Shows one bank account: an account number with its label, plus a BIC. When the rib flag is set,
 * the label switches to the RIB string and both BIC views are hidden. Otherwise the IBAN label is
 * used and the BIC is shown. setIbanDetails and updateIbanDetails apply the same steps.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class IbanField : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Each getter calls findViewById on every access, so the views are not cached and must exist
     * in the inflated layout.
     */
    private val tvIBANLabel: TextView
        get() = findViewById(R.id.tvIBANLabel)
    private val tvIBAN: TextView
        get() = findViewById(R.id.tvIBAN)
    private val tvBICLabel: TextView
        get() = findViewById(R.id.tvBICLabel)
    private val tvBIC: TextView
        get() = findViewById(R.id.tvBIC)


    private var rib: Boolean = false

    fun setIbanDetails(context: Context, iban: String, bic: String, rib: Boolean = false) {

        tvIBAN.text = iban
        tvBIC.text = bic
        this.rib = rib

        if (rib) {
            tvIBANLabel.setText(com.dradenix.billtobox.R.string.bank_details_rib)
        } else {
            tvIBANLabel.setText(com.dradenix.billtobox.R.string.iban)
        }

        // GONE rather than INVISIBLE, so the hidden BIC label and value take no space.
        tvBICLabel.visibility = if (rib) {
            View.GONE
        } else {
            View.VISIBLE
        }

        tvBIC.visibility = if (rib) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Repeats every step of setIbanDetails, so all texts, the label and both visibilities are
     * rewritten, not only the changed ones.
     */
    fun updateIbanDetails(context: Context, iban: String, bic: String, rib: Boolean = false) {
        tvIBAN.text = iban
        tvBIC.text = bic
        this.rib = rib

        if (rib) {
            tvIBANLabel.setText(com.dradenix.billtobox.R.string.bank_details_rib)
        } else {
            tvIBANLabel.setText(com.dradenix.billtobox.R.string.iban)
        }

        tvBICLabel.visibility = if (rib) {
            View.GONE
        } else {
            View.VISIBLE
        }

        tvBIC.visibility = if (rib) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}

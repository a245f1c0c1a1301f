package com.dradenix.billtobox.activities.createInvoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.v2.presentation.helper.lookup
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.BaseFragment
import unnamed.ChangeClassificationCodeCase
import unnamed.CreateInvoiceViewModel
import unnamed.FlagSource
import unnamed.TextFormatter

class CreateInvoiceFragment : BaseFragment() {

    private val viewModel: CreateInvoiceViewModel by inject()
    private val textFormatter: TextFormatter by inject()

    private val classificationCodeCase: ChangeClassificationCodeCase by lookup()
    private val flagSource: FlagSource by lookup()

    /**
     * The coroutine is tied to the fragment's lifecycle and is cancelled when that ends.
     */
    private fun inlineFieldSubmit(text: CharSequence, code: String, view: View) {
        lifecycleScope.launch { classificationCodeCase.execute(text, code, view) }
    }

    private fun inlineFieldText(text: CharSequence) {
        lifecycleScope.launch { viewModel.updateInlineText(text) }
    }

    /**
     * Listener whose callbacks do nothing, for places that require one.
     */
    class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * TextWatcher whose three callbacks do nothing.
     */
    class EmptyTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * FlagSource that always reports the value given at construction.
     */
    class FixedFlagSource(private val value: Boolean) : FlagSource {
        override fun isEnabled(): Boolean = value
    }

    companion object {
        /**
         * The activity adds and looks up this fragment under this tag, so both must use the same
         * value.
         */
        val TAG: String = CreateInvoiceFragment::class.java.simpleName

        fun newInstance(): CreateInvoiceFragment {
            return CreateInvoiceFragment()
        }
    }
}

/*
 * Lets the user enter an IBAN with a BIC, or only an account number when BankDetailsHelper reports
 * a RIB country, beside a preview of a document loaded through AddIBANViewModel. onViewCreated
 * reads the document id and supplier id from the arguments and passes the built content URL to the
 * view model. It then observes documentPreview to render the bytes and ibans to send the saved
 * numbers back to AddIBANActivity. submit either sends one entry to the view model or, when no
 * IBAN was typed, posts an empty list so the activity still gets a result. Touches and focus
 * switch the outer scroll container on and off so the preview can take gestures without the page
 * scrolling.
 */
package com.dradenix.billtobox.activities.payment

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.models.documents.documentDetails.IbanAttributes
import org.koin.android.ext.android.inject
import unnamed.AddIBANViewModel
import unnamed.BankDetailsHelper
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.CommunityRepository
import unnamed.DocumentUrls
import unnamed.FragmentAddIbanBinding
import unnamed.SessionManager
import unnamed.ConfigKey

open class AddIBANFragment : BaseBindingFragment<FragmentAddIbanBinding>() {

    private val viewModel: AddIBANViewModel by inject()
    private val communityStore: CommunityRepository by inject()
    /**
     * Taken from the "supplierId" argument and passed unchanged to submitIbans; it stays empty
     * when the fragment has no arguments.
     */
    private var supplierId: String = ""
    /**
     * True for RIB countries: the title and label say account, the BIC field is not configured,
     * and the flag is forwarded to submitIbans.
     */
    private var isAccount = false

    companion object {
        val TAG = AddIBANFragment::class.java.simpleName
        fun newInstance() = AddIBANFragment()
    }

    override val layoutId get() = R.layout.btb_fragment_add_iban

    override fun getViewModelBase(): BaseViewModel = viewModel

    override fun setupViews() {
        dataBinding.viewModel = this@AddIBANFragment.viewModel
    }

    override fun getFragmentTag(): String = TAG

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the titles and fields below, because each of them branches on
        // isAccount.
        isAccount = BankDetailsHelper.INSTANCE.isRibCountry(
            localStorage.getSelectedCompany()?.country ?: ""
        )

        if (isAccount) {
            binding.toolbar.setTitle(getString(R.string.add_account))
        } else {
            binding.toolbar.setTitle(getString(R.string.add_iban))
        }

        val ibanLabel = if (isAccount) getString(R.string.bank_details_rib)
        else getString(R.string.iban)
        binding.ibanField.configure(
            requireContext(),
            title = ibanLabel,
            required = true
        )
        binding.ibanField.setTitleDescription("iban")
        binding.ibanField.setFocusListener { _, hasFocus -> onIbanFocusChanged(hasFocus) }

        if (!isAccount) {
            binding.bicField.configure(
                requireContext(),
                title = getString(R.string.bic),
                required = true
            )
            binding.bicField.setTitleDescription("bic")
            binding.bicField.setFocusListener { _, hasFocus -> onBicFocusChanged(hasFocus) }
        }

        binding.btnSave.applyButtonType(getString(R.string.item_save_button))
        binding.btnSave.setOnClickListener { onSaveClicked(it) }

        binding.previewContainer.setOnTouchListener { _, _ -> onIbanTouched() }

        observe(viewModel.documentPreview) { showDocumentPreview(it) }
        observe(viewModel.ibans) { onIbansLoaded(it) }

        // The preview takes 70% of the screen height
        val height = (context?.resources?.displayMetrics?.heightPixels?.times(0.7))?.toInt()

        // Example: a 2000-pixel-tall screen gives the preview 1400 px; without a context the
        // layout height is left as it is.
        height?.let {
            val params = binding.previewView.layoutParams
            params.height = it
            binding.previewView.layoutParams = params
        }

        arguments?.let { bundle ->
            val documentId = bundle.getString("udr", "")
            supplierId = bundle.getString("supplierId", "")

            viewModel.setDocumentUrl(
                DocumentUrls.buildDocumentContentUrl(
                    requireContext(),
                    paymentsViewModel,
                    localStorage.getSelectedCompanyId(),
                    documentId,
                    paymentsViewModel.get(ConfigKey.Token, ""),
                    communityStore.getCommunityData()?.identification ?: ""
                )!!
            )
        }

    }

    private fun onIbanFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollContainer.scrollable = true
        }
    }

    private fun onBicFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.scrollContainer.scrollable = true
        }
    }

    private fun onSaveClicked(view: View) {
        binding.scrollContainer.scrollable = true
        submit()
    }

    /**
     * Returning false leaves the touch unconsumed, so it still reaches the container's children
     * while scrolling is turned back on.
     */
    private fun onIbanTouched(): Boolean {
        binding.scrollContainer.scrollable = true
        return false
    }

    @Suppress("DEPRECATION")
    private fun showDocumentPreview(image: ByteArray?) {
        image?.let {
            binding.previewView
                .fromBytes(it)
                .onTap { _ -> onPreviewTouchDown() }
                .onLongPress { _ -> onPreviewTouchUp() }
                .load()
        }
    }

    /**
     * A tap on the preview freezes the outer scroll so the preview handles the gesture itself. A
     * long press, a touch on the container, field focus or Save turn scrolling back on.
     */
    private fun onPreviewTouchDown(): Boolean {
        binding.scrollContainer.scrollable = false
        return true
    }

    private fun onPreviewTouchUp() {
        binding.scrollContainer.scrollable = true
    }

    /**
     * Only an AddIBANActivity host receives the result; with any other host the loaded list is
     * ignored. Only the IBAN strings are passed on, not the BICs.
     */
    private fun onIbansLoaded(list: List<IbanAttributes>?) {
        val activity = requireActivity()
        if (activity is AddIBANActivity) {
            activity.returnIbans(list!!.map { it.iban })
        }
    }

    /**
     * Public so the host can trigger saving. The BIC is read even in account mode, where its field
     * was not configured. The IBAN value is also passed as the entry's third constructor argument.
     */
    fun submit() {
        val ibanList = ArrayList<IbanAttributes>()
        val iban = binding.ibanField.valueCode
        val bic = binding.bicField.valueCode
        if (iban.isNotEmpty()) {
            ibanList.add(IbanAttributes(iban, bic, iban, false))
        }

        // Empty input skips the request and posts an empty list, which the ibans observer forwards
        // to the activity as an empty result.
        if (ibanList.isEmpty()) {
            viewModel.ibans.value = emptyList()
        } else {
            viewModel.submitIbans(supplierId, ibanList, isAccount)
        }
    }
}

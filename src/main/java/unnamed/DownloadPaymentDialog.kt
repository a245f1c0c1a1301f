/*
 * Shows the documents for the ids passed to it, lets the user drop error documents or queue the
 * files for download, and returns the chosen ids through a callback. The results flow of the case
 * looked up with documentIds sets the list and both buttons. The pendingFileIds flow fires
 * onDocumentsSelected and then dismiss. Callers assign both callbacks, which are cleared when the
 * view is destroyed.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup


import kotlinx.coroutines.cancel
import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.lazyStringList
import org.koin.core.parameter.parametersOf
import org.koin.androidx.scope.fragmentScope
import androidx.recyclerview.widget.DividerItemDecoration

class DownloadPaymentDialog : BaseFragment2(R.layout.fragment_download_payment), KoinScopeComponent, AndroidScopeComponent {

    private val documentIds by lazyStringList()

    override val scope by fragmentScope()

    var onDocumentsSelected: (List<String>) -> Unit = {}
    var onDismissed: () -> Unit = {}

    private val binding by viewBinding(FragmentDownloadPaymentBinding::bind)
    private val downloadViewModel: PaymentFilesDownloadCheck by lookup()
    /**
     * The ids are passed as lookup parameters when this property is first read.
     */
    private val billingViewModel: FetchDownloadPaymentFilesCase by lookup { parametersOf(documentIds) }
    private val documentViewModel: DocumentViewModel by lookup()
    private val notifierViewModel: NotifierViewModel by lookup()
    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting to no-ops stops later emissions or a dismissal from calling back into the
        // caller after the view is gone.
        onDocumentsSelected = {}
        onDismissed = {}
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter().apply {
            setItemClickListener { click ->
                if (click is ItemActionClick) {
                    // Other click types are ignored.
                    launchInLifecycle { notifierViewModel.show(click.action()) }
                }
            }
        }

        binding.cancelButton.setOnClickListener(::onCloseClick)
        binding.downloadButton.setOnClickListener(::onDownloadClick)
        binding.removeErrorButton.setOnClickListener(::onRemoveErrorClick)

        // The selected ids reach the caller before dismiss, so onDocumentsSelected runs ahead of
        // onDismissed.
        downloadViewModel.pendingFileIds.bind {
            onDocumentsSelected(it)
            dismiss()
        }

        billingViewModel._resultsFlow.bind { documents ->
            val errorsCount = (documents as? FieldListNotifier)?.hasAlerts() ?: false
            // Download stays disabled unless the result is a valid SDocumentsList.
            val isDownloadEnabled = (documents as? SDocumentsList)?.isValid() ?: false
            binding.removeErrorButton
                .visibility = if (errorsCount) View.VISIBLE else View.GONE
            binding.downloadButton.setEnabled(isDownloadEnabled)
            adapter.setItems(documents)
        }

        binding.documentList.setAdapter(adapter)
        binding.documentList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // The load starts only after the observers and adapter are attached.
        launchInLifecycle { billingViewModel() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDownloadClick(view: View) {
        // No dismiss here; closing waits for the pendingFileIds emission.
        launchInLifecycle { downloadViewModel.queueFileIds() }
    }

    private fun onRemoveErrorClick(view: View) {
        launchInLifecycle { documentViewModel.removeErrorDocuments() }
    }

}

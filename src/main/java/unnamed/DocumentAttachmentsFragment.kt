/*
 * Shows a document's attachments as one tab of the document details screen: a list filled from the
 * attachments flow, with remove and download actions on rows and one action on the button. Loading
 * and error come from the parent fragment's details view model and drive the shared indicator and
 * a default dialog. In onViewCreated the adapter, listeners and observers are set up before
 * loading is started.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class DocumentAttachmentsFragment :
    AppFragment(R.layout.fragment_attachments),
    KoinScopeComponent, AndroidScopeComponent,
    TabAdapterOwner,
    AnalyticsAware,
    ItemSource {

    private val binding by viewBinding(FragmentAttachmentsBinding::bind)
    override val scope by documentScreenScope { documentDetails }
    /**
     * Owned by the parent fragment, so every tab under that parent gets the same instance and
     * status.
     */
    private val viewModel: DocumentDetailsViewModel by viewModel(ownerProducer = { requireParentFragment() }) { parametersOf(documentDetails) }
    private val documentDetails by lazyFragmentArguments { Routing.DocumentDetails() }
    private val attachmentsViewModel by lookup<AttachmentsViewModel> {
        parametersOf(documentDetails)
    }
    private val attachmentUploader by lookup<RemoveAttachmentCase>()
    private val submitter by lookup<UploadAttachmentCase>()
    private val documentLinker by lookup<DownloadAttachmentCase>()

    /** The loading and errors of this tab are the document details' ones. */
    override fun getValue(): WindowStatus = viewModel.windowStatus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val attachmentsAdapter = FieldValueAdapter()
        // Only the remove and download commands act; any other clicked item is ignored. Each call
        // runs in the fragment's lifecycleScope, so it is cancelled when that lifecycle ends.
        attachmentsAdapter.setItemClickListener {
            when (it) {
                is RemoveAttachmentCommand -> lifecycleScope.launch { attachmentUploader(it.formField) }
                is DownloadAttachmentCommand -> lifecycleScope.launch { documentLinker(it.formField) }
            }
        }
        binding.btnUpload.setOnClickListener {
            lifecycleScope.launch {
                submitter.cancelUpload()
            }
        }
        val loading = viewModel.windowStatus.loading
        observeIgnoringValues(loading, Observer<Boolean> {
            loadingIndicator().setLoading(it)
        })
        observeIgnoringValues(viewModel.windowStatus.error, Observer<Throwable> {
            createDefaultDialog().show(it)
        })
        bindFlow(attachmentsViewModel.attachments) {
            // Title and button stay visible only when the list is an EditableState that reports
            // editable. The badge shows the row count, so three rows give "3".
            val isLoading = (it as? EditableState)?.isEditable() == true
            binding.txtTitle.setVisibleOrGone(isLoading)
            binding.btnUpload.setVisibleOrGone(isLoading)
            tabAdapter.setBadge(DocumentTab.Attachments, it.size.toString())
            // the setter: the adapter's public field of that name would take the rows without a redraw
            attachmentsAdapter.setItems(it)
            binding.txtEmpty.setVisibleOrGone(it.isEmpty())
        }
        binding.rvList.adapter = attachmentsAdapter
        // Drops one leading "+" and then surrounding whitespace, so "+ Add" becomes "Add".
        binding.txtTitle.text = binding.txtTitle.text.removePrefix("+").trim()
        binding.rvList.addItemDecoration(ListDividerDecoration(requireContext()))
        // Started last, once the flow and observers are bound.
        lifecycleScope.launch {
            attachmentsViewModel.loadAttachments()
        }
    }
}

package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent


import kotlinx.coroutines.launch
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class DocumentAttachmentsFragment :
    BaseFragment3(R.layout.fragment_attachments),
    KoinScopeComponent,
    TabAdapterOwner,
    AnalyticsAware,
    ItemSource {

    private val binding by viewBinding(FragmentAttachmentsBinding::bind)
    override val scope by fragmentScope()
    override val viewModel: DocumentDetailsViewModel by lookup()
    private val documentDetails by lazyFragmentArguments { Routing.DocumentDetails() }
    private val attachmentsViewModel by lookup<AttachmentsViewModel> {
        parametersOf(documentDetails)
    }
    private val attachmentUploader by lookup<RemoveAttachmentCase>()
    private val submitter by lookup<UploadAttachmentCase>()
    private val documentLinker by lookup<DownloadAttachmentCase>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val attachmentsAdapter = FieldValueAdapter()
        attachmentsAdapter.setItemClickListener {
            // Clicks on any other item type match no branch and do nothing.
            when (it) {
                is RemoveAttachmentCommand -> launch { attachmentUploader.removeAttachment(it.formField) }
                is DownloadAttachmentCommand -> launch { documentLinker(it.formField) }
            }
        }
        binding.btnUpload.setOnClickListener {
            launch {
                submitter.cancelUpload()
            }
        }
        val loading = viewModel.loading
        observeIgnoringValues(loading, Observer<Boolean> {
            loadingIndicator.setLoading(it)
        })
        observeIgnoringValues(viewModel.error, Observer<Throwable> {
            createDefaultDialog().show(it)
        })
        bindFlow(attachmentsViewModel.attachments, Observer<List<LocalFile>> {
            // The title and upload button show only while the list is a Loading whose isLoading is
            // true. Any other list hides both.
            val isLoading = (it as? Loading)?.isLoading == true
            binding.txtTitle.setVisibleOrGone(isLoading)
            binding.btnUpload.setVisibleOrGone(isLoading)
            // The tab badge always carries the item count, so an empty list shows "0" and the
            // empty text appears.
            tabAdapter.setBadge(DocumentTab.Attachments, it.size.toString())
            attachmentsAdapter.items = it
            binding.txtEmpty.setVisibleOrGone(it.isEmpty())
        })
        binding.rvList.adapter = attachmentsAdapter
        binding.txtTitle.text = binding.txtTitle.text.Z3("+").C5()
        binding.rvList.addItemDecoration(ListDividerDecoration(requireContext()))
        // Observers and the adapter are set up before loading starts.
        launch {
            attachmentsViewModel.loadAttachments()
        }
    }
}

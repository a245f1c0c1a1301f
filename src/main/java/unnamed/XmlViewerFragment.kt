/*
 * Shows XML content from the view model in a web view, with the file name from the routing
 * arguments as the title. Share and download buttons are enabled only for non-blank content, and
 * the web view's loading state drives the loading dialog.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentXmlViewerBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class XmlViewerFragment : AppFragment(R.layout.fragment_xml_viewer), AnalyticsAware {

    /**
     * These arguments supply both the file name title and the view model's parameters.
     */
    private val viewXml by lazyFragmentArguments { Routing.ViewXml() }
    private val binding by viewBinding(FragmentXmlViewerBinding::bind)

    // The view model receives the routing arguments of this screen
    private val viewModel: XmlViewerViewModel by viewModel {
        parametersOf(viewXml)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webViewController = WebViewController(binding.xmlViewer)
        binding.btnBack.setOnClickListener {
            // Back finishes the whole activity, not just this fragment.
            requireActivity().finish()
        }

        observe(webViewController.loadingState) {
            // A null loading state throws here.
            loadingDialog.setLoading(it!!)
        }
        observe(viewModel.xmlContent) { xmlContent ->
            binding.btnShare.setVisibleOrGone(!xmlContent!!.isBlank())
            binding.btnDownload.setVisibleOrGone(!xmlContent.isBlank())
            binding.btnShare.setOnClickListener {
                viewModel.share()
            }
            binding.btnDownload.setOnClickListener {
                viewModel.download()
            }

            webViewController.loadData(xmlContent)
        }

        binding.tvFileName.text = viewXml.fileName
        // Both buttons start hidden; only the content observer shows them, and only for non-blank
        // XML.
        binding.btnShare.setGone()
        binding.btnDownload.setGone()
    }
}

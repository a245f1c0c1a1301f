/*
 * Displays a PDF whose bytes come from PdfViewerViewModel, and offers share, download and close
 * actions. The fragment's routing arguments are handed to the view model when it is created. Share
 * and download start hidden and appear only after a result has been loaded. Closing and pressing
 * back both set an OK activity result before the screen is left.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbActivityViewPdfBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PdfViewerFragment :
    AppFragment(R.layout.btb_activity_view_pdf),
    AnalyticsAware {

    private val binding by viewBinding(BtbActivityViewPdfBinding::bind)

    /**
     * Used when the fragment has no arguments. Its empty file name keeps the download button
     * hidden.
     */
    private val routing by lazyFragmentArguments {
        Routing.ViewPDF("")
    }

    private val viewModel: PdfViewerViewModel by viewModel { parametersOf(routing) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every new result reloads the viewer. Download appears only when the routing file name is
        // not blank.
        viewModel.pdfResult.observeIgnoringValues { bytes ->
            binding.pdfView.fromBytes(bytes).enableAnnotationRendering(true).enableAntialiasing(true).load()
            binding.btnDownloadPdf.setVisibleOrGone(!routing.fileName.isBlank())
            binding.btnShare.setVisibleOrGone(true)
        }

        binding.btnClose.setOnClickListener {
            setRefreshResult()
            requireActivity().finish()
        }

        binding.btnShare.setOnClickListener {
            viewModel.share()
        }

        binding.btnDownloadPdf.setOnClickListener {
            // The routing's mergeComment is passed through unchanged.
            viewModel.download(routing.mergeComment)
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setRefreshResult()
                    // It disables itself before re-dispatching back. Otherwise the dispatcher
                    // would call this same callback again instead of letting the default back
                    // handling run.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
        // Hidden until the PDF has been loaded
        binding.btnShare.setGone()
        binding.btnDownloadPdf.setGone()
    }

    /**
     * Both exit paths report RESULT_OK with shouldRefreshDocumentList set to false.
     */
    private fun setRefreshResult() {
        val intent = Intent()
        intent.putExtra("shouldRefreshDocumentList", false)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }
}

/*
 * Shows one image with zoom, taken from the routing arguments' url and file name, and lets the
 * user share it, save it or go back. The share and save view models are obtained through lookup
 * with those same arguments, and both act on the bitmap currently displayed. One progress bar is
 * driven both by the image load and by the state view model.
 */
package unnamed


import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentImageViewerBinding
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class ImageViewerFragment : AppFragment(R.layout.fragment_image_viewer), AnalyticsAware, KoinScopeComponent, AndroidScopeComponent {

    private val binding by viewBinding(FragmentImageViewerBinding::bind)
    private val viewImageArgs: Routing.ViewImage by lazyFragmentArguments {
        Routing.ViewImage()
    }

    override val scope by fragmentScope()

    val shareViewModel by lookup<ImageSharer> { parametersOf(viewImageArgs) }

    val saveViewModel by lookup<DownloadImageCase> { parametersOf(viewImageArgs) }

    val stateViewModel by lookup<WindowStatus2>()

    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }

    private fun onShareClick(view: View) {
        // The safe cast yields a null bitmap when the view holds no BitmapDrawable, for example
        // before loading finishes, and that null is passed on to shareImage.
        val drawable = binding.img.drawable as? BitmapDrawable
        val bitmap = drawable?.bitmap
        shareViewModel.shareImage(bitmap)
    }

    private fun onSaveClick(view: View) {
        // Same bitmap extraction as sharing, so a null bitmap also reaches the save call.
        val drawable = binding.img.drawable as? BitmapDrawable
        val bitmap = drawable?.bitmap
        saveViewModel(bitmap)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtFileName.text = viewImageArgs.fileName

        binding.img.setZoomable(true)
        // The load callback toggles the progress bar while the url is fetched.
        binding.img.loadImage(
            viewImageArgs.url, { loading: Boolean ->
                setLoading(loading)
            }
        )

        binding.btnShare.setOnClickListener(this::onShareClick)
        // This and the image load callback both call setLoading, so whichever reports last decides
        // whether the bar is visible.
        observeIgnoringValues(stateViewModel.loading) { loading: Boolean ->
            setLoading(loading)
        }

        // The error is handled only when the host activity is a BaseView; otherwise it is ignored.
        observeIgnoringValues(stateViewModel.error) { error: Throwable ->
            (activity as? BaseView)?.run {
                ErrorHandler(this, error).handleApiErrorResponse()
            }
        }

        binding.btnDownload.setOnClickListener(this::onSaveClick)

        binding.btnBack.setOnClickListener(this::onBackClick)
    }
}

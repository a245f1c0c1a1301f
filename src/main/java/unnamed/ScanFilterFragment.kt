/*
 * Lets the user try effects on one page and keep one. onViewCreated takes the current page from
 * the host PreviewActivity, decodes its image file into source and wires the buttons. Each effect
 * button calls show, which renders that effect from source and records it in filter. Save calls
 * save, which renders the recorded effect again, overwrites the page file and asks the host to
 * reload.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.scan.PreviewActivity
import com.dradenix.billtobox.activities.scan.ScanBaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The preview screen's effects dialog (layout btb_fragment_filter): shows the current page with
 * the chosen effect (original, colour, grayscale, black and white); Save writes the page's cropped
 * image with the effect and reloads the preview, back closes without changes.
 */
class ScanFilterFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so show reaches it through a safe call.
     */
    private var binding: FragmentFilterBinding? = null
    /**
     * The decoded page is never drawn on: each effect renders into a new bitmap, so switching
     * effects never stacks them.
     */
    private var source: Bitmap? = null
    private var file: File? = null
    /**
     * The last effect shown. NONE makes save leave the file as it is.
     */
    private var filter = ScanImageFilter.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFilterBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val host = activity as? PreviewActivity
        val scan = host?.currentScan
        // Without a PreviewActivity host or a current page there is no image to edit, so the
        // dialog closes at once.
        if (host == null || scan == null) {
            dismiss()
            return
        }
        val pageFile = host.getScanFile(scan.fileName, true)
        file = pageFile
        // decodeFile gives null for an unreadable file. Then show and save skip their work, and
        // Save only closes the dialog.
        source = BitmapFactory.decodeFile(pageFile.path)
        binding.imageView.setImageBitmap(source)

        val context = requireContext()
        fun setup(button: com.dradenix.billtobox.customViews.CustomButtonSmall, title: Int, icon: Int, effect: ScanImageFilter) {
            // The !! throws if the drawable resource cannot be loaded.
            button.setupContent(context, getString(title), ContextCompat.getDrawable(context, icon)!!)
            button.setOnClickListener { show(effect) }
        }
        setup(binding.noFilterButton, R.string.scan_filter_none, R.drawable.btb_grop, ScanImageFilter.NONE)
        setup(binding.colorFilterButton, R.string.scan_filter_color, R.drawable.btb_shining_sun, ScanImageFilter.COLOR)
        setup(binding.grayscaleButton, R.string.scan_filter_grayscale, R.drawable.btb_shining_sun, ScanImageFilter.GRAYSCALE)
        setup(binding.blackAndWhite, R.string.scan_filter_black_white, R.drawable.btb_shining_sun, ScanImageFilter.BLACK_WHITE)

        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener { save(host) }
    }

    private fun show(effect: ScanImageFilter) {
        val source = source ?: return
        filter = effect
        binding?.imageView?.setImageBitmap(effect.apply(source))
    }

    private fun save(host: PreviewActivity) {
        val source = source
        val file = file
        // The effect is rendered again from source rather than taken from the screen. Choosing
        // GRAYSCALE then COLOR saves a colour render of the original.
        if (source != null && file != null && filter != ScanImageFilter.NONE) {
            val result = filter.apply(source)
            // Opening the stream empties the page file, and use closes it even when compress
            // throws.
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, ScanBaseActivity.JPEG_QUALITY, it) }
            host.refreshPreview(false)
        }
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/*
 * A full-screen dialog over PreviewActivity that shows the current scan page turned in quarter
 * steps and can write that turn to disk. Its layout is built in code: the image takes the spare
 * height above a row of cancel, rotate-left, rotate-right and confirm buttons. Each turn changes
 * one accumulated angle and redraws from the stored file, so the preview always comes from the
 * unturned file plus that angle.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.scan.PreviewActivity
import com.dradenix.billtobox.activities.scan.ScanBaseActivity
import java.io.FileOutputStream

/**
 * The preview screen's edit dialog: turns the current page a quarter left or right; Save writes
 * the turned page (its cropped and its original image) and reloads the preview.
 */
class AdjustmentsFragment : DialogFragment() {

    /**
     * The accumulated angle in degrees, always 0, 90, 180 or 270; 0 means the page is unchanged.
     */
    private var rotation = 0
    /**
     * Set only between onCreateView and onDestroyView, so the dialog holds no destroyed view.
     */
    private var imageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        imageView = image
        fun button(title: Int, onClick: () -> Unit) = Button(context).apply {
            setText(title)
            setOnClickListener { onClick() }
        }
        val actions = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(button(R.string.cancel) { dismiss() })
            addView(button(R.string.scan_rotate_left) { turn(-90) })
            addView(button(R.string.scan_rotate_right) { turn(90) })
            addView(button(R.string.confirm) { save() })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the image fill whatever height the button row leaves.
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(actions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a PreviewActivity host that has a current scan there is nothing to show, so the
        // dialog closes at once.
        if ((activity as? PreviewActivity)?.currentScan == null) {
            dismiss()
            return
        }
        showPage()
    }

    private fun turn(degrees: Int) {
        // floorMod keeps the angle non-negative: from 0, a left turn gives floorMod(-90, 360) =
        // 270, not -90, and four right turns come back to 0.
        rotation = Math.floorMod(rotation + degrees, 360)
        showPage()
    }

    private fun showPage() {
        val host = activity as? PreviewActivity ?: return
        val scan = host.currentScan ?: return
        // The cropped file is read with the full angle each time, so repeated turns never stack on
        // an already turned image.
        imageView?.setImageBitmap(host.loadRotatedBitmap(scan.fileName, true, rotation))
    }

    private fun save() {
        val host = activity as? PreviewActivity
        val scan = host?.currentScan
        // At angle 0 nothing is written and the preview is not reloaded; the dialog only closes.
        if (host != null && scan != null && rotation != 0) {
            for (cropped in listOf(true, false)) {
                val file = host.getScanFile(scan.fileName, cropped)
                // A version that is not on disk is skipped, not created.
                if (!file.exists()) continue
                // Each version is turned from its own file before that file is overwritten.
                val turned = host.loadRotatedBitmap(scan.fileName, cropped, rotation)
                FileOutputStream(file).use { turned.compress(Bitmap.CompressFormat.JPEG, ScanBaseActivity.JPEG_QUALITY, it) }
            }
            host.refreshPreview(false)
        }
        dismiss()
    }

    override fun onDestroyView() {
        imageView = null
        super.onDestroyView()
    }
}

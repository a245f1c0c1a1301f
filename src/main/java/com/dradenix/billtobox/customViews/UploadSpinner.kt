/*
 * Shows an upload overlay that moves from a spinning progress image to a check or cross with a
 * coloured status message, then hides itself. initViews inflates the layout and binds the child
 * views once, from either constructor. showProgress makes everything visible again. showResult and
 * showError both send their message through updateStatus, store the caller's callback in
 * onHideCallback and schedule hideRunnable 2500 ms later. Each call removes any pending runnable
 * before posting, so only the latest delay and callback take effect.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import com.dradenix.billtobox.resources.ImageLoader
import unnamed.JsonHelper
import unnamed.ResourceProvider

class UploadSpinner : RelativeLayout {
    lateinit var root: View
    lateinit var progressBarLayout: View
    lateinit var progressBar: ImageView
    lateinit var checkImageView: ImageView
    lateinit var progressBarStatus: TextView
    /**
     * Each showResult or showError call replaces it, and only hideRunnable reads it, so a later
     * call drops an earlier callback.
     */
    var onHideCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    /**
     * It hides both the inflated root and this layout before the callback runs, so showProgress
     * has to set both back to VISIBLE.
     */
    val hideRunnable = Runnable {
        root.visibility = View.GONE
        this@UploadSpinner.visibility = View.GONE
        onHideCallback?.invoke()
    }

    fun initViews(context: Context) {
        // With attachToRoot set to true, inflate returns the parent passed in, so root refers to
        // this spinner itself.
        root = LayoutInflater.from(context).inflate(R.layout.btb_upload_spinner, this, true)
        progressBar = root.findViewById(R.id.progressBar)
        checkImageView = root.findViewById(R.id.checkImageView)
        progressBarStatus = root.findViewById(R.id.progressBarStatus)
        progressBarLayout = root.findViewById(R.id.progressBarLayout)

        val resourceProvider = ResourceProvider.getInstance()
        progressBarLayout.setBackgroundColor(resourceProvider.getColor(R.color.btb_primaryTransparent))
        progressBarStatus.setTextColor(resourceProvider.getColor(R.color.btb_primary))

        val imageLoader = ImageLoader(context)
        // The spinner image is the gif entry of the configured images, and null is passed when
        // JsonHelper returns no images.
        imageLoader.loadSpinnerInto(progressBar, JsonHelper.getImages(context)?.gif)

    }

    fun showResult(
        success: Boolean = false,
        doOnHide: (() -> Unit)? = null
    ) {
        progressBar.visibility = View.INVISIBLE
        checkImageView.visibility = if (success) View.GONE else View.VISIBLE

        // When success is false, the upload_finished text is passed, which is not blank, so
        // updateStatus shows a green check.
        updateStatus(if (success) "" else { context?.getString(R.string.upload_finished) })

        onHideCallback = doOnHide
        // Cancelling first leaves only one pending hide, so the 2500 ms countdown restarts from
        // the latest result.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable ,2500L)
    }

    fun showError(
        error: String,
        doOnHide: (() -> Unit)? = null
    ) {
        progressBar.visibility = View.INVISIBLE
        checkImageView.visibility = View.VISIBLE

        updateStatus(error, true)

        onHideCallback = doOnHide
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable ,2500L)
    }

    fun showProgress() {
        // This cancels a hide scheduled by an earlier result, so it cannot collapse the new
        // progress view.
        removeCallbacks(hideRunnable)
        visibility = View.VISIBLE
        root.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        checkImageView.visibility = View.GONE
        progressBarStatus.setTextColor(ResourceProvider.getInstance().getColor(R.color.btb_primary))
        progressBarStatus.text = resources.getString(R.string.uploading_document)
    }

    /**
     * hasError defaults to true for a null or blank message. For example, updateStatus(null) shows
     * a red cross with empty text, while updateStatus("ok") shows a green check and the
     * upload_finished string instead of "ok".
     */
    fun updateStatus(message: String?, hasError: Boolean = message == null || message.isBlank()) {
        checkImageView.setImageResource(
            if (hasError) R.drawable.ic_baseline_close_24 else R.drawable.ic_baseline_check_24
        )
        checkImageView.imageTintList = ContextCompat.getColorStateList(context,
            if (hasError) R.color.red else R.color.green
        )

        progressBarStatus.setTextColor(ContextCompat.getColor(context,
            if (hasError) R.color.red else R.color.green
        ))
        progressBarStatus.text = if (hasError) (message ?: "") else context?.getString(R.string.upload_finished)
    }
}

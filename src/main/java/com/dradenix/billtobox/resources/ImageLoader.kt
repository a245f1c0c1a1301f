package com.dradenix.billtobox.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the community's branded images (the loading animation and the logo) into views.
 */
class ImageLoader(private val context: Context) {

    /**
     * Plays the community's loading GIF in the view. Without a URL the view keeps what it shows.
     */
    fun loadSpinnerInto(view: ImageView, gifUrl: String?) {
        if (gifUrl.isNullOrBlank()) return
        Glide.with(context)
            .asGif()
            .load(gifUrl)
            .into(view)
    }

    /**
     * Loads the logo (a URL, a file or a resource id) into the view. The placeholder stays
     * visible until the logo is shown, and also when there is no logo or it cannot be loaded.
     */
    fun loadLogoInto(view: ImageView, placeholder: View, logo: Any?) {
        placeholder.visibility = View.VISIBLE
        if (logo == null) return
        Glide.with(context)
            .load(logo)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    placeholder.visibility = View.GONE
                    return false
                }
            })
            .into(view)
    }
}

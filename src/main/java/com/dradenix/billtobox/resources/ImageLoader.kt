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

/** Loads the brand's images into views. */
class ImageLoader(private val context: Context) {

    /**
     * Loads the logo at [url] into [logo]. [placeholder] (the app's own logo) shows until the
     * brand's logo has loaded, and stays when there is none or it fails to load.
     */
    fun loadLogoInto(logo: ImageView, placeholder: ImageView, url: String?) {
        placeholder.visibility = View.VISIBLE
        if (url.isNullOrBlank()) {
            logo.visibility = View.GONE
            return
        }
        logo.visibility = View.VISIBLE
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    logo.visibility = View.GONE
                    return false
                }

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
            .into(logo)
    }
}

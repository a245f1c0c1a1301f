package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** This many dp in pixels, at the screen's density (rounded). */
val Int.dpToPx: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)

/**
 * Shows image in this view. A function is called for the image it gives; a URL (a String or a
 * HasUrl) is loaded from the network, reporting true to onLoading when the load starts and false
 * when it ends; anything else goes to ImageLoader.load (drawable resources, or clearing the view).
 */
fun ImageView.loadImage(image: Any?, onLoading: ((Boolean) -> Unit)? = null) {
    val model = if (image is Function0<*>) image() else image
    val url = when (model) {
        is HasUrl -> model.url.toString()
        is String -> model
        else -> null
    }
    if (url == null) {
        ImageLoader.load(this, model)
        return
    }
    onLoading?.invoke(true)
    Glide.with(this)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoading?.invoke(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoading?.invoke(false)
                return false
            }
        })
        .into(this)
}

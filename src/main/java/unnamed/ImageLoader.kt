package unnamed

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Glide entry points of the app: request builders for a context or fragment, and a direct load of
 * an image model into an ImageView.
 */
class ImageLoader private constructor() {

    companion object {

        /** A request for model (a file, URL, Uri, resource id...), tied to the context's lifecycle. */
        fun load(context: Context, model: Any?): RequestBuilder<Drawable> =
            Glide.with(context).load(model)

        /** A request for model, tied to the fragment's lifecycle. */
        fun load(fragment: Fragment, model: Any?): RequestBuilder<Drawable> =
            Glide.with(fragment).load(model)

        fun loadUri(context: Context, uri: Uri?): RequestBuilder<Drawable> =
            Glide.with(context).load(uri)

        fun loadBytes(context: Context, bytes: ByteArray): RequestBuilder<Drawable> =
            Glide.with(context).load(bytes)

        /**
         * Shows image in the view: a URL (a String or a HasUrl) or a picked picture (UriImage) is loaded with Glide, a drawable
         * resource (an Int or a Countable2, whose count is the resource id) is set at once.
         * Nothing to show clears the view.
         */
        fun load(view: ImageView, image: Any?) {
            ImageViewCompat.setImageTintList(view, null)
            when (image) {
                is HasUrl -> Glide.with(view).load(image.url.toString()).into(view)
                is CharSequence -> Glide.with(view).load(image.toString()).into(view)
                // as a string, a picked file's bare path (as the file picker hands it) loads as a file
                is UriImage -> Glide.with(view).load(image.uri().toString()).into(view)
                is ImageFactory.TintedImage -> {
                    Glide.with(view).clear(view)
                    view.setImageResource(image.count2)
                    ImageViewCompat.setImageTintList(
                        view, ColorStateList.valueOf(ContextCompat.getColor(view.context, image.tint))
                    )
                }
                // a bottom sheet row's position (ListBottomSheetDialog): its number, drawn
                is PositionItem -> {
                    Glide.with(view).clear(view)
                    view.setImageDrawable(NumberDrawable(image.position.toString(), view.resources.displayMetrics.density))
                }
                is Countable2 -> {
                    Glide.with(view).clear(view)
                    view.setImageResource(image.count2)
                }
                is Int -> {
                    Glide.with(view).clear(view)
                    view.setImageResource(image)
                }
                else -> {
                    Glide.with(view).clear(view)
                    view.setImageDrawable(null)
                }
            }
        }

        /** Sets Glide up ahead of the first image, off the main thread. */
        fun warmUpCache(context: Context) {
            Glide.get(context)
        }
    }
}

/** A number in a circle, the size of a list row's icon (24dp). */
private class NumberDrawable(private val text: String, density: Float) : Drawable() {
    private val size = (24 * density).toInt()
    private val circle = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.LTGRAY }
    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.BLACK
        textSize = 14 * density
        textAlign = android.graphics.Paint.Align.CENTER
    }

    override fun draw(canvas: android.graphics.Canvas) {
        val b = bounds
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, circle)
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun getIntrinsicWidth() = size
    override fun getIntrinsicHeight() = size
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(filter: android.graphics.ColorFilter?) { paint.colorFilter = filter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = android.graphics.PixelFormat.TRANSLUCENT
}

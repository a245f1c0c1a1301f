package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** Glide requests for SVG images: the app's Glide module decodes an SVG stream into a PictureDrawable. */
object SvgLoader {
    @JvmStatic
    fun load(context: Context, url: String): RequestBuilder<PictureDrawable> =
        Glide.with(context).`as`(PictureDrawable::class.java).load(url)
}

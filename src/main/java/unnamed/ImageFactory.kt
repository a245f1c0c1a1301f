package unnamed

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** Makes the images that the screens' models carry: a drawable of the app, or a picture at an address. */
class ImageFactory {

    /** The app's drawable [res] (ImageLoader shows a Countable2 as the resource its count names). */
    fun createImage(@DrawableRes res: Int): Image2 = DrawableImage(res)

    /** The app's drawable [res] tinted with the colour [tint]. */
    fun getImage(@DrawableRes res: Int, @ColorRes tint: Int): Image2 = TintedImage(res, tint)

    /**
     * The picture at [url], loaded when shown; a picked picture's address (content:, file: or a
     * path) is a [UriImage], whose bytes can be read and sent.
     */
    fun createImageSource(url: String): Image2 =
        if (url.startsWith("content:") || url.startsWith("file:") || url.startsWith("/")) UriImage(Uri.parse(url)) else UrlImage(url)

    /** The app's drawable [res] drawn in the colour [tint] (a colour resource). */
    fun createTintedImage(@DrawableRes res: Int, tint: Int): Image2 = TintedImage(res, tint)

    private class DrawableImage(@DrawableRes private val res: Int) : Image2, Countable2 {
        override fun getCount2(): Int = res
    }

    private class UrlImage(private val url: String) : Image2, HasUrl {
        override fun getUrl(): CharSequence = url
    }

    /** A drawable of the app shown in the colour [tint] (a colour resource). */
    class TintedImage(@DrawableRes private val res: Int, @ColorRes val tint: Int) : Image2, Countable2, Tintable {
        override val tintRes: Int get() = tint

        override fun getCount2(): Int = res
    }
}

package unnamed

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows [image]: a drawable at once, a URL through Glide with its fallback drawable meanwhile. */
fun ImageView.load(image: SplashImage) {
    when (image) {
        is HasUrl -> {
            val fallback = (image as? FallbackImage)?.fallbackRes ?: 0
            Glide.with(this).load(image.url.toString()).placeholder(fallback).error(fallback).into(this)
        }
        is DrawableImage -> setImageResource(image.drawableRes)
    }
}

/** The bundle's entries with a value (e.g. the data of a push message that started the app). */
fun bundleToMap(bundle: Bundle): Map<String, Any> =
    bundle.keySet().mapNotNull { key -> bundle.get(key)?.let { key to it } }.toMap()

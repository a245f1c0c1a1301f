/*
 * RelativeLayout button that inflates a layout holding one text view and one image view, then
 * exposes setters for the label, the icon and the image. Each constructor stores a LayoutInflater
 * and inflates at once, so both child views are looked up a single time. Every setter does nothing
 * when its view was not found. The setImage overloads accept a drawable resource, a Uri or a
 * Base64 string, and all of them end in ImageLoader.
 */
package com.dradenix.billtobox.customViews

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradenix.billtobox.R
import unnamed.ImageLoader
import unnamed.dpToPx
import unnamed.loadImage

open class LoginWithIdentityProviderButton : RelativeLayout {

    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private lateinit var inflater: LayoutInflater

    constructor(context: Context?) : super(context) {
        inflater = LayoutInflater.from(context)
        inflateViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflater = LayoutInflater.from(context)
        inflateViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        inflateViews()
    }

    private fun inflateViews() {
        inflater.inflate(R.layout.btb_widget_login_with_idp_button, this, true)
        // In the constructor the view has no parent yet, so rootView is this view, and the lookup
        // searches the layout just inflated.
        textView = rootView.findViewById(R.id.tvKeycloak)
        imageView = rootView.findViewById(R.id.ivKeycloak)
    }

    /**
     * Sizes are in dp and converted with dpToPx; a non-positive value leaves that side unchanged,
     * e.g. setImageSize(24) sets only the width, to 24dp.
     */
    fun setImageSize(width: Int = 0, height: Int = 0) {
        imageView?.let { imgView ->
            if (width > 0 || height > 0) {
                val lp = imgView.layoutParams
                if (width > 0) {
                    lp.width = width.dpToPx
                }
                if (height > 0) {
                    lp.height = height.dpToPx
                }
                imgView.layoutParams = lp
                imgView.requestLayout()
            }
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        // An icon gets the same size_8 spacing on both sides: text margins at both ends and
        // padding all around the image.
        textView?.let { tv ->
            val lp = tv.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = resources.getDimensionPixelSize(R.dimen.size_8)
            lp.marginStart = lp.marginEnd
            tv.layoutParams = lp
        }
        imageView?.let {
            val padding = resources.getDimensionPixelSize(R.dimen.size_8)
            it.setPadding(padding, padding, padding, padding)
        }
        imageView?.loadImage({ iconRes })
    }

    fun setImage(@DrawableRes resId: Int) {
        if (resId != 0) {
            val res = context.resources
            // Builds an android.resource URI from the package, type and entry name, so drawables
            // use the same Uri path; a resId of 0 is ignored.
            val uri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(res.getResourcePackageName(resId))
                .appendPath(res.getResourceTypeName(resId))
                .appendPath(res.getResourceEntryName(resId))
                .build()
            setImage(uri)
        }
    }

    fun setImageOnRightSide(value: Boolean) {
        imageView?.let { iv ->
            val vg = (iv.parent as LinearLayout)
            vg.removeView(iv)
            vg.addView(iv, if (value) 1 else 0)
        }
    }

    fun setText(@StringRes resId: Int) {
        // A resId of 0 counts as no resource and leaves the text unchanged.
        if (resId != 0) {
            setText(context.getString(resId))
        }
    }

    fun setText(text: String?) {
        textView?.text = text
    }

    fun setImage(uri: Uri?) {
        imageView?.let {
            ImageLoader.loadUri(context, uri).into(it)
        }
    }

    fun setImage(bytes: String) {
        imageView?.let {
            // The string is decoded as standard Base64; malformed input makes Base64.decode throw
            // IllegalArgumentException.
            val decodedBytes = Base64.decode(bytes, Base64.DEFAULT)
            ImageLoader.loadBytes(context, decodedBytes).into(it)
        }
    }
}

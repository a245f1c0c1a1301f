/*
 * Lets Glide load SVG images. Raw InputStreams are decoded into SVG objects, and those are then
 * transcoded into PictureDrawables for display.
 */
package com.dradenix.billtobox.helpers

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import com.caverock.androidsvg.SVG
import unnamed.SvgDrawableTranscoder
import unnamed.SvgStreamDecoder

@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgStreamDecoder())
    }

    /**
     * Returning false stops Glide from also scanning AndroidManifest for GlideModule declarations.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}

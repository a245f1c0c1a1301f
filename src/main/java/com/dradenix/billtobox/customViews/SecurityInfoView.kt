/*
 * A panel that inflates its fixed layout, loads a logo into it from a JSON-based logo
 * configuration, and fills its title and description from the BtbSecurityInfoView XML attributes,
 * showing null text as empty.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dradenix.billtobox.resources.ImageLoader
import unnamed.JsonHelper

class SecurityInfoView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        inflate(context, R.layout.btb_security_info_view, this)

        // The logo is loaded before the attributes are read, and must follow the inflate call that
        // creates both image views.
        loadIntroLogo(context)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BtbSecurityInfoView)
        val title = typedArray.getString(R.styleable.BtbSecurityInfoView_securityTitle)
        val description = typedArray.getString(R.styleable.BtbSecurityInfoView_securityDescription)
        setTitle(title)
        setDescription(description)
        typedArray.recycle()
    }

    /**
     * These look views up on each call, so they work only after inflate has run.
     */
    private fun getTitleTextView(): TextView = findViewById(R.id.titleTextView)

    private fun getDescriptionTextView(): TextView = findViewById(R.id.descriptionTextView)
    private fun getIntro_logo(): ImageView = findViewById(R.id.intro_logo)
    private fun getIntro_logo_placeholder(): ImageView = findViewById(R.id.intro_logo_placeholder)

    fun setTitle(value: String?) {
        getTitleTextView().text = value ?: ""
    }

    fun setDescription(value: String?) {
        getDescriptionTextView().text = value ?: ""
    }

    fun loadIntroLogo(context: Context){
        val loader = ImageLoader(getContext())
        loader.loadLogoInto(this.getIntro_logo(),this.getIntro_logo_placeholder(), JsonHelper.getLogoConfig(context))
    }

}

/*
 * Runs an intro screen where a ViewPager shows the pages supplied by IntroPagerAdapter, a row of
 * dots marks the current page, and a logo sits above them. setupPager records the page count,
 * registers a listener that repaints the dots on each page change, and installs a transformer that
 * scales pages. A single button leaves the screen: it closes the activity when the
 * COMING_FROM_SETTINGS extra is true, and otherwise asks PaymentNavigator to restart at login. The
 * button reads the flag only when clicked, so setting it after the listener is registered still
 * takes effect.
 */
package com.dradenix.billtobox.activities.intro

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dradenix.billtobox.databinding.BtbActivityIntroLayoutBinding
import com.dradenix.billtobox.resources.ImageLoader
import kotlin.math.abs
import org.koin.android.ext.android.inject
import unnamed.PaymentNavigator
import unnamed.BaseActivity
import unnamed.IntroPagerAdapter
import unnamed.logoForConfig
import unnamed.viewBinding

class IntroActivity : BaseActivity() {

    private val binding : BtbActivityIntroLayoutBinding by viewBinding(BtbActivityIntroLayoutBinding::bind)
    private var pageCount: Int = 0
    private var comingFromSettings : Boolean = false

    private val navigator by inject<PaymentNavigator>()

    // Shrinks pages as they move away from the centre position
    private fun transformPage(page : View, position: Float) {
        // Scale goes down linearly with distance from centre: at position 0 it is 0.5 + 1/2 = 1.0,
        // at 0.5 it is 0.5 + 0.25 = 0.75, and at ±1 (one page off) it is 0.5.
        val scale = 0.5f + (abs(abs(position) - 1) / 2)
        page.scaleX = scale
        page.scaleY = scale
    }

    private fun onIntroButtonClick(view : View) {
        finishOrCancel()
    }

    private fun updateIndicators(selected : Int) {
        // Every unselected dot shares this one tinted drawable, while the selected dot gets its
        // own instance. layoutDots must hold at least pageCount children, or getChildAt returns
        // null here.
        val drawable = resources.getDrawable(R.drawable.btb_intro_circle, theme)
        drawable.setTint(deviceInfo.resolveColor(R.color.btb_primary))
        for (i in 0 until pageCount) {
            binding.layoutDots.getChildAt(i).background = drawable
        }
        val selectedDrawable = resources.getDrawable(R.drawable.btb_intro_circle_filled, theme)
        selectedDrawable.setTint(deviceInfo.resolveColor(R.color.btb_primary))
        binding.layoutDots.getChildAt(selected).background = selectedDrawable
    }

    private fun pageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            updateIndicators(position)
        }
    }

    private fun loadLogo() {
        ImageLoader(this).loadLogoInto(binding.introLogo, binding.introLogoPlaceHolder, logoForConfig())
    }

    private fun setupPager() {
        val adapter = IntroPagerAdapter(supportFragmentManager, this)
        binding.pager.adapter = adapter
        // This must be set before updateIndicators(0) below, because that loop runs up to
        // pageCount.
        pageCount = adapter.count
        binding.pager.addOnPageChangeListener(pageChangeListener())
        binding.pager.setPageTransformer(false) { page, position -> transformPage(page, position) }
        updateIndicators(0)
    }

    /**
     * The extra is read in onCreate, so a click before that step would see the default false and
     * restart at login.
     */
    private fun finishOrCancel() {
        if(comingFromSettings) {
            finish()
        } else {
            navigator.restartAtLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_intro_layout)

        loadLogo()
        binding.introButton.setOnClickListener {
            onIntroButtonClick(it)
        }
        setupPager()

        comingFromSettings = intent.getBooleanExtra(COMING_FROM_SETTINGS, false)
        binding.introButton.text = if (comingFromSettings) resources.getText(R.string.close).toString() else resources.getText(R.string.intro_end).toString()

    }

    companion object {
        const val COMING_FROM_SETTINGS = "comingFromSettings"
    }
}

package com.dradenix.billtobox.v2.presentation.widget


import com.github.mikephil.charting.utils.Utils
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.charts.LineChart
import unnamed.aw2
import unnamed.h80
import unnamed.hs6
import unnamed.js6
import unnamed.m6c
import unnamed.odd
import unnamed.og1
import unnamed.ou6
import unnamed.pdd
import unnamed.qg1
import unnamed.rcd
import unnamed.scd

// Line chart whose left and right axes report their longest formatted label.
class AppLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LineChart(context, attrs) {
    /**
     * setupChart must run first: setupAxes reads a0, and j0 reads m0, both assigned there.
     */
    override fun H() {
        setupChart()
        setupAxes()
        j0 = ou6(this, m0, l0)
    }

    /**
     * Both the left and right axes get a LongestLabelAxisRenderer.
     */
    fun createAxisRenderer(position: odd.a): odd {
        return LongestLabelAxisRenderer(position)
    }

    fun setupChart() {
        setWillNotDraw(false)
        m0 = og1 { postInvalidate() }

        Utils.H(context)
        t0 = Utils.e(500f)
        c0 = aw2()
        d0 = hs6()
        i0 = js6(l0, d0)
        a0 = rcd()
        V = Paint(Paint.ANTI_ALIAS_FLAG)
        W = Paint(Paint.ANTI_ALIAS_FLAG)
        W.color = Color.rgb(247, 189, 51) // orange
        W.textAlign = Paint.Align.CENTER
        W.textSize = Utils.e(12f)

        if (c) Log.i("", "Chart.init()")
    }

    fun setupAxes() {
        W0 = createAxisRenderer(odd.a.LEFT)
        X0 = createAxisRenderer(odd.a.RIGHT)
        a1 = m6c(l0)
        b1 = m6c(l0)
        // Each side pairs its renderer with its own m6c instance; c1 uses only the left one.
        Y0 = pdd(l0, W0, a1)
        Z0 = pdd(l0, X0, b1)
        c1 = scd(l0, a0, a1)
        setHighlighter(qg1(this))
        f0 = h80(this, l0.r(), 3f)

        O0 = Paint()
        O0.style = Paint.Style.FILL
        O0.color = Color.rgb(240, 240, 240) // light gray
        P0 = Paint()
        P0.style = Paint.Style.STROKE
        P0.color = Color.BLACK
        P0.strokeWidth = Utils.e(1f)
    }

    private class LongestLabelAxisRenderer(position: odd.a) : odd(position) {
        /**
         * Picks the label with the most characters, not the widest drawn text. Nulls are skipped,
         * ties keep the earliest, and with n of 0 the result is "". For labels "5", "10", "100"
         * this returns "100".
         */
        override fun E(): String {
            var longest = ""
            for (i in 0 until n) {
                val label = x(i)
                if (label != null && longest.length < label.length) {
                    longest = label
                }
            }
            return longest
        }
    }
}

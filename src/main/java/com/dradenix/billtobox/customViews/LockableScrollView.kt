/*
 * ScrollView whose scrolling can be turned off through scrollable while touches still reach its
 * children.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {
    var scrollable = true


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When locked, touches are never intercepted, so child views keep receiving them.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            // Only ACTION_DOWN is gated; returning false there means this view receives no later
            // events of that gesture.
            MotionEvent.ACTION_DOWN -> scrollable && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }
}

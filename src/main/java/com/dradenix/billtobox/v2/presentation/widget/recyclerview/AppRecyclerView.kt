/*
 * Forwards every intercepted touch event to a single listener before normal RecyclerView
 * interception runs. This lets callers observe touches that child views would otherwise consume.
 */
package com.dradenix.billtobox.v2.presentation.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import unnamed.TouchEventSource

class AppRecyclerView : RecyclerView, TouchEventSource {

    private var touchListener: ((MotionEvent) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // The listener sees each non-null event first but cannot change the intercept result. Only
        // the most recently set listener is kept.
        e?.let { touchListener?.invoke(it) }
        return super.onInterceptTouchEvent(e)
    }

    override fun setOnTouchListener(function: (MotionEvent) -> Unit) {
        touchListener = function
    }
}

package unnamed

import android.view.View
import com.dradenix.billtobox.R

/**
 * Runs [block] with the subscriptions of this view: the ones the previous call made are closed
 * first (so a view follows only its latest items), and all are closed when the view leaves the
 * window.
 */
fun View.withClosable(block: Subscribable.CheckBoxListener.() -> Unit) {
    val holder = (getTag(R.id.tag_view_subscriptions) as? Subscribable.SubscriptionHolder)
        ?: Subscribable.SubscriptionHolder().also { created ->
            setTag(R.id.tag_view_subscriptions, created)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    created.close()
                }
            })
        }
    holder.close()
    holder.block()
}

/** As [View.withClosable], for [view]. */
@JvmName("withClosableOn")
fun withClosable(view: View, block: Subscribable.CheckBoxListener.() -> Unit) = view.withClosable(block)

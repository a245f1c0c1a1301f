/*
 * Shows a list row holding an animated loading spinner and sizes the row to fill its parent or
 * wrap its content. The spinner is loaded once when the holder is built. bind registers the sizing
 * through the subscription holder, and close releases those subscriptions.
 */
package unnamed

import com.dradenix.billtobox.R

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.resources.ImageLoader

internal class LoadingHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        parent.inflateView(R.layout.item_loading)
    ),
    BindableHolder<FormField>,
    Subscribable.CheckBoxListener {
    val subscriptions = Subscribable.SubscriptionHolder()

    init {
        val img = itemView.findViewById<ImageView>(R.id.img)

        ImageLoader(img.context)
            .loadSpinnerInto(img, JsonHelper.loadImages(img.context)?.gif)
    }

    override fun bind(item: FormField) {
        // An item that is not Subscribable is passed as null; how that case is handled is left to
        // SubscriptionHolder.
        subscribeTo(item as? Subscribable) {
            val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
            // Only an item that is HeightAware and reports match-parent fills the parent; every
            // other item wraps its content.
            layoutParams.height = if ((item as? HeightAware)?.isMatchParent() == true) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemView.layoutParams = layoutParams
        }
    }

    override fun Subscribable.addSubscription(
        subscription: () -> Unit,
    ) {
        subscriptions.run { this@addSubscription.addSubscription(subscription) }
    }

    override fun close() {
        subscriptions.close()
    }

    override fun subscribeTo(
        subscribable: Subscribable?,
        subscription: () -> Unit,
    ) {
        subscriptions.subscribeTo(subscribable, subscription)
    }
}

package unnamed

import android.widget.ImageView
import android.widget.TextView

/**
 * Shows the status of a document row (a [StatusLabel], or any text): its label in the row's status
 * text, and again next to the status icon that the row shows while it is swiped open.
 */
class StatusPresenter private constructor(private val status: CharSequence) {

    fun bindText(view: TextView) {
        view.text = status.toString()
    }

    /** The status label in [label]; [icon] stays empty, as no status has its own picture. */
    fun bindIcons(label: TextView, icon: ImageView) {
        label.text = status.toString()
        icon.setImageDrawable(null)
    }

    companion object {
        fun create(status: CharSequence): StatusPresenter = StatusPresenter(status)
    }
}

/*
 * Dialog listing three document categories as buttons. Each click goes through pick, which marks
 * the choice, dismisses and then reports the category. The dismiss listener set in init reports
 * onDismiss only when nothing was picked, so a closing reaches the listener one way or the other.
 * setUploadFrom reorders the buttons, while setMessage, setDocumentCount and setShowNote hide
 * their views for empty, non-positive or false input.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dradenix.billtobox.R

/**
 * Asks where a document goes: purchases, sales or the document center. The category matching the
 * [UploadOrigin] is offered first. Picking one reports it to the listener; closing the dialog
 * without a pick reports onDismiss (and the cancel listener, when set, fires on back/outside).
 */
class UploadOptionsDialog(context: Context) : AppCompatDialog(context) {

    private val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_upload_options, null)
    private val messageView: TextView = root.findViewById(R.id.upload_options_message)
    private val countView: TextView = root.findViewById(R.id.upload_options_count)
    private val noteView: TextView = root.findViewById(R.id.upload_options_note)
    private val purchasesButton: Button = root.findViewById(R.id.upload_options_purchases)
    private val salesButton: Button = root.findViewById(R.id.upload_options_sales)
    private val docCenterButton: Button = root.findViewById(R.id.upload_options_doc_center)

    private var listener: UploadOptionsListener? = null
    private var picked = false

    init {
        setContentView(root)
        setTitle(R.string.upload_document)
        purchasesButton.setOnClickListener { pick(DocCategory.PURCHASES) }
        salesButton.setOnClickListener { pick(DocCategory.SALES) }
        docCenterButton.setOnClickListener { pick(DocCategory.DOC_CENTER) }
        setOnDismissListener {
            if (!picked) listener?.onDismiss()
        }
    }

    fun setMessage(message: CharSequence) {
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setUploadFrom(origin: UploadOrigin) {
        val first = when (origin) {
            UploadOrigin.DASHBOARD_TO_PAY -> purchasesButton
            UploadOrigin.DASHBOARD_TO_COLLECT -> salesButton
            UploadOrigin.DOC_CENTER_LOCAL_FILES -> docCenterButton
        }
        // Removing the chosen button and re-adding it at index 0 moves it to the top of its
        // container; the other two keep their order.
        val container = first.parent as android.view.ViewGroup
        container.removeView(first)
        container.addView(first, 0)
    }

    fun setDocumentCount(count: Int) {
        // The string's {n} placeholder is replaced by the count. For 0 or a negative count the
        // text is still set, but the view is hidden.
        countView.text = context.getString(R.string.upload_pages_count).replace("{n}", count.toString())
        countView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setShowNote(show: Boolean) {
        noteView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setListener(listener: UploadOptionsListener) {
        this.listener = listener
    }

    private fun pick(category: DocCategory) {
        // The flag is set before dismiss so the dismiss listener already sees it and skips
        // onDismiss. It is never cleared afterwards.
        picked = true
        dismiss()
        listener?.onCategorySelected(category)
    }
}

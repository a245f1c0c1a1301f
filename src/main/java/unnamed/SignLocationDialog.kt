package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dradenix.billtobox.R

/**
 * Asks where the signature goes on the document of its Routing.SelectSignLocation arguments: the
 * corners of the signature box, in points, and its page. Confirming hands the margins to the callback of
 * setOnCancelled and closes; closing it any other way (its cancel button, back, outside) calls the
 * callback of setOnLocation once, for "no location".
 */
class SignLocationDialog : DialogFragment() {

    private var onLocation: () -> Unit = {}
    private var onMargins: (MarginConfig.Margins) -> Unit = {}
    private var answered = false
    private val fields = mutableListOf<EditText>()

    /** Called when the dialog closes without a location. */
    fun setOnLocation(action: () -> Unit) {
        onLocation = action
    }

    /** Called with the margins the user confirmed. */
    fun setOnCancelled(action: (MarginConfig.Margins) -> Unit) {
        onMargins = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(R.dimen.btb_standard_16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { setText(R.string.sign_location_title) })
        root.addView(TextView(context).apply { setText(R.string.sign_location_box_message) })
        fields.clear()
        listOf(
            R.string.sign_location_llx,
            R.string.sign_location_lly,
            R.string.sign_location_urx,
            R.string.sign_location_ury,
            R.string.sign_location_page,
        ).forEach { label ->
            val field = EditText(context).apply {
                setHint(label)
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            fields += field
            root.addView(field)
        }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            setText(R.string.cancel)
            setOnClickListener { dismiss() }
        })
        buttons.addView(Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener { confirm() }
        })
        root.addView(buttons)
        return root
    }

    private fun confirm() {
        // An empty corner field counts as 0 points; an empty page field as the first page.
        val values = fields.mapIndexed { i, field -> field.text.toString().trim().toIntOrNull() ?: if (i == 4) 1 else 0 }
        answered = true
        onMargins(MarginConfig.Margins(values[0], values[1], values[2], values[3], values[4]))
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closed without confirming: the caller gets "no location" once.
        if (!answered) {
            answered = true
            onLocation()
        }
    }
}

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
 * margins of the signature box, in points. Confirming hands the margins to the callback of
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
        root.addView(TextView(context).apply { setText(R.string.sign_location_message) })
        fields.clear()
        listOf(
            R.string.sign_location_top,
            R.string.sign_location_left,
            R.string.sign_location_bottom,
            R.string.sign_location_right,
            R.string.sign_location_margin,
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
        // An empty field counts as 0 points.
        val values = fields.map { it.text.toString().trim().toIntOrNull() ?: 0 }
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

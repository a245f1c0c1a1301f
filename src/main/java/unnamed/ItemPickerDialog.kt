package unnamed

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * A bottom sheet with a form: the fields handed to showItems, one row each (FieldValueAdapter).
 * Its send button hands the fields, as the user filled them in, to showItems' action once each
 * of them validates; its back
 * button calls the setOnDefaultSelected action (the caller steps back). Either closes the sheet;
 * closing it otherwise reaches the cancel listener only.
 */
class ItemPickerDialog(context: Context) : BottomSheetDialog(context) {

    private val adapter = FieldValueAdapter()
    private val recyclerView = RecyclerView(context)
    private val sendButton = Button(context)
    private val backButton = Button(context)
    private var onDefaultSelected: () -> Unit = {}

    /**
     * Looks a text typed into the form's search row (the signature request's "search") up among the
     * customers and suppliers (ListenerApi.loadDetails: the text and the one picked, or null); the
     * one picked fills the name and e-mail rows.
     */
    var search: suspend (String) -> Pair<String, SigningCustomerSupplier>? = { null }
    private var searching = false

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.btb_standard_16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        root.addView(recyclerView, LinearLayout.LayoutParams(-1, 0, 1f))
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        backButton.setText(R.string.item_picker_back)
        sendButton.setText(R.string.send)
        buttons.addView(backButton, LinearLayout.LayoutParams(0, -2, 1f))
        buttons.addView(sendButton, LinearLayout.LayoutParams(0, -2, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(-1, -2))
        setContentView(root)
        // Opened in full, not at the peek height, so the buttons under the rows are in sight.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setOnDismissListener { adapter.close() }
    }

    fun setOnDefaultSelected(action: () -> Unit) {
        onDefaultSelected = action
    }

    fun showItems(fields: List<FormField>, action: (List<FormField>) -> Unit) {
        adapter.setItems(fields)
        adapter.setItemClickListener { event ->
            val typed = event as? FieldValueChangedEvent
            if (typed?.key == "search" && typed.value.toString().isNotBlank() && !searching) {
                searching = true
                lifecycleScope.launch {
                    val found = try { search(typed.value.toString()) } finally { searching = false }
                    found?.let { (query, party) -> fill(fields, query, party) }
                }
            }
        }
        backButton.setOnClickListener {
            dismiss()
            onDefaultSelected()
        }
        sendButton.setOnClickListener {
            // Every field checks its value (a required one left empty, an e-mail address that is
            // none show their error); the form goes only when all pass, else it stays open.
            if (fields.map { (it as? Validatable)?.validate() ?: true }.all { it }) {
                dismiss()
                action(fields)
            }
        }
        show()
    }

    private fun fill(fields: List<FormField>, query: String, party: SigningCustomerSupplier) {
        fun row(key: String) = fields.firstOrNull { (it as? EnabledItem)?.key == key } as? Updatable
        row("search")?.update(query, true)
        row("name")?.update(party.contactName.ifBlank { party.name }, true)
        row("email")?.update(party.email, true)
    }
}

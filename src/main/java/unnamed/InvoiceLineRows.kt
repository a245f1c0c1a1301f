package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemAmountInputBinding
import com.dradenix.billtobox.databinding.ItemTextOnlyBinding

/** An action row of the invoice lines tab ("add product", "edit lines"): a tap reports ItemAction(row, [key]). */
class ActionRow(val name: String, override val key: String) : EnabledItem {
    override fun toString() = name
}

/**
 * An amount the invoice lines tab lets the user type (prepaid amount, open balance): [key] finds
 * the row, [partKey] names the edit in the TextChangeAction a typed value reports.
 */
class AmountInputRow(val name: String, value: CharSequence, override val key: String, val partKey: String = key) :
    EnabledItem, NumberField, Updatable, Subscribable by Subscribable.Subscription() {
    override var value: String = value.toString()
        private set

    override fun update(update: Any?, animate: Boolean) {
        if (update is CharSequence) value = update.toString()
        if (animate) notifyChanged()
    }

    override fun toString() = "$name: $value"
}

/** Draws an [ActionRow] as its text. */
class ActionRowHolder(
    parent: ViewGroup,
    private val binding: ItemTextOnlyBinding = ItemTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {
    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        val row = item as? ActionRow ?: return
        binding.txtText.text = row.name
        itemView.setOnClickListener { clickHandler(ItemAction(row, row.key)) }
    }
}

/**
 * Draws an [AmountInputRow]: its label and an input; each edit reports
 * TextChangeAction(row, partKey, text). A change of the row made elsewhere is shown.
 */
class AmountInputHolder(
    parent: ViewGroup,
    private val binding: ItemAmountInputBinding = ItemAmountInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder, AutoCloseable {
    override var clickHandler: (ClickEvent) -> Unit = {}
    private var row: AmountInputRow? = null
    private var subscription: AutoCloseable? = null
    private var showing = false

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val current = row ?: return
            // Text set by show() is the row's own value, not an edit.
            if (showing) return
            clickHandler(TextChangeAction(current, current.partKey, s?.toString().orEmpty()))
        }
    }

    init {
        binding.amountInput.addTextChangedListener(watcher)
    }

    override fun bind(item: FormField) {
        val current = item as? AmountInputRow ?: return
        row = current
        binding.amountLabel.text = current.name
        show(current.value)
        subscription = current.subscribe { show(current.value) }
    }

    private fun show(value: String) {
        if (binding.amountInput.text.toString() == value) return
        showing = true
        binding.amountInput.setText(value)
        showing = false
    }

    override fun close() {
        subscription?.close()
        subscription = null
        row = null
    }
}

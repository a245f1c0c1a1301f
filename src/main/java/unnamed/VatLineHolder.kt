/*
 * A RecyclerView row holder that shows one VatLineItem as a VAT label, an editable subtotal and a
 * VAT amount, and reports user actions as events through clickHandler. bind stores the item, picks
 * the keyboard type and side margins, and wires the click listeners. It then subscribes to each
 * field that is Subscribable, so later changes redraw the matching view. Typing in the subtotal
 * reaches clickHandler through the shared textWatcher, which is detached while the holder writes
 * that text itself.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemVatLineBinding

internal class VatLineHolder(
    parent: ViewGroup,
    val binding: ItemVatLineBinding = ViewBindingDelegate.bindingOf(parent, ItemVatLineBinding::inflate),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<VatLineItem>,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(),
    ItemBinder {
    /**
     * Stays null until the first bind, so the watcher sends no event for edits made before then.
     */
    private var item: VatLineItem? = null
    override var clickHandler: (ClickEvent) -> Unit = { }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            item?.let {
                clickHandler(VatTextChangedEvent(it, s.toString()))
            }
        }
    }

    init {
        with(binding) {
            edtSubtotal.addTextChangedListener(textWatcher)
            // Selecting all on focus lets the first keystroke replace the old value instead of
            // appending to it.
            edtSubtotal.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) edtSubtotal.selectAll()
            })
        }
    }

    private fun onVatClick(item: VatLineItem, button: View) {
        // If vat is not a VatOptionsText, the popup opens with an empty list.
        val vatOptions = (item.vat as? VatOptionsText)?.options ?: listOf()
        ListPopup(button, true).apply {
            setItems(vatOptions)
            show {
                clickHandler(SubtotalChangedEvent(item, it))
            }
        }
    }

    // Detach the watcher so programmatic updates don't emit change events
    private fun setSubtotalText(text: EditText, subtotal: CharSequence?) {
        text.removeTextChangedListener(textWatcher)
        text.setText(subtotal)
        text.addTextChangedListener(textWatcher)
    }

    private fun applyToggle(row: ToggleRow) {
        binding.txtVat.isEnabled = row.enabled
        binding.txtVat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (row.enabled) R.drawable.btb_dropdown else 0,
            0
        )
        binding.edtSubtotal.isEnabled = row.enabled
        binding.btnAction.setVisibleOrGone(row.enabled)

        // Only VatActionState rows can disable the button; any other ToggleRow leaves it enabled.
        binding.btnAction.isEnabled = (row as? VatActionState)?.isEnabled ?: true
    }

    override fun bind(item: VatLineItem) {
        this.item = item
        binding.txtVat.text = item.vat

        // Falls back to plain text input when the subtotal gives no type.
        val inputType = (item.subtotal as? InputTypeProvider)?.inputType ?: InputType.Text

        (item as? LevelSource)?.size?.let {
            // Zero is not a valid resource id, so a size of 0 leaves the current margins
            // unchanged.
            if (it != 0) {
                val margin = itemView.resources.getDimensionPixelSize(it)

                // Requires the parent to supply MarginLayoutParams; any other type fails this
                // cast.
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = margin
                    marginEnd = margin
                }
            }
        }

        binding.edtSubtotal.inputType = when (inputType) {
            InputType.Number -> EditorInfo.TYPE_CLASS_NUMBER
            InputType.Decimal -> EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
            else -> EditorInfo.TYPE_CLASS_TEXT
        }

        binding.txtVat.setOnClickListener { onVatClick(item, it) }
        binding.btnAction.setOnClickListener {
            clickHandler(VatClickedEvent(item))
        }

        subscribeTo(item.vat as? Subscribable) {
            binding.txtVat.text = item.vat
        }

        subscribeTo(item.subtotal as? Subscribable) {
            setSubtotalText(binding.edtSubtotal, item.subtotal)
            // After the text is replaced, the caret moves to the end, so "12.50" puts it at index
            // 5.
            binding.edtSubtotal.setSelection(binding.edtSubtotal.length())
        }

        subscribeTo(item.vatAmount as? Subscribable) {
            binding.txtVatAmount.text = item.vatAmount
        }

        // Only ToggleRow items subscribe to enable and disable updates.
        if (item is ToggleRow) {
            subscribeTo(item as? Subscribable) {
                applyToggle(item)
            }
        }
    }
}

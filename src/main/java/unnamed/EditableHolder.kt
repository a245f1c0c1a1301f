/*
 * Binds one editable field row in a RecyclerView to a ComponentMarker item and carries edits back
 * out. bind stores the item, sets the margins, label, hint and keyboard type, then the subscribeTo
 * block copies the item's value, enabled flag and dirty state into the EditText. Typing goes the
 * other way through textWatcher: the text either becomes a command sent through clickHandler or is
 * written into the item.
 */
package unnamed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbItemFieldValueEditableBinding

class EditableHolder(
    parent: ViewGroup,
    val binding: BtbItemFieldValueEditableBinding = parent.inflateBinding(BtbItemFieldValueEditableBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<ComponentMarker>,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(), ItemBinder {

    private var item: ComponentMarker? = null

    override var clickHandler: (ClickEvent) -> Unit = {}

    private val standardMargin = itemView.resources.getDimensionPixelSize(R.dimen.btb_standard_12)

    /**
     * Only afterTextChanged acts, and only once bind has set item; before that, edits are ignored.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            item?.let {
                // Event-dispatching items get an EditAmountCommand and are not updated here; any
                // other item updates itself if Updatable and, if keyed, reports its key with the
                // text.
                if (it is EventItem && it.dispatchesEvents()) {
                    clickHandler(EditAmountCommand(it, s.toString()))
                } else {
                    (it as? Updatable)?.update(s.toString())
                    // The screen hears which keyed value changed (the catalog form's prices follow it)
                    (it as? EnabledItem)?.let { keyed -> clickHandler(FieldValueChangedEvent(keyed.key, s.toString())) }
                }
                // Revalidates on each edit only while the EditText is activated, a state bind
                // derives from the item's isDirty.
                if (binding.edtFieldValue.isActivated) (it as? Validatable)?.validate()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    }

    init {
        binding.edtFieldValue.addTextChangedListener(textWatcher)
        // Selecting everything on focus lets the first keystroke replace the old value.
        binding.edtFieldValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.edtFieldValue.selectAll()
        }
        binding.edtFieldValue.setOnEditorActionListener(EditorActionListener())
    }

    override fun bind(data: ComponentMarker) {
        item = data
        val hasName = !data.name.isBlank()

        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The top gap is added only when the name label is shown.
        params.topMargin = if (hasName) standardMargin else 0
        // The size is used as a dimension resource id, with 0 meaning no side inset, so start and
        // end margins are always equal.
        if (data is LevelSource && data.size != 0) {
            params.marginStart = itemView.resources.getDimensionPixelSize(data.size)
            params.marginEnd = params.marginStart
        } else {
            params.marginStart = 0
            params.marginEnd = 0
        }
        itemView.layoutParams = params
        binding.txtFieldName.setVisibleOrGone(hasName) { text = data.name }


        with(binding.edtFieldValue) {
            hint = (data as? LabelProvider)?.label
            // Items without an InputTypeProvider get plain text; Decimal also allows a fraction
            // and a minus sign.
            inputType = when ((data as? InputTypeProvider)?.inputType ?: unnamed.InputType.Text) {
                unnamed.InputType.Number -> InputType.TYPE_CLASS_NUMBER
                unnamed.InputType.Decimal ->
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                unnamed.InputType.Phone -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT
            }
        }

        subscribeTo((data as? Subscribable)) {
            binding.edtFieldValue.setTextWithoutWatcher(data.value)
            // Only an explicit false disables the field; items that are not Enableable2 stay
            // enabled.
            binding.edtFieldValue.isEnabled = (data as? Enableable2)?.isEnabled != false
            binding.edtFieldValue.setActivatedState((data as? ErrorState)?.isDirty == true)
        }
    }

    private fun EditText.setTextWithoutWatcher(v: String?) {
        // Detaching the watcher keeps this programmatic setText from coming back as a user edit;
        // the cursor is then put at the end.
        removeTextChangedListener(textWatcher)
        setText(v)
        setSelection(this.length())
        addTextChangedListener(textWatcher)
    }

}

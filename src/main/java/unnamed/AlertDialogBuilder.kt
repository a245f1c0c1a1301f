package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's message dialog: an optional icon, a title, a message, an optional text input and up
 * to two buttons. The setters return the dialog itself, so it is configured in one chain and then
 * shown. A button closes the dialog and then calls its action with the clicked view and the text
 * of the input ("" without input).
 */
class AlertDialogBuilder(context: Context) : Dialog(context) {

    /** What the dialog is about; screens use it to tell the app-level dialogs apart. */
    enum class Kind {
        Error,
        NoInternetDialog,
        NoEnterprisesError,
        NoCommunityError,
        /** Documents can't be paid: the payment service is not active. */
        PaymentActive,
        /** Documents can't be paid: the subscription does not include payments. */
        PaymentSubscription,
        /** Documents can't be paid: the user lacks the permission. */
        PaymentPermission,
        /** Several documents were selected that can't be paid together. */
        PaymentMultiple
    }

    /** Receives the button clicks of a dialog; each callback does nothing unless overridden. */
    interface Listener {
        fun onConfirm(v: View, value: String) {}

        fun onDelete(v: View, value: String) {}
    }

    var type: Kind? = null
        private set

    private val iconView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = TextView(context).apply {
        visibility = View.GONE
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    private val messageView = TextView(context).apply {
        visibility = View.GONE
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }
    private val inputLabel = TextView(context).apply { visibility = View.GONE }
    private val inputView = EditText(context).apply {
        visibility = View.GONE
        inputType = InputType.TYPE_CLASS_TEXT
        setSingleLine(true)
    }
    private val negativeButton = Button(context).apply { visibility = View.GONE }
    private val positiveButton = Button(context).apply { visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val padding = dp(24)
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(negativeButton)
            addView(positiveButton)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, dp(8))
            addView(iconView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL; bottomMargin = dp(16) })
            addView(titleView)
            addView(messageView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(8) })
            addView(inputLabel, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(16) })
            addView(inputView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(buttons, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(16) })
        }
        setContentView(content)
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setTitle(title: String): AlertDialogBuilder {
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setMessage(message: CharSequence): AlertDialogBuilder {
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setIcon(icon: Drawable?): AlertDialogBuilder {
        iconView.setImageDrawable(icon)
        iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
        return this
    }

    fun setType(type: Kind): AlertDialogBuilder {
        this.type = type
        return this
    }

    /** A text input labelled [label], showing [error] under the label when not empty, filled with [value]. */
    fun setInput(label: CharSequence, error: CharSequence, value: CharSequence): AlertDialogBuilder {
        inputLabel.text = label
        inputLabel.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        inputView.error = error.takeIf { it.isNotEmpty() }
        inputView.setText(value)
        inputView.setSelection(inputView.text.length)
        inputView.visibility = View.VISIBLE
        return this
    }

    /** Ends the input setup: the input gets the focus and the keyboard opens with the dialog. */
    fun finishInput(): AlertDialogBuilder {
        inputView.requestFocus()
        window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return this
    }

    @JvmOverloads
    fun setPositiveButton(
        text: CharSequence,
        action: (View, String) -> Unit = { _, _ -> }
    ): AlertDialogBuilder {
        bindButton(positiveButton, text, action)
        return this
    }

    @JvmOverloads
    fun setNegativeButton(
        text: CharSequence,
        action: (View, String) -> Unit = { _, _ -> }
    ): AlertDialogBuilder {
        bindButton(negativeButton, text, action)
        return this
    }

    /** A single closing button that confirms to [listener]. */
    fun setCloseButton(text: CharSequence, listener: Listener): AlertDialogBuilder {
        bindButton(positiveButton, text) { view, value -> listener.onConfirm(view, value) }
        return this
    }

    private fun bindButton(button: Button, text: CharSequence, action: (View, String) -> Unit) {
        button.text = text
        button.visibility = View.VISIBLE
        button.setOnClickListener { view ->
            val value = if (inputView.visibility == View.VISIBLE) inputView.text.toString() else ""
            dismiss()
            action(view, value)
        }
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()
}

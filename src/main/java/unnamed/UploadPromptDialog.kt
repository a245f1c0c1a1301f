/*
 * Dialog with an image, title, subtitle and one button. Each part is filled through a setter that
 * returns the dialog, so calls can be chained before show. The button only dismisses, and nothing
 * reports which way the dialog closed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dradenix.billtobox.R

/**
 * A news announcement: an image, a title, a text and one button that closes it. Empty texts are
 * hidden; an empty button text leaves the OK label.
 */
class UploadPromptDialog(context: Context) : AppCompatDialog(context) {

    private val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_upload_prompt, null)
    private val imageView: ImageView = root.findViewById(R.id.upload_prompt_image)
    private val titleView: TextView = root.findViewById(R.id.upload_prompt_title)
    private val subtitleView: TextView = root.findViewById(R.id.upload_prompt_subtitle)
    private val button: Button = root.findViewById(R.id.upload_prompt_button)

    init {
        setContentView(root)
        button.setOnClickListener { dismiss() }
    }

    fun setTitle(title: String): UploadPromptDialog {
        titleView.text = title
        // GONE rather than INVISIBLE means an empty title takes no space in the layout.
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setSubtitle(subtitle: String): UploadPromptDialog {
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setButtonText(text: String): UploadPromptDialog {
        // An empty text leaves the layout's own label untouched, unlike setTitle and setSubtitle,
        // which hide their view when empty.
        if (text.isNotEmpty()) button.text = text
        return this
    }

    fun setImage(image: Image2): UploadPromptDialog {
        imageView.loadImage(image)
        return this
    }
}

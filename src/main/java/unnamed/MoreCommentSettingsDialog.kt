/*
 * Binds two checkable views in a dialog to a view model's list of comment formats. Each click
 * passes the view's checked state and its format to share. Each emitted list shows, checks and
 * enables the view for UBL or PDF, and hides that view when its format is absent.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleSubscriber
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.DialogMoreCommentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreCommentSettingsDialog : DialogFragment(R.layout.dialog_more_comment_settings), LifecycleSubscriber {
  val binding by viewBinding(DialogMoreCommentSettingsBinding::bind)
  val viewModel: MoreCommentSettingsViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.y.setOnClickListener { viewModel.share(binding.y.isChecked, CommentFormat.UBL) }
    binding.x.setOnClickListener { viewModel.share(binding.x.isChecked, CommentFormat.PDF) }
    // A null list would throw at the !! below. When several entries share a format, only the first
    // one is used.
    viewModel.comments.observeWithOwner { comments ->
      val ubl = comments!!.firstOrNull { it.format == CommentFormat.UBL }
      val pdf = comments.firstOrNull { it.format == CommentFormat.PDF }
      binding.y.setVisibleOrGone(ubl != null) {
        isChecked = ubl!!.isChecked
        isEnabled = ubl.isEnabled
      }
      binding.x.setVisibleOrGone(pdf != null) {
        isChecked = pdf!!.isChecked
        isEnabled = pdf.isEnabled
      }
    }
    // Both options stay disabled until the observed comment state enables them
    binding.y.isEnabled = false
    binding.x.isEnabled = false
  }
}

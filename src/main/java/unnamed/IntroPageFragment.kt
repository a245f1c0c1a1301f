/*
 * Shows one intro page from three arguments: a title, a conclusion and a position. An empty or
 * missing text hides its view. Position 0 hides the image block and centres the texts vertically.
 * Positions 1 to 3 show three image layers, each chosen by position and tinted with its own theme
 * colour. Any other position leaves the image block visible, with all three images cleared.
 */
package unnamed

import com.dradenix.billtobox.R

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class IntroPageFragment : Fragment() {
    private val binding by viewBinding(IntroPageBindingFunction)

    /**
     * Returns the second layer for positions 1 to 3 and null otherwise. SRC_IN keeps the
     * drawable's shape but fills it entirely with the secondary colour.
     */
    private fun getSecondaryDrawable(position: Int): Drawable? {
        val drawable = when (position) {
            1 -> resources.getDrawable(R.drawable.btb_intro_target_secondary)
            2 -> resources.getDrawable(R.drawable.btb_intro_share_secondary)
            3 -> resources.getDrawable(R.drawable.btb_intro_watch_secondary)
            else -> null
        }

        drawable?.setColorFilter(
            themeColors.getColor(R.color.btb_introImageSecondary),
            PorterDuff.Mode.SRC_IN
        )

        return drawable
    }

    /**
     * Same position mapping as the secondary layer, tinted with the primary colour. Null outside 1
     * to 3 clears the image view.
     */
    private fun getPrimaryDrawable(position: Int): Drawable? {
        val drawable = when (position) {
            1 -> resources.getDrawable(R.drawable.btb_intro_target_primary)
            2 -> resources.getDrawable(R.drawable.btb_intro_share_primary)
            3 -> resources.getDrawable(R.drawable.btb_intro_watch_primary)
            else -> null
        }

        drawable?.setColorFilter(
            themeColors.getColor(R.color.btb_introImagePrimary),
            PorterDuff.Mode.SRC_IN
        )

        return drawable
    }

    /**
     * Only the position 0 branch sets gravity, so the other positions keep the gravity the layout
     * declares.
     */
    private fun bindPage(position: Int) {
        if (position == 0) {
            binding.imageContainer.visibility = View.GONE
            binding.textsLayout.gravity = Gravity.CENTER_VERTICAL
        } else {
            binding.imageContainer.visibility = View.VISIBLE
            binding.primaryImageView.setImageDrawable(getPrimaryDrawable(position))
            binding.secondaryImageView.setImageDrawable(getSecondaryDrawable(position))
            binding.tertiaryImageView.setImageDrawable(getTertiaryDrawable(position))
        }
    }

    /**
     * Third layer, tinted with the tertiary colour. Like the other two, it returns null outside
     * positions 1 to 3.
     */
    private fun getTertiaryDrawable(position: Int): Drawable? {
        val drawable = when (position) {
            1 -> resources.getDrawable(R.drawable.btb_intro_target_tertiary)
            2 -> resources.getDrawable(R.drawable.btb_intro_share_tertiary)
            3 -> resources.getDrawable(R.drawable.btb_intro_watch_tertiary)
            else -> null
        }

        drawable?.setColorFilter(
            themeColors.getColor(R.color.btb_introImageTertiary),
            PorterDuff.Mode.SRC_IN
        )

        return drawable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, as onCreateView requires, because the fragment manager adds
        // the returned view itself.
        return inflater.inflate(R.layout.btb_intro_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys fall back to empty texts and position 0. The result is a
        // text-only page with both texts hidden.
        val title = arguments?.getString("title") ?: ""
        val conclusion = arguments?.getString("conclusion") ?: ""
        val position = arguments?.getInt("position") ?: 0

        // An empty title is handled like a missing one: the view becomes GONE, so it takes no
        // space.
        if (title.isEmpty()) {
            binding.introInnerTitle.visibility = View.GONE
        } else {
            binding.introInnerTitle.text = title
            binding.introInnerTitle.visibility = View.VISIBLE
        }

        if (conclusion.isEmpty()) {
            binding.introInnerConclusion.visibility = View.GONE
        } else {
            binding.introInnerConclusion.text = conclusion
            binding.introInnerConclusion.visibility = View.VISIBLE
        }

        bindPage(position)
    }

    /**
     * Fetched again on every access, so each drawable getter that returns a drawable asks
     * ResourceProvider.INSTANCE once.
     */
    private val themeColors: ResourceProvider get() =  ResourceProvider.INSTANCE.requireInstance()
}

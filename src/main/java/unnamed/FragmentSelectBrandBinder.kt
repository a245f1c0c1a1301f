/*
 * Turns a select-brand view into its generated binding, for viewBinding.
 */
package unnamed

import android.view.View
import com.dradenix.billtobox.databinding.FragmentSelectBrandBinding

object FragmentSelectBrandBinder : (View) -> FragmentSelectBrandBinding {

    override fun invoke(view: View) = FragmentSelectBrandBinding.bind(view)
}

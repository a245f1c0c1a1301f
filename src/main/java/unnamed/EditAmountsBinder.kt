/*
 * Exposes FragmentEditAmountsBinding.bind as a reusable View-to-binding function.
 */
package unnamed

import android.view.View
import com.dradenix.billtobox.databinding.FragmentEditAmountsBinding

object EditAmountsBinder : (View) -> FragmentEditAmountsBinding by FragmentEditAmountsBinding::bind

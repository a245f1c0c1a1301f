/*
 * Adapts BtbItemFieldValueBinding.inflate to a function value, passing the inflater, parent and
 * attach flag straight through.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradenix.billtobox.databinding.BtbItemFieldValueBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BtbItemFieldValueBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): BtbItemFieldValueBinding = BtbItemFieldValueBinding.inflate(p1, p2, p3)
}

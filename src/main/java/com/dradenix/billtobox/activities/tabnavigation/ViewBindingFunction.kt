/*
 * A stateless singleton that turns a View into its tab-navigation container binding wherever a
 * function type is required.
 */
package com.dradenix.billtobox.activities.tabnavigation

import android.view.View
import com.dradenix.billtobox.databinding.BtbActivityTabNavContainerBinding

/** Function reference to [BtbActivityTabNavContainerBinding.bind]. */
public object ViewBindingFunction : Function1<View, BtbActivityTabNavContainerBinding> {
  /**
   * Expects the root view of the matching layout; bind fails when required child views are
   * missing.
   */
  public override operator fun invoke(view: View): BtbActivityTabNavContainerBinding {
    return BtbActivityTabNavContainerBinding.bind(view)
  }
}

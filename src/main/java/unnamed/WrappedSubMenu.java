/*
 * SubMenu adapter built on xo7 with a context and a yjb delegate. It forwards each header and icon
 * call to the delegate and returns itself, so chained calls stay on the wrapper. getItem passes
 * the delegate's item through the inherited e before returning it.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class WrappedSubMenu extends xo7 implements SubMenu {
  /**
   * The same delegate also goes to the superclass constructor, and this typed copy gives access to
   * the submenu calls.
   */
  public final yjb delegate;

  public WrappedSubMenu(Context context, yjb delegate) {
     super(context, delegate);
     this.delegate = delegate;
  }

  @Override
  public void clearHeader() {
     this.delegate.clearHeader();
  }

  @Override
  public MenuItem getItem() {
     return e(this.delegate.getItem());
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
     this.delegate.setHeaderIcon(iconRes);
     return this;
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
     this.delegate.setHeaderIcon(icon);
     return this;
  }

  @Override
  public SubMenu setHeaderTitle(int titleRes) {
     this.delegate.setHeaderTitle(titleRes);
     return this;
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
     this.delegate.setHeaderTitle(title);
     return this;
  }

  @Override
  public SubMenu setHeaderView(View view) {
     this.delegate.setHeaderView(view);
     return this;
  }

  @Override
  public SubMenu setIcon(int iconRes) {
     this.delegate.setIcon(iconRes);
     return this;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
     this.delegate.setIcon(icon);
     return this;
  }
}

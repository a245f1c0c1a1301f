/*
 * Binds the views of one invoice line layout to typed, non-null fields, so callers reach each
 * widget without looking it up by id. Both inflate methods build the view tree from
 * R.layout.item_invoice_line and pass its root to bind. bind finds each required child by id and
 * calls the constructor, which stores every view once. bind can also be called directly on a view
 * that is already inflated. The first child that cannot be found makes bind throw a
 * NullPointerException that names its id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppEditText;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;

/**
 * All fields are final and set once, so a binding holds the views found when bind ran and never
 * looks them up again.
 */
public final class InvoiceLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppImageView btnAddToProductCatalog;

  @NonNull
  public final AppImageView btnDelete;

  @NonNull
  public final AppImageView btnDropDown;

  @NonNull
  public final AppImageView btnDuplicate;

  @NonNull
  public final TextView btnUnit;

  @NonNull
  public final AppEditText edtClassificationCode;

  @NonNull
  public final AppEditText edtDescription;

  @NonNull
  public final AppEditText edtPrice;

  @NonNull
  public final AppEditText edtQuantity;

  @NonNull
  public final AppEditText edtServiceName;

  @NonNull
  public final LinearLayout lClassificationCode;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lPrice;

  @NonNull
  public final LinearLayout lQuantity;

  @NonNull
  public final LinearLayout lServiceName;

  @NonNull
  public final LinearLayout lSubtotal;

  @NonNull
  public final LinearLayout lUnit;

  @NonNull
  public final LinearLayout lVAT;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final FrameLayout vVAT;

  /**
   * Takes views that bind has already found; nothing here checks that they come from the same view
   * tree.
   */
  public InvoiceLineBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull AppImageView btnAddToProductCatalog, @NonNull AppImageView btnDelete,
      @NonNull AppImageView btnDropDown, @NonNull AppImageView btnDuplicate,
      @NonNull TextView btnUnit, @NonNull AppEditText edtClassificationCode,
      @NonNull AppEditText edtDescription, @NonNull AppEditText edtPrice,
      @NonNull AppEditText edtQuantity, @NonNull AppEditText edtServiceName,
      @NonNull LinearLayout lClassificationCode, @NonNull LinearLayout lDescription,
      @NonNull LinearLayout lPrice, @NonNull LinearLayout lQuantity,
      @NonNull LinearLayout lServiceName, @NonNull LinearLayout lSubtotal,
      @NonNull LinearLayout lUnit, @NonNull LinearLayout lVAT, @NonNull TextView txtName,
      @NonNull TextView txtSubtotal, @NonNull FrameLayout vVAT) {
    this.root = root;
    this.barrier = barrier;
    this.btnAddToProductCatalog = btnAddToProductCatalog;
    this.btnDelete = btnDelete;
    this.btnDropDown = btnDropDown;
    this.btnDuplicate = btnDuplicate;
    this.btnUnit = btnUnit;
    this.edtClassificationCode = edtClassificationCode;
    this.edtDescription = edtDescription;
    this.edtPrice = edtPrice;
    this.edtQuantity = edtQuantity;
    this.edtServiceName = edtServiceName;
    this.lClassificationCode = lClassificationCode;
    this.lDescription = lDescription;
    this.lPrice = lPrice;
    this.lQuantity = lQuantity;
    this.lServiceName = lServiceName;
    this.lSubtotal = lSubtotal;
    this.lUnit = lUnit;
    this.lVAT = lVAT;
    this.txtName = txtName;
    this.txtSubtotal = txtSubtotal;
    this.vVAT = vVAT;
  }

  /**
   * Returns the view the binding was built from; after inflate with attachToParent true, that view
   * is already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static InvoiceLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches the view itself below; parent is still passed so the root
    // gets layout params that match that container.
    View root = inflater.inflate(R.layout.item_invoice_line, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of item_invoice_line; children are searched beneath
   * it, and the cast before the return throws ClassCastException for any other root type.
   */
  @NonNull
  public static InvoiceLineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks past the return to the error code below; a binding is
    // returned only when all 22 children are found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null instead of throwing when the id is absent, which the null
      // checks rely on.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent, only the first in this
      // order is reported.
      id = R.id.btnAddToProductCatalog;
      AppImageView btnAddToProductCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToProductCatalog == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDropDown;
      AppImageView btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      AppImageView btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      TextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.edtClassificationCode;
      AppEditText edtClassificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtClassificationCode == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      AppEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      AppEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      AppEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtServiceName;
      AppEditText edtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceName == null) {
        break missingId;
      }

      id = R.id.lClassificationCode;
      LinearLayout lClassificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lClassificationCode == null) {
        break missingId;
      }

      id = R.id.lDescription;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.lPrice;
      LinearLayout lPrice = ViewBindings.findChildViewById(rootView, id);
      if (lPrice == null) {
        break missingId;
      }

      id = R.id.lQuantity;
      LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lQuantity == null) {
        break missingId;
      }

      id = R.id.lServiceName;
      LinearLayout lServiceName = ViewBindings.findChildViewById(rootView, id);
      if (lServiceName == null) {
        break missingId;
      }

      id = R.id.lSubtotal;
      LinearLayout lSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lSubtotal == null) {
        break missingId;
      }

      id = R.id.lUnit;
      LinearLayout lUnit = ViewBindings.findChildViewById(rootView, id);
      if (lUnit == null) {
        break missingId;
      }

      id = R.id.lVAT;
      LinearLayout lVAT = ViewBindings.findChildViewById(rootView, id);
      if (lVAT == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.vVAT;
      FrameLayout vVAT = ViewBindings.findChildViewById(rootView, id);
      if (vVAT == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the view passed in, cast to ConstraintLayout.
      return new InvoiceLineBinding((ConstraintLayout) rootView, barrier, btnAddToProductCatalog,
          btnDelete, btnDropDown, btnDuplicate, btnUnit, edtClassificationCode, edtDescription,
          edtPrice, edtQuantity, edtServiceName, lClassificationCode, lDescription, lPrice,
          lQuantity, lServiceName, lSubtotal, lUnit, lVAT, txtName, txtSubtotal, vVAT);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Backs a single form field keyed by FieldKeys.CUSTOMER_SUPPLIER and pushes updates into the
 * supplier selector views of a FragmentUploadExtraDataBinding. bind stores the binding and clears
 * it when its root view detaches. getField and getValue return the inner SupplierFieldValue or its
 * id for that one key, and null for every other key. SupplierFieldValue.update reads the binding
 * on each call, so updates made before bind or after detach leave the views untouched while still
 * recording an id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SupplierFieldBinding implements FieldLookup {
    /**
     * Null until bind is called and again after the bound root detaches, so every view access
     * checks it first.
     */
    @Nullable
    public FragmentUploadExtraDataBinding binding;
    /**
     * Created once per instance and returned by getField on each matching lookup, so all callers
     * share one value object and one id.
     */
    @NotNull
    public final SupplierFieldValue supplierField = new SupplierFieldValue();


    @Nullable
    @Override
    public FormField getField(@NotNull String key) {
        // An exact, case-sensitive comparison, so "customer_supplier" would not match the
        // upper-case key.
        if (Intrinsics.areEqual(key, FieldKeys.CUSTOMER_SUPPLIER)) {
            return supplierField;
        }
        return null;
    }

    /**
     * Calling bind again replaces the stored binding. The earlier root keeps its own listener,
     * which clears the field only if the field still points to that earlier binding.
     */
    public final void bind(@NotNull FragmentUploadExtraDataBinding binding) {
        this.binding = binding;
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NotNull View v) {
                // Nothing to do on attach.
            }

            @Override
            public void onViewDetachedFromWindow(@NotNull View v) {
                // The listener removes itself on the first detach, so a later reattach and detach
                // of the same view runs nothing further.
                v.removeOnAttachStateChangeListener(this);
                // This identity check keeps a newer binding from being wiped when an older root
                // detaches. For example, bind(a), then bind(b), then a detaching leaves b stored.
                if (SupplierFieldBinding.this.binding == binding) {
                    SupplierFieldBinding.this.binding = null;
                }
            }
        });
    }

    @Nullable
    @Override
    public Object getValue(@NotNull String key) {
        if (Intrinsics.areEqual(key, FieldKeys.CUSTOMER_SUPPLIER)) {
            // Returns the stored id, which is the empty string until an update or setId supplies
            // one, and never the displayed text.
            return supplierField.getId();
        }
        return null;
    }

    /**
     * A value may implement several of the checked interfaces. update applies each matching branch
     * in turn, so one object can set text, id, icon and visibility in a single call.
     */
    final class SupplierFieldValue implements FormField, Updatable, IdentifiedItem {
        @NotNull
        public CharSequence idValue = "";

        /**
         * Stores the sequence it is given; update passes the String form of another item's id.
         */
        public void setId(@NotNull CharSequence s) {
            this.idValue = s;
        }

        @NotNull
        @Override
        public CharSequence getId() {
            return this.idValue;
        }

        @Override
        public void update(@Nullable Object value, boolean withAnimation) {
            if (value instanceof CharSequence) {
                // The text goes to the first child of btnSelectSupplier, and without a bound
                // TextView it is dropped.
                TextView textView = findTextView();
                if (textView != null) {
                    textView.setText((CharSequence) value);
                }
            }
            if (value instanceof IdentifiedItem) {
                setId(((IdentifiedItem)value).getId().toString());
            }
            if (value instanceof IconResource) {
                ImageView imageView = findIconView();
                if (imageView != null) {
                    imageView.setImageResource(((IconResource)value).getResourceId());
                }
            }
            // The selector row and its label both take the same visibility through
            // setVisibleOrGone, and the lambda passed there only returns Unit.
            if (value instanceof VisibilityFlag) {
                boolean visible = ((VisibilityFlag)value).isVisible();

                FragmentUploadExtraDataBinding uploadBinding = binding;
                if (uploadBinding != null) {
                    LinearLayout selectSupplierLayout = uploadBinding.btnSelectSupplier;
                    if (selectSupplierLayout != null) {
                        ViewExtensionsKt.setVisibleOrGone(selectSupplierLayout, visible, view -> kotlin.Unit.INSTANCE);
                    }
                }

                uploadBinding = binding;
                if (uploadBinding != null) {
                    TextView selectSupplierLabel = uploadBinding.lbSelectSupplier;
                    if (selectSupplierLabel != null) {
                        ViewExtensionsKt.setVisibleOrGone(selectSupplierLabel, visible, view -> kotlin.Unit.INSTANCE);
                    }
                }
            }
        }

        /**
         * Returns child 0 of btnSelectSupplier only when it is a TextView. It returns null when
         * there is no binding, no such child, or a child of another type.
         */
        @Nullable
        public final TextView findTextView() {
            FragmentUploadExtraDataBinding uploadBinding = binding;
            ViewGroup container = null;
            View childAt = null;
            if (uploadBinding != null) {
                container = uploadBinding.btnSelectSupplier;
            }
            if (container != null) {
                childAt = container.getChildAt(0);
            }
            return childAt instanceof TextView ? (TextView) childAt : null;
        }

        /**
         * Performs the same lookup at child index 1 for an ImageView, so the layout must keep the
         * text first and the icon second for both finders to succeed.
         */
        @Nullable
        public final ImageView findIconView() {
            FragmentUploadExtraDataBinding uploadBinding = binding;
            ViewGroup container = null;
            View childAt = null;
            if (uploadBinding != null) {
                container = uploadBinding.btnSelectSupplier;
            }
            if (container != null) {
                childAt = container.getChildAt(1);
            }
            return childAt instanceof ImageView ? (ImageView) childAt : null;
        }
    }
}

/*
 * Bottom sheet dialog that lists CharSequence items and reports the one tapped. setItems clears
 * the container and adds one row per item through createItemView, or a single empty view when the
 * list is empty. Each row checks the item for optional interfaces to decide its image, icon, count
 * and label gravity. A tap passes the item to onItemSelected and then dismisses the dialog.
 * onItemSelected starts as NoOpItemSelectedConsumer.INSTANCE until setOnItemSelected replaces it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.databinding.ItemEmptyBinding;
import com.dradenix.billtobox.databinding.ItemListBinding;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nListBottomSheetDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListBottomSheetDialog.kt\ncom/dradenix/billtobox/v2/presentation/widget/dialog/ListBottomSheetDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,103:1\n1855#2,2:104\n1#3:106\n86#4,2:107\n86#4,2:109\n86#4,2:111\n*S KotlinDebug\n*F\n+ 1 ListBottomSheetDialog.kt\ncom/dradenix/billtobox/v2/presentation/widget/dialog/ListBottomSheetDialog\n*L\n60#1:104,2\n79#1:107,2\n80#1:109,2\n81#1:111,2\n*E\n")
public final class ListBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * Created in the constructor; it is either the dialog content itself or the only child of a
     * scroll view.
     */
    @NonNull
    public LinearLayout itemContainer;

    /**
     * Always non-null: the constructor sets a default and the setter checks for null.
     */
    @NonNull
    public Function1<? super CharSequence, Unit> onItemSelected;

    public ListBottomSheetDialog(@NonNull Context context, boolean withScroll) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onItemSelected = NoOpItemSelectedConsumer.INSTANCE;
        this.itemContainer = new LinearLayout(context);
        this.itemContainer.setOrientation(LinearLayout.VERTICAL);
        Resources resources = context.getResources();
        int mSide = R.dimen.btb_standard_12;
        int padding = resources.getDimensionPixelSize(mSide);
        int bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.btb_standard_16);
        // Start, top and end padding use btb_standard_12 and the bottom uses btb_standard_16.
        this.itemContainer.setPaddingRelative(padding, padding, padding, bottomPadding);
        LinearLayout $this$add_u24lambda_u240 = this.itemContainer;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setContentView(withScroll ? wrapInScrollView($this$add_u24lambda_u240) : $this$add_u24lambda_u240,
                new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * Static bridge through which the local PositionImageAction class calls createPositionImage.
     */
    public static final Image2 access$createPositionImage(ListBottomSheetDialog dialog, int position) {
        return dialog.createPositionImage(position);
    }

    /**
     * Wraps the number in a PositionItem, which is an Image2 whose getCount2 returns it.
     */
    public final Image2 createPositionImage(int position) {
        return new PositionItem(position);
    }

    @NonNull
    public final Function1<CharSequence, Unit> getOnItemSelected() {
        // Unchecked cast from the wildcard-typed field to the declared return type.
        return (Function1<CharSequence, Unit>) onItemSelected;
    }

    public final View createItemView(final CharSequence item) {
        LinearLayout $this$inflate$iv = itemContainer;
        // Gets a row binding from ViewBindingDelegate.bindingOf using the container and the
        // ListItemInflater reference.
        ViewBinding binding = ViewBindingDelegate.bindingOf($this$inflate$iv, ListItemInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "bindingOf(...)");
        ItemListBinding itemListBinding = (ItemListBinding) binding;

        itemListBinding.label.setText(item);
        // Imageable is checked first, so an item that is both Imageable and Countable2 shows its
        // own image.
        if (item instanceof Imageable) {
            Image2 image = ((Imageable) item).getImage();
            AppImageView appImageView = itemListBinding.image;
            ViewExtensionsKt.setVisibleOrGone(appImageView, true, new ShowImageAction(image));
        } else if (item instanceof Countable2) {
            // The count is captured by the local class, and the PositionItem image is created only
            // when the action runs.
            int count = ((Countable2) item).getCount2();

            final class PositionImageAction extends Lambda implements Function1 {
                PositionImageAction() {
                    super(1);
                }

                public final void applyImage(@NonNull AppImageView $this$show) {
                    Intrinsics.checkNotNullParameter($this$show, "$this$show");
                    ImageExtKt.loadImage($this$show,
                            ListBottomSheetDialog.access$createPositionImage(ListBottomSheetDialog.this, count),
                            null);
                }

                @Override
                public Object invoke(Object o) {
                    applyImage((AppImageView) o);
                    return Unit.INSTANCE;
                }
            }

            AppImageView appImageView = itemListBinding.image;
            ViewExtensionsKt.setVisibleOrGone(appImageView, true, new PositionImageAction());
        }

        // The icon does not depend on the image branch; it is shown only for an Iconable item
        // whose icon is non-null.
        Iconable iconableItem = (Iconable) (item instanceof Iconable ? item : null);
        if (iconableItem != null) {
            Image2 icon = iconableItem.getIcon();
            if (icon != null) {
                AppImageView appImageView = itemListBinding.icon;
                ViewExtensionsKt.setVisibleOrGone(appImageView, true, new ShowIconAction(icon));
            }
        }

        Countable countableItem = (Countable)(item instanceof Countable ? item : null);
        if (countableItem != null) {
            // The boxing round trip returns the same int that getCount returned.
            int quantity = Integer.valueOf(countableItem.getCount()).intValue();

            AppTextView appTextView = itemListBinding.count;
            ViewExtensionsKt.setVisibleOrGone(appTextView, true, new ShowCountAction(quantity));
        }

        int gravity;
        TextView label = itemListBinding.label;
        Alignable alignableItem = (Alignable)(item instanceof Alignable ? item : null);
        Alignment alignment = alignableItem != null ? alignableItem.getAlignment() : null;
        // Without an alignment, Countable2 items start-align and all other items are centered. The
        // default case uses the same rule for any constant that has no slot in the mapping.
        if (alignment == null) {
            gravity = item instanceof Countable2 ? GravityCompat.START : Gravity.CENTER;
        } else {
            // The mapping turns each enum ordinal into case 1, 2 or 3; a slot left at 0 goes to
            // default.
            switch (WhenMappings.$EnumSwitchMapping$0[alignment.ordinal()]) {
                case 1:
                    gravity = GravityCompat.START;
                    break;
                case 2:
                    gravity = GravityCompat.END;
                    break;
                case 3:
                    gravity = Gravity.CENTER;
                    break;
                default:
                    gravity = item instanceof Countable2 ? GravityCompat.START : Gravity.CENTER;
                    break;
            }
        }

        label.setGravity(gravity);
        // The listener captures the item for this row.
        itemListBinding.getRoot().setOnClickListener((v) -> {
            handleItemClick(this, item, v);
        });

        LinearLayout root = itemListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    public final View createEmptyView() {
        LinearLayout $this$inflate$iv = itemContainer;
        // Gets the empty-state binding through bindingOf with the EmptyItemInflater reference; its
        // root is a TextView.
        ItemEmptyBinding itemEmptyBinding = (ItemEmptyBinding) ViewBindingDelegate.bindingOf($this$inflate$iv, EmptyItemInflater.INSTANCE);

        TextView root = itemEmptyBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setOnItemSelected(@NonNull Function1<? super CharSequence, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemSelected = function1;
    }

    public final void setItems(@NonNull List<? extends CharSequence> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing first means each call replaces the rows instead of appending to them.
        this.itemContainer.removeAllViews();
        if (!items.isEmpty()) {
            Iterable $this$forEach$iv = items;
            Iterator iterator = $this$forEach$iv.iterator();

            while(iterator.hasNext()) {
                Object element$iv = iterator.next();
                CharSequence it = (CharSequence)element$iv;
                View view = createItemView(it);
                this.itemContainer.addView(view);
            }
        } else {
            this.itemContainer.addView(createEmptyView());
        }
    }

    public final View wrapInScrollView(LinearLayout $this$wrapInScrollView) {
        Context context = $this$wrapInScrollView.getContext();
        // The scroll view holds the container at full width and wrap-content height.
        NestedScrollView $this$wrapInScrollView_u24lambda_u245 = new NestedScrollView(context);
        $this$wrapInScrollView_u24lambda_u245.addView($this$wrapInScrollView, new ViewGroup.LayoutParams(-1, -2));
        return $this$wrapInScrollView_u24lambda_u245;
    }

    // Kotlin default-arguments constructor: withScroll defaults to false.
    public ListBottomSheetDialog(Context context, boolean withScroll, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 in mask marks withScroll as omitted.
        this(context, (mask & 2) != 0 ? false : withScroll);
    }


    public ListBottomSheetDialog(@NonNull Context context) {
        this(context, false);
    }
    /**
     * The callback runs before dismiss, so it still sees the dialog as showing.
     */
    public static final void handleItemClick(ListBottomSheetDialog $this, CharSequence $item, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        $this.onItemSelected.invoke($item);
        $this.dismiss();
    }

    // Maps Alignment constants to the cases of the gravity switch.
    public static final class WhenMappings {
        /**
         * Indexed by Alignment ordinal; slots that are never set stay 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[Alignment.values().length];
            try {
                // Each NoSuchFieldError catch lets a constant that is absent at run time leave its
                // slot 0 instead of failing class initialization.
                mapping[Alignment.Start.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Alignment.End.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Alignment.Center.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }

}

/*
 * RecyclerView row holder that renders a FieldBuilder as one text label. bind reads optional
 * traits by checking which extra interfaces the item implements. Each missing trait falls back to
 * a default: start gravity, the text_size_14 dimension, no icon, btb_blackText colour and bold
 * text. Clicks go through a replaceable handler that starts as NoOpClickHandler and is swapped by
 * setClickHandler. Only items whose EnabledItem key is non-blank report an ItemClickEvent to that
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.BtbItemFieldBinding;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import org.jetbrains.annotations.NotNull;
import unnamed.ImageFactory.TintedImage;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nLabelHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LabelHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/LabelHolder\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n86#2,2:82\n86#2,2:84\n86#2,2:87\n86#2,2:89\n86#2,2:91\n86#2,2:93\n86#2,2:95\n1#3:86\n*S KotlinDebug\n*F\n+ 1 LabelHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/LabelHolder\n*L\n42#1:82,2\n47#1:84,2\n54#1:87,2\n56#1:89,2\n60#1:91,2\n65#1:93,2\n68#1:95,2\n*E\n"})
public final class LabelHolder extends RecyclerView.ViewHolder implements BindableHolder<FieldBuilder>, ItemBinder {
    @NotNull
    public final BtbItemFieldBinding binding;
    // Read at click time through getClickHandler, so a handler set after bind still receives the
    // clicks.
    @NotNull
    public Function1<? super ClickEvent, Unit> itemClickListener;

    // Default-argument constructor. When bit 2 is set in mask, binding was omitted and is inflated
    // from parent through ViewBindingDelegate.bindingOf with BindingInflater.INSTANCE. Otherwise
    // the given binding is used. marker is ignored.
    public LabelHolder(ViewGroup parent, BtbItemFieldBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent, (mask & 2) != 0 ? (BtbItemFieldBinding) ViewBindingDelegate.bindingOf(parent, BindingInflater.INSTANCE) : binding);
    }

    // Looks up the current handler when the click happens and sends it an ItemClickEvent for the
    // item. The null, 2, null arguments leave the event's second value at its default.
    public static final void onItemClicked(LabelHolder this$0, FieldBuilder item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.getClickHandler().invoke(new ItemClickEvent(item, null, 2, null));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void bind(@NotNull FieldBuilder item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ResourceProvider.Companion companion = ResourceProvider.INSTANCE;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Used below to turn the resolved colour resource id into a colour.
        ResourceProvider resourceProvider = companion.requireFromView(itemView);
        this.binding.label.setText(item.getName());
        LinearLayout root = this.binding.getRoot();
        // Each trait is read through a safe cast. An item that does not implement the interface
        // yields null and takes the default branch.
        AlignedItem alignedItem = (AlignedItem) (item instanceof AlignedItem ? item : null);
        Alignment alignment = alignedItem != null ? alignedItem.getAlignment() : null;
        int gravity;
        // No AlignedItem or a null alignment gives START. Center and End map to their Gravity
        // constants, and any other value falls back to START.
        if (alignment == null) {
            gravity = Gravity.START;
        } else {
            switch (alignment) {
                case Center:
                    gravity = Gravity.CENTER;
                    break;
                case End:
                    gravity = Gravity.END;
                    break;
                default:
                    gravity = Gravity.START;
                    break;
            }
        }
        root.setGravity(gravity);
        TextSizeItem textSizeItem = (TextSizeItem) (item instanceof TextSizeItem ? item : null);
        int textSizeRes;
        if (textSizeItem != null) {
            Integer valueOf = textSizeItem.getTextSizeRes();
            // A text size resource of 0 counts as unset and is replaced by text_size_14.
            if (valueOf.intValue() == 0) {
                valueOf = null;
            }
            textSizeRes = valueOf != null ? valueOf : com.dradenix.billtobox.R.dimen.text_size_14;
        } else {
            textSizeRes = com.dradenix.billtobox.R.dimen.text_size_14;
        }
        // Pixels match getDimension, since it already returns pixels.
        this.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.itemView.getResources().getDimension(textSizeRes));
        IconItem iconItem = (IconItem) (item instanceof IconItem ? item : null);
        Image2 leftImage = iconItem != null ? iconItem.getImage() : null;
        Countable2 drawableImage = (Countable2) (leftImage instanceof Countable2 ? leftImage : null);
        // Only a Countable2 image supplies a drawable id. Any other or absent image passes 0,
        // which removes the start drawable from a recycled row.
        this.binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableImage != null ? drawableImage.getCount2() : 0, 0, 0, 0);
        ColorItem colorImage = (ColorItem) (leftImage instanceof ColorItem ? leftImage : null);
        Integer tintRes;
        // The tint comes from the image's own colour if it is a ColorItem, otherwise from a
        // TintedImage's tint resource, and otherwise it is null.
        if (colorImage != null) {
            tintRes = colorImage.getColor();
        } else {
            TintedImage tintedImage = (TintedImage) (leftImage instanceof TintedImage ? leftImage : null);
            if (tintedImage == null) {
                tintRes = null;
            } else {
                tintRes = tintedImage.getTintRes();
            }
        }
        this.binding.label.setDrawablesTintId(tintRes);
        AppTextView textView = this.binding.label;
        ColorItem textColorItem = (ColorItem) (item instanceof ColorItem ? item : null);
        int textColorRes;
        if (textColorItem != null) {
            Integer valueOf = textColorItem.getColor();
            // A colour of 0 counts as unset and falls back to btb_blackText, like the text size
            // rule above.
            if (valueOf.intValue() == 0) {
                valueOf = null;
            }
            textColorRes = valueOf != null ? valueOf : com.dradenix.billtobox.R.color.btb_blackText;
        } else {
            textColorRes = com.dradenix.billtobox.R.color.btb_blackText;
        }
        textView.setTextColor(resourceProvider.getColor(textColorRes));
        AppTextView textView2 = this.binding.label;
        FontItem fontItem = (FontItem) (item instanceof FontItem ? item : null);
        // text is bold unless the item explicitly says otherwise
        boolean regularText = fontItem != null && !fontItem.isBold();
        // Normal and bold are both derived from the label's current typeface.
        textView2.setTypeface(regularText ? Typeface.create(this.binding.label.getTypeface(), Typeface.NORMAL)
                : Typeface.create(this.binding.label.getTypeface(), Typeface.BOLD));
        LinearLayout root2 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        ViewTagger.tag(root2, item);
        // The listener is set or cleared on every bind because holders are recycled. Without the
        // null branch, a reused row would still report the previous item's click.
        if (item instanceof EnabledItem && !kotlin.text.StringsKt.isBlank(((EnabledItem) item).getKey())) {
            this.itemView.setOnClickListener(
                view -> onItemClicked(this, item, view)
            );
        } else {
            this.itemView.setOnClickListener(null);
        }
    }

    @NotNull
    public final BtbItemFieldBinding getBinding() {
        return binding;
    }

    @Override
    public void setClickHandler(@NotNull Function1<? super ClickEvent, Unit> function1) {
        // Rejects null, so getClickHandler never returns null.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        itemClickListener = function1;
    }

    @Override
    @NotNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        return (Function1<ClickEvent, Unit>) itemClickListener;
    }

    // Starts with NoOpClickHandler, so clicks before setClickHandler are accepted and ignored.
    public LabelHolder(@NotNull ViewGroup parent, @NotNull BtbItemFieldBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.itemClickListener = NoOpClickHandler.INSTANCE;
    }
}

/*
 * List-item holder that adds delivery-note-number and item-number fields to the base invoice line
 * row. The constructor inflates the row through InflaterReference, looks up the two edit fields
 * and their labels, and attaches watchers that write each edit back into the bound item's matching
 * field when that field is an AmountField. bind fills a field only when its value reports itself
 * visible. It then subscribes a callback that shows or hides the two labels from those flags and
 * from the item's own visibility.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.billtobox.v2.presentation.widget.AppEditText;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension("SMAP\nInvoiceLineHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InvoiceLineHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/InvoiceLineWithDeliveryInfoHolder\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,288:1\n65#2,16:289\n93#2,3:305\n65#2,16:308\n93#2,3:324\n86#3,2:327\n86#3,2:329\n86#3,2:331\n*S KotlinDebug\n*F\n+ 1 InvoiceLineHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/InvoiceLineWithDeliveryInfoHolder\n*L\n49#1:289,16\n49#1:305,3\n53#1:308,16\n53#1:324,3\n67#1:327,2\n68#1:329,2\n73#1:331,2\n*E\n")
public final class InvoiceLineHolder2 extends InvoiceLineHolder {

    @NotNull
    public final AppEditText deliveryNoteEdit;

    @NotNull
    public final AppEditText itemNumberEdit;

    @NotNull
    public final View deliveryNoteLabel;

    @NotNull
    public final View itemNumberLabel;

    public InvoiceLineHolder2(@NotNull ViewGroup parent) {
        // Inflates the row binding for this parent and hands its root to the base holder; the
        // lookups below search that itemView.
        super(BindingInflater.inflate(parent, InflaterReference.INSTANCE).getRoot());
        View deliveryNoteEditView = this.itemView.findViewById(R.id.edtDeliveryNoteNumber);
        // findViewById gives null when the id is missing from the inflated layout, and this check
        // then throws while the holder is built instead of later on first use.
        Intrinsics.checkNotNullExpressionValue(deliveryNoteEditView, "findViewById(...)");
        this.deliveryNoteEdit = (AppEditText) deliveryNoteEditView;
        View itemNumberEditView = this.itemView.findViewById(R.id.edtItemNumber);
        Intrinsics.checkNotNullExpressionValue(itemNumberEditView, "findViewById(...)");
        this.itemNumberEdit = (AppEditText) itemNumberEditView;
        View deliveryNoteLabelView = this.itemView.findViewById(R.id.lDeliveryNoteNumber);
        Intrinsics.checkNotNullExpressionValue(deliveryNoteLabelView, "findViewById(...)");
        this.deliveryNoteLabel = deliveryNoteLabelView;
        View itemNumberLabelView = this.itemView.findViewById(R.id.lItemNumber);
        Intrinsics.checkNotNullExpressionValue(itemNumberLabelView, "findViewById(...)");
        this.itemNumberLabel = itemNumberLabelView;
        this.deliveryNoteEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher

            public void afterTextChanged(@MaybeNull Editable editable) {
                // Reads whichever item is bound when the text changes, so the watcher follows
                // rebinds. Lines that are not InvoiceLineWithDeliveryInfo, or whose field is not
                // an AmountField, ignore the edit.
                InvoiceLine item = InvoiceLineHolder2.this.getItem();
                InvoiceLineWithDeliveryInfo line = item instanceof InvoiceLineWithDeliveryInfo
                        ? (InvoiceLineWithDeliveryInfo) item : null;
                CharSequence deliveryNoteNumber = line != null
                        ? line.getDeliveryNoteNumber()
                        : null;
                AmountField amountField = deliveryNoteNumber instanceof AmountField
                        ? (AmountField) deliveryNoteNumber : null;
                if (amountField != null) {
                    // Mask 2 makes the second parameter take its default, so the false given here
                    // is not used. A null Editable passes null text.
                    AmountField.DefaultImpls.updateDefaults$default(amountField,
                            editable != null ? editable.toString() : null, false, 2, null);
                }
            }

            @Override // android.text.TextWatcher

            public void beforeTextChanged(@MaybeNull CharSequence charSequence, int start, int count,
            int after) {
            }

            @Override // android.text.TextWatcher

            public void onTextChanged(@MaybeNull CharSequence s, int start, int before, int count) {
            }
        });
        this.itemNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher

            public void afterTextChanged(@MaybeNull Editable editable) {
                // Same write-back as the delivery note watcher, applied to the item number field.
                InvoiceLine item = InvoiceLineHolder2.this.getItem();
                InvoiceLineWithDeliveryInfo line = item instanceof InvoiceLineWithDeliveryInfo
                        ? (InvoiceLineWithDeliveryInfo) item : null;
                CharSequence itemNumber = line != null ? line.getItemNumber() : null;
                AmountField amountField = itemNumber instanceof AmountField
                        ? (AmountField) itemNumber : null;
                if (amountField != null) {
                    AmountField.DefaultImpls.updateDefaults$default(amountField,
                            editable != null ? editable.toString() : null, false, 2, null);
                }
            }

            @Override // android.text.TextWatcher

            public void beforeTextChanged(@MaybeNull CharSequence charSequence, int start, int count,
            int after) {
            }

            @Override // android.text.TextWatcher

            public void onTextChanged(@MaybeNull CharSequence s, int start, int before, int count) {
            }
        });
        // One listener instance serves both edit fields.
        EditorActionListener editorActionListener = new EditorActionListener();
        this.deliveryNoteEdit.setOnEditorActionListener(editorActionListener);
        this.itemNumberEdit.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Static accessors that the label callback built in bind reads.
     */
    public static final View deliveryNoteLabelOf(InvoiceLineHolder2 holder) {
        return holder.deliveryNoteLabel;
    }

    public static final View itemNumberLabelOf(InvoiceLineHolder2 holder) {
        return holder.itemNumberLabel;
    }

    /**
     * Runs the base bind first, then casts to InvoiceLineWithDeliveryInfo, so any other
     * InvoiceLine subtype throws ClassCastException here.
     */
    @Override
    public void bind(@NotNull InvoiceLine item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        final InvoiceLineWithDeliveryInfo invoiceLineWithDeliveryInfo = (InvoiceLineWithDeliveryInfo) item;
        CharSequence itemNumber = invoiceLineWithDeliveryInfo.getItemNumber();
        VisibilitySource visibilitySource = itemNumber instanceof VisibilitySource
                ? (VisibilitySource) itemNumber : null;
        // A value that is not a VisibilitySource counts as hidden, so its edit is not written and
        // its label is set to gone.
        final boolean itemNumberVisible = visibilitySource != null && visibilitySource.isVisible();
        CharSequence deliveryNoteNumber = invoiceLineWithDeliveryInfo.getDeliveryNoteNumber();
        VisibilitySource deliveryNoteNumberVisibilitySource = deliveryNoteNumber instanceof VisibilitySource
                ? (VisibilitySource) deliveryNoteNumber : null;
        final boolean deliveryNoteVisible = deliveryNoteNumberVisibilitySource != null
                && deliveryNoteNumberVisibilitySource.isVisible();
        // Only visible fields are written, so a hidden field keeps whatever text the recycled row
        // last held.
        if (itemNumberVisible) {
            setTextIfChanged(this.itemNumberEdit, invoiceLineWithDeliveryInfo.getItemNumber());
        }
        if (deliveryNoteVisible) {
            setTextIfChanged(this.deliveryNoteEdit, invoiceLineWithDeliveryInfo.getDeliveryNoteNumber());
        }
        // An item that is not Subscribable passes null to subscribeTo.
        Subscribable subscribable = item instanceof Subscribable ? (Subscribable) item : null;

        // Shows each label only while its field is visible and the line itself is visible.
        @SourceDebugExtension("SMAP\nInvoiceLineHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InvoiceLineHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/InvoiceLineWithDeliveryInfoHolder$bind$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,288:1\n256#2,2:289\n256#2,2:291\n*S KotlinDebug\n*F\n+ 1 InvoiceLineHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/InvoiceLineWithDeliveryInfoHolder$bind$1\n*L\n74#1:289,2\n75#1:291,2\n*E\n")
        final class LabelVisibilityUpdate extends Lambda implements Callback0 {
            public LabelVisibilityUpdate() {
                super(0);
            }

            /**
             * 0 and 8 are View.VISIBLE and View.GONE. The two field flags stay fixed for this
             * bind, while item.isVisible() is read again on every call. For example, with the item
             * number visible, its label shows until the item turns invisible, and the next call
             * then hides it.
             */
            public final void update() {
                itemNumberLabelOf(InvoiceLineHolder2.this).setVisibility(
                        (itemNumberVisible && item.isVisible()) ? 0 : 8);
                deliveryNoteLabelOf(InvoiceLineHolder2.this).setVisibility(
                        (deliveryNoteVisible && item.isVisible()) ? 0 : 8);
            }

            /**
             * Adapts update to the Kotlin zero-argument function shape that Callback0 expects,
             * returning Unit.
             */
            @Override
            public Object invoke() {
                update();
                return Unit.INSTANCE;
            }
        }
        subscribeTo(subscribable, new LabelVisibilityUpdate());
    }
}

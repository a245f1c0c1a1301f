/*
 * Dialog that asks for a non-blank reason before saving changes. The constructor inflates the
 * binding through InflateFunction, wires Cancel to cancel the dialog, and watches the reason field
 * to toggle Save. showWithSaveAction installs the callback that receives the reason, then shows
 * the dialog. A Save click with a blank reason only marks the field as activated.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import com.dradenix.billtobox.databinding.DialogSaveChangesBinding;

@SourceDebugExtension("SMAP\nSaveChangesDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SaveChangesDialog.kt\ncom/dradenix/billtobox/v2/presentation/widget/dialog/SaveChangesDialog\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,39:1\n65#2,16:40\n93#2,3:56\n*S KotlinDebug\n*F\n+ 1 SaveChangesDialog.kt\ncom/dradenix/billtobox/v2/presentation/widget/dialog/SaveChangesDialog\n*L\n15#1:40,16\n15#1:56,3\n*E\n")
public final class SaveChangesDialog extends BaseDialog {

    @NonNull
    public final DialogSaveChangesBinding binding;

    public SaveChangesDialog(@NonNull Context context) {
        super(context);

        binding = (DialogSaveChangesBinding) DialogViewBinding.viewBinding(
                this,
                InflateFunction.INSTANCE
        );

        final SaveChangesDialog dialog = this;

        this.binding.btnCancel.setOnClickListener(view -> onCancelClick(dialog, view));


        final TextView reasonView = this.binding.edtReason;
        Intrinsics.checkNotNullExpressionValue(reasonView, "edtReason");
        reasonView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // Null or whitespace-only text counts as empty, and setEnabled is called only when
                // the enabled state actually changes.
                boolean newState = !(s == null || StringsKt.isBlank(s));
                if (newState != SaveChangesDialog.getBinding(SaveChangesDialog.this).btnSave.isEnabled()) {
                    SaveChangesDialog.getBinding(SaveChangesDialog.this).btnSave.setEnabled(newState);
                }

            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    public static final void onCancelClick(SaveChangesDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
    }

    /**
     * Static accessor that the TextWatcher above uses to read the binding.
     */
    public static final DialogSaveChangesBinding getBinding(SaveChangesDialog dialog) {
        return dialog.binding;
    }

    public static final void onSaveClick(SaveChangesDialog dialog, Function1 function, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(function, "$function");
        // The reason is read when Save is clicked. A blank reason sets the field activated and
        // keeps the dialog open without calling the callback; otherwise the callback runs before
        // the dialog is dismissed.
        String reason = dialog.binding.edtReason.getText().toString();
        if (StringsKt.isBlank(reason)) {
            dialog.binding.edtReason.setActivated(true);
        } else {
            function.invoke(reason);
            dialog.dismiss();
        }

    }

    public final void showWithSaveAction(@NonNull Function1<? super CharSequence, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // Save starts enabled whatever the current text, so a click on an empty field reaches the
        // blank check in onSaveClick. Typing and then clearing the text disables it through the
        // watcher.
        this.binding.btnSave.setEnabled(true);

        final SaveChangesDialog dialog = this;
        // Each call replaces the previous click listener, so only the latest callback receives the
        // reason.
        this.binding.btnSave.setOnClickListener(view -> onSaveClick(dialog, function, view));

        super.show();
    }


    /**
     * Function object of arity 1 that wraps DialogSaveChangesBinding.inflate(LayoutInflater),
     * shared through INSTANCE.
     */
    public static final class InflateFunction extends FunctionReferenceImpl implements Function1 {


        public static final InflateFunction INSTANCE = new InflateFunction();

        public InflateFunction() {
            super(1, DialogSaveChangesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/DialogSaveChangesBinding;", 0);
        }

        @NonNull
        public final DialogSaveChangesBinding invoke(@NonNull LayoutInflater inflater) {
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return DialogSaveChangesBinding.inflate(inflater);
        }

        @Override
        public Object invoke(Object p1) {
            // Untyped entry point; the argument must be a LayoutInflater, or the cast throws
            // ClassCastException.
            return invoke((LayoutInflater) p1);
        }
    }
}

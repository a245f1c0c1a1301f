/*
 * Shows a read-only title and value, filled from a ReadOnlyFieldModel or from plain strings.
 * populate inflates the layout into this view, first dropping any earlier readonly and dropdown
 * children, and keeps the value TextView. Most other methods act on what populate created and do
 * nothing, or return an empty string, before it has run.
 */
package com.dradenix.billtobox.customViews;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;

import unnamed.ReadOnlyFieldModel;

public class ReadOnlyField extends LinearLayout {

    public View rootView;
    public @Nullable TextView valueView;

    public ReadOnlyField(Context context) {
        super(context);
    }

    public ReadOnlyField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Context context, @Nullable ReadOnlyFieldModel readOnlyFieldModel) {
        // A null title or value shows as an empty string, and a null model leaves the view as it
        // was.
        if (null != readOnlyFieldModel) {
            populate(
                    context,
                    readOnlyFieldModel.getTitle() != null ? readOnlyFieldModel.getTitle() : "",
                    readOnlyFieldModel.getValue() != null ? readOnlyFieldModel.getValue() : ""
            );
        }

        setVisibility(readOnlyFieldModel);
    }

    public void populate(Context context, String titleText, String value) {
        // Removes earlier children by id so repeated populate calls don't stack copies of the
        // layout.
        if (rootView != null) {
            ((ViewGroup) rootView).removeView(rootView.findViewById(R.id.readonly_field));
            ((ViewGroup) rootView).removeView(rootView.findViewById(R.id.dropdown_field));
        }
        // inflate with this as the root attaches the layout and returns this view, so rootView is
        // the field itself.
        rootView = inflate(context, R.layout.btb_read_only_field, this);
        TextView title = rootView.findViewById(R.id.titleTextView);
        valueView = rootView.findViewById(R.id.valueTextView);
        title.setText(titleText);
        valueView.setText(value);
    }

    public void setContentVisible(boolean visible) {
        // Since rootView is this view, this hides the whole field. It needs populate to have run
        // first.
        rootView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFieldPadding(int left, int top, int right, int bottom) {
        if (null != rootView) {
            View view = rootView.findViewById(R.id.readonly_field);
            if (null != view) {
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    public @Nullable
    TextView getNotEditableValue() {
        return valueView;
    }

    public String getValueAsString() {
        // Returns "" when nothing has been populated yet.
        return (null != valueView && valueView.getText() != null) ? valueView.getText().toString() : "";
    }

    @CallSuper
    public void setTitleDescription(String description) {
        if ((rootView != null)) {
            View title = rootView.findViewById(R.id.titleTextView);
            if (null != title) {
                title.setContentDescription(description);
            }
        }
    }

    public void setVisibility(@Nullable ReadOnlyFieldModel readOnlyFieldModel) {
        // Applied only after populate; before that the model's visibility is ignored.
        if ((null != readOnlyFieldModel) && (null != rootView)) {
            rootView.setVisibility(readOnlyFieldModel.isVisible() ? VISIBLE : GONE);
        }
    }
}

/*
 * Manages a vertical list of IBANBICSingleField rows for bank accounts, always followed by an
 * IBANBICAddNew button, and turns them into IbanAttributes for export. initialize must be called
 * first: it inflates the layout and creates row 0 and the button. rebuild repeats that after
 * setIsRib changes the account kind, and populate fills rows from saved Iban records, adding rows
 * through addIbanField. Removed or blank rows have their ids kept in removedIds, so
 * collectIbanAttributes can mark the matching previous records as destroyed. A row whose default
 * radio is checked is never removed.
 */
package com.dradenix.billtobox.customViews;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.company.Iban;
import com.dradenix.billtobox.models.documents.documentDetails.IbanAttributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.KeyboardUtils;
import unnamed.ResourceProvider;

/**
 * Handles displaying multiple {@link IBANBICSingleField} elements. Handles adding new IBANBICSingleField for different IBAN(s)
 * If there was a previously exported input these will also be added here
 */

public class IBANBICMultipleField extends LinearLayout {

    public View rootView;
    public ArrayList<IBANBICSingleField> fields;
    public IBANBICAddNew addNewButton;
    public Activity activity;
    public boolean showDefaultRadio;
    public boolean showKeyboard = true;
    /**
     * Preselected account value, compared against row IBAN values and record component6 to decide
     * where delete buttons show. It stays empty until populate sets it.
     */
    public String selectedIban = "";
    /**
     * Ids of rows removed or left blank, gathered until export. Being a set, an id added twice
     * counts once.
     */
    public Set<Integer> removedIds = new HashSet<>();

    public OnFieldsChangedListener listener;
    public LinearLayout fieldsLayout;
    public TextView titleView;

    /**
     * Switches the title, the row setup and the add button between IBAN and RIB modes. It is read
     * by initialize, rebuild, addIbanField and collectRemovedIds.
     */
    public boolean isRib;

    public IBANBICMultipleField(Context context) {
        super(context);
    }

    public IBANBICMultipleField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as initialize, with the keyboard opened whenever a blank row is added.
     */
    public void init(Activity activity, boolean showDefaultRadio) {
        initialize(activity, showDefaultRadio, true);
    }

    public void initialize(Activity activity, boolean showDefaultRadio, boolean showKeyboard) {
        this.activity = activity;
        this.showDefaultRadio = showDefaultRadio;
        this.showKeyboard = showKeyboard;

        // inflate attaches the layout to this view, and the fields container and title are then
        // looked up inside it.
        rootView = inflate(activity, R.layout.btb_iban_bic_multiple_field, this);
        fieldsLayout = rootView.findViewById(R.id.mainLinearLayout);
        titleView = rootView.findViewById(R.id.bankAccountsTextView);

        if (isRib) {
            titleView.setText(R.string.select_default_account_for_supplier);
        } else {
            titleView.setText(R.string.select_default_iban_for_supplier);
        }

        fields = new ArrayList<IBANBICSingleField>();
        IBANBICSingleField field = new IBANBICSingleField(activity);
        field.setupViews(activity, false, isRib);
        field.setIndex(0);

        field.getDeleteImageView().setOnClickListener(v -> {
            onInitialFieldDeleteClicked(field, v);
        });

        field.setOnIBANTextChangeListener(text -> onInitialTextChanged(text));

        // With radios shown, row 0 starts checked so a default always exists. Without radios, the
        // radio and the title are both hidden.
        if (showDefaultRadio) {
            field.getSetDefaultRadioButton().setChecked(true);
            field.getSetDefaultRadioButton().setOnClickListener(this::onDefaultSelected);
        } else {
            hideDefaultRadio(field);
        }

        fields.add(field);
        fieldsLayout.addView(field);

        //must always be the last element
        addAddNewButton();
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void setListener(OnFieldsChangedListener listener) {
        this.listener = listener;
    }

    /**
     * rebuild uses titleView and fieldsLayout, so this must run after initialize. It discards
     * every current row and what was typed in it.
     */
    public void setIsRib(boolean isRib) {
        this.isRib = isRib;
        rebuild();
    }

    public ArrayList<IBANBICSingleField> getIBANBICFields() {
        return fields;
    }

    public ArrayList<IbanAttributes> getIbanAttributesValues() {
        ArrayList<IbanAttributes> iban = new ArrayList<>();
        for (IBANBICSingleField field : fields) {
            iban.add(field.getValues());
        }
        return iban;
    }

    /**
     * canDelete is false only when a record's component6 equals ibanId, so the preselected account
     * gets no delete button; ibanId must not be null, since equals is called on it. Record 0 fills
     * the last existing row, which right after initialize or rebuild is row 0; later records get
     * new rows. For example, three records and one row: record 0 binds row 0, and records 1 and 2
     * add rows 1 and 2.
     */
    public void populate(List<Iban> ibans, String ibanId) {
        selectedIban = ibanId;
        for (int i = 0; i < ibans.size(); i++) {
            boolean canDelete = !ibanId.equals(ibans.get(i).component6());
            //bind first iban to initial field
            if (i == 0 && fields.size() > 0) {
                fields.get(fields.size() - 1).bindIban(ibans.get(i), canDelete);
            } else {
                addIbanField(ibans.get(i));
            }
        }
    }

    public final void addAddNewButton() {
        addNewButton = new IBANBICAddNew(activity);
        addNewButton.setIsRib(isRib);
        addNewButton.setOnClickListener(this::onAddNewClicked);
        addNewButton.setTitleDescription("add_iban_bic");
        fieldsLayout.addView(addNewButton);
    }

    public final void addIbanField(@Nullable Iban iban) {
        // Once a second row exists, row 0 shows its delete button unless it holds the preselected
        // value; an empty row 0 always gets one.
        if (!selectedIban.equals(fields.get(0).getIbanValue()) || TextUtils.isEmpty(fields.get(0).getIbanValue())) {
            //only enable delete for first if it is not pre selected
            fields.get(0).getDeleteImageView().setVisibility(VISIBLE);
        }

        //remove "add iban" from layout
        ViewManager mgr = (ViewManager) addNewButton.getParent();
        // The add button comes off here and is re-added at the end, so it stays the layout's last
        // child.
        mgr.removeView(addNewButton);

        //new field
        IBANBICSingleField field = new IBANBICSingleField(activity);
        field.setupViews(activity, true, isRib);
        // The index is the row's position at creation and is not renumbered when rows are removed
        // later.
        field.setIndex(fields.size());

        field.getDeleteImageView().setOnClickListener(v -> {
            onAddedFieldDeleteClicked(field, v);
        });

        if (null != iban) {
            // Delete is allowed unless this record is the preselected account.
            field.bindIban(iban, !selectedIban.equals(iban.component6()));
        }

        // New rows start unchecked; only row 0 starts checked.
        if (showDefaultRadio) {
            field.getSetDefaultRadioButton().setOnClickListener(this::onDefaultSelected);
        } else {
            hideDefaultRadio(field);
        }

        // The keyboard opens only for a blank row the user adds, never for rows filled from
        // records.
        if (null == iban && showKeyboard) {
            KeyboardUtils.showKeyboard(activity, field.getIbanEditText());
        }

        field.setOnIBANTextChangeListener(text -> onAddedTextChanged(text));
        fieldsLayout.addView(field);
        fields.add(field);
        // Recolors all delete buttons so the new row's button gets the right tint.
        updateDeleteColors();

        //add "add iban again"
        addAddNewButton();
    }

    public final void hideDefaultRadio(IBANBICSingleField field) {
        field.getSetDefaultRadioButton().setVisibility(GONE);
        titleView.setVisibility(GONE);
    }

    /**
     * Removes a field from view and remembers its id, so that it can be marked as destroyed on export.
     */
    public final void removeField(IBANBICSingleField field) {
        //make sure the pre selected iban is not deleted
        if (field.getSetDefaultRadioButton().isChecked()) {
            return;
        }

        // A lone row is never removed, and its delete button is hidden below. The listener is
        // called only after the list has changed, so it sees the new row count.
        if (fields.size() > 1) {
            ViewManager mgr = (ViewManager) field.getParent();
            mgr.removeView(field);
            fields.remove(field);
            // Recorded so the saved record behind this row can be marked destroyed on export.
            removedIds.add(field.getIbanId());
            if (listener != null) {
                listener.onFieldsChanged();
            }
        }

        if (fields.size() == 1) {
            //the last remaining field cannot be deleted
            fields.get(0).getDeleteImageView().setVisibility(GONE);
        }
    }

    private Unit onInitialTextChanged(String text) {
        if (listener != null) {
            listener.onFieldsChanged();
        }
        return null;
    }

    private void onInitialFieldDeleteClicked(IBANBICSingleField field, View v) {
        removeField(field);
    }

    private void onAddNewClicked(View v) {
        addIbanField(null);
    }

    /**
     * Unchecks every other row's radio, leaving the tapped one checked, then recolors so the new
     * default's delete button is grayed.
     */
    public final void onDefaultSelected(View v) {
        for (IBANBICSingleField field : fields) {
            if (v != field.getSetDefaultRadioButton()) {
                field.getSetDefaultRadioButton().setChecked(false);
            }
        }

        updateDeleteColors();
    }

    private void onAddedFieldDeleteClicked(IBANBICSingleField field, View v) {
        removeField(field);
    }

    private void onResetFieldDeleteClicked(IBANBICSingleField field, View v) {
        removeField(field);
    }

    private Unit onAddedTextChanged(String text) {
        if (listener != null) {
            listener.onFieldsChanged();
        }
        return null;
    }

    /**
     * Removes all rows and the add button and starts again with one empty row 0, as initialize
     * does. selectedIban, removedIds and the listener are kept.
     */
    public final void rebuild() {
        if (isRib) {
            titleView.setText(R.string.select_default_account_for_supplier);
        } else {
            titleView.setText(R.string.select_default_iban_for_supplier);
        }
        fields.clear();

        fieldsLayout.removeAllViews();

        //first existing field
        IBANBICSingleField field = new IBANBICSingleField(activity);
        field.setupViews(activity, false, isRib);
        field.setIndex(0);

        field.getDeleteImageView().setOnClickListener(v -> {
            onResetFieldDeleteClicked(field, v);
        });

        field.setOnIBANTextChangeListener(text -> onInitialTextChanged(text));

        if (showDefaultRadio) {
            field.getSetDefaultRadioButton().setChecked(true);
            field.getSetDefaultRadioButton().setOnClickListener(this::onDefaultSelected);
        } else {
            hideDefaultRadio(field);
        }

        fields.add(field);
        fieldsLayout.addView(field);

        //must always be the last element
        addAddNewButton();
    }

    public final void updateDeleteColors() {
        for (IBANBICSingleField field : fields) {
            //check which field is selected, and update
            if (field.getSetDefaultRadioButton().isChecked() && showDefaultRadio) {
                field.getDeleteImageView().setColorFilter(ContextCompat.getColor(activity, R.color.btb_gray_unchecked), PorterDuff.Mode.SRC_ATOP);
            } else {
                int primaryColor = ResourceProvider.requireInstance().getColor(R.color.btb_primary);
                field.getDeleteImageView().setColorFilter(primaryColor);
            }
        }
    }

    /**
     * Blank rows count as removed. In IBAN mode an empty IBAN adds the row's id to removedIds, and
     * in RIB mode an empty RIB number does.
     */
    public final void collectRemovedIds() {
        for (IBANBICSingleField field : fields) {
            IbanAttributes values = field.getValues();
            if (!isRib && TextUtils.isEmpty(values.getIban())) {
                removedIds.add(field.getIbanId());
            }
            if (isRib && TextUtils.isEmpty(values.getRibNumber())) {
                removedIds.add(field.getIbanId());
            }
        }
    }

    /**
     * When exporting we need to set "_destory" = true for elements that were save in the past as iban
     * elements, but where removed
     */
    public ArrayList<IbanAttributes> collectIbanAttributes(List<Iban> previousIbans) {
        // Values are read before collectRemovedIds, so blank rows stay in the list and are marked
        // destroyed below when they match a previous record.
        ArrayList<IbanAttributes> collectedIbans = getIbanAttributesValues();
        collectRemovedIds();
        if (removedIds.isEmpty()) {
            return collectedIbans;
        }

        // Example: previous records 5 and 7, with row 5 cleared and row 7 deleted. Entry 5 is in
        // the list, gets its old component6 written back and the destroy flag set. Entry 7 is
        // absent, so a new entry is built from record 7 and appended with the destroy flag.
        // Records not in removedIds are left as the rows report them.
        for (Iban iban : previousIbans) {

            if (removedIds.contains(iban.component1())) {
                //find exact same iban
                boolean found = false;
                for (int i = 0; i < collectedIbans.size(); i++) {
                    IbanAttributes ia = collectedIbans.get(i);
                    if (ia.getId() == iban.component1()) {
                        found = true;
                        //only set the iban value for export if it is empty
                        if (TextUtils.isEmpty(ia.getIban())) {
                            ia.setIban(iban.component6());
                        }
                        //mark as deleted
                        ia.setDestroy(true);
                        break;
                    }
                }
                //if iban was not found create it, but set as deleted
                if (!found) {
                    // A null component2 or component4 becomes 0 in the rebuilt entry.
                    IbanAttributes ib = new IbanAttributes(iban.component6(),
                            iban.component5(),
                            iban.component7(),
                            false,
                            iban.component1(),
                            null == iban.component2() ? 0 : iban.component2().intValue(),
                            null == iban.component4() ? 0 : iban.component4().intValue());
                    ib.setDestroy(true);
                    collectedIbans.add(ib);
                }
            }
        }

        return collectedIbans;
    }

    public interface OnFieldsChangedListener {
        /**
         * Called after a row is removed and whenever any row's IBAN text changes.
         */
        void onFieldsChanged();
    }
}

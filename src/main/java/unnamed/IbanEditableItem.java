/*
 * Turns a bank account model, or none, into a form row with IBAN and BIC texts, a primary flag and
 * a key, all fixed in the constructor. Validation is passed to a state the model may expose, and
 * the row reports success when there is none.
 */
package unnamed;

import com.dradenix.billtobox.data.company.Iban;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IbanEditableItem implements IbanItem, EnabledItem, PrimaryAware, Validatable {
    public final Iban ibanModel;

    @Nullable
    public final Object value;

    @NotNull
    public final CharSequence iban;

    @NotNull
    public final CharSequence bic;

    public final boolean editable;

    public final boolean primary;

    @NotNull
    public final String key;

    /**
     * The IBAN text comes from component6 of the model and the BIC from component5; a null model
     * gives two empty texts.
     */
    public IbanEditableItem(Iban iban, CompanySettingsFactory factory, boolean editable, String countryCode) {
        CharSequence bi;
        this.ibanModel = iban;
        this.value = iban;

        final CharSequenceFactory charSequenceFactory = CompanySettingsFactory.getCharSequenceFactory(factory);
        CharSequence createEditable = charSequenceFactory.createEditable(
                StandardExtKt.toStringOrEmpty(iban != null ? iban.component6() : null));
        // Only an Updatable IBAN text is told the country code, wrapped in a CountryCodeValue and
        // with notify left at its default; any other text gets no country.
        if (createEditable instanceof Updatable) {
            bi = createEditable;
        } else {
            bi = null;
        }

        Updatable updatable = (Updatable) bi;
        if (updatable != null) {
            Updatable.UpdatableDefaults.update$default(updatable, new CountryCodeValue(countryCode), false, 2, null);
        }

        this.iban = createEditable;

        this.bic = charSequenceFactory.createEditable(
                StandardExtKt.toStringOrEmpty(iban != null ? iban.component5() : null));
        this.editable = editable;

        // Primary only when component8 is Boolean.TRUE; a null or false flag, or a null model,
        // leaves it false.
        boolean primary = false;
        if (iban != null) {
            Boolean bool = iban.component8();
            primary = Boolean.TRUE.equals(bool);
        }
        this.primary = primary;
        // The key joins the IBAN key and the model's string form with "_"; a null model gives a
        // key ending in "_null", so two rows without a model share one key.
        this.key = FieldKeys.INSTANCE.getIbans() + "_" + iban;
    }


    @NotNull
    @Override
    public CharSequence getBic() {
        return this.bic;
    }

    @Override
    public boolean isEditable() {
        return this.editable;
    }

    @Override
    public boolean isPrimary() {
        return this.primary;
    }

    @NotNull
    @Override
    public String getKey() {
        return this.key;
    }

    @Nullable
    @Override
    public Object getRawValue() {
        return this.value;
    }

    @NotNull
    @Override
    public CharSequence getIban() {
        return this.iban;
    }

    /**
     * Runs the model's own validation only when the model is a ValidableSource with a non-null
     * state; otherwise the row passes.
     */
    @Override
    public boolean validate() {
        Validatable validatable;
        ValidableSource validableSource;
        if ((Object) this.ibanModel instanceof ValidableSource) {
            validableSource = (ValidableSource) (Object) this.ibanModel;
        } else {
            validableSource = null;
        }
        if (validableSource != null) {
            validatable = validableSource.getState();
        } else {
            validatable = null;
        }
        if (validatable != null) {
            return validatable.validate();
        }
        return true;
    }

    /**
     * Works like validate, but the state must also be a ValidationSource; getState is read twice,
     * once for the type check and once for the cast. Any missing link returns true.
     */
    @Override
    public boolean isValid() {
        ValidationSource validation;
        ValidableSource validableSource;
        if ((Object) this.ibanModel instanceof ValidableSource) {
            validableSource = (ValidableSource) (Object) this.ibanModel;
        } else {
            validableSource = null;
        }
        if (validableSource != null) {
            validation = validableSource.getState() instanceof ValidationSource ? (ValidationSource) validableSource.getState() : null;
        } else {
            validation = null;
        }
        ValidationSource validationSource = validation;
        if (validationSource != null) {
            return validationSource.isValid();
        }
        return true;
    }
}

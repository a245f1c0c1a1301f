/*
 * Represents one country choice in a radio-button list. It displays the country name while its
 * value is the language code, and it reports fixed unchecked and checked radio icons. The
 * CharSequence methods charAt, length and subSequence forward to the StringText default
 * implementations.
 */
package unnamed;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.domain.model.StringText;
import org.jetbrains.annotations.NotNull;

public final class CountryOption implements StringText, NumberField, IconOption {
    @NotNull
    public final String countryName;
    @NotNull
    public final String languageCode;
    public final int iconRes;
    public final int checkedIconRes;

    /**
     * Both icon ids are fixed here, so every option shows the same two radio images and only the
     * checked state picks between them.
     */
    public CountryOption(@NotNull String countryName, @NotNull String languageCode) {
        this.countryName = countryName;
        this.languageCode = languageCode;
        this.iconRes = R.drawable.ic_baseline_radio_button_unchecked_24;
        this.checkedIconRes = R.drawable.ic_baseline_radio_button_checked_24;
    }

    @Override
    public int getUncheckedIconRes() {
        return this.iconRes;
    }

    @Override
    public final char charAt(int i) {
        return get(i);
    }

    @Override
    public char get(int i) {
        return StringText.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return StringText.DefaultImpls.getLength(this);
    }

    /**
     * The value is the language code, not the shown country name, so a caller that reads the
     * selected option gets the code back.
     */
    @NotNull
    @Override
    public String getValue() {
        return this.languageCode;
    }

    @Override
    public int getCheckedIconRes() {
        return this.checkedIconRes;
    }

    @Override
    public final int length() {
        return getLength();
    }

    /** The option's label is the country name it shows. */
    @NotNull
    @Override
    public String getLabel() {
        return getText();
    }

    @NotNull
    public String getText() {
        return this.countryName;
    }

    @NotNull
    @Override
    public CharSequence subSequence(int i, int i1) {
        return StringText.DefaultImpls.subSequence(this, i, i1);
    }

    /**
     * toString returns the country name, so the option prints the same text it shows.
     */
    @NotNull
    @Override
    public String toString() {
        return getText();
    }

}

package unnamed;

/**
 * 
Represents a BIC Code (ISO 9362).<br>
LocalizedException will be thrown in the case of an illegal or inappropriate argument.
 *
 */
public final class BicCode {
    public final String value;

    /**
     * No validation here; only parse checks the value, so this constructor accepts any string.
     */
    public BicCode(final String value) {
        this.value = value;
    }

    /**
     * Parses a String to an instance
     *
     * @param bic the String to be parsed
     *
     * @return an instance
     *
     * @throws LocalizedException if bic is not a valid BIC
     */
    public static BicCode parse(final String bic) throws BicFormatException, LocalizedException {
        // Invalid input throws before any instance is created.
        BicUtil.validate(bic);
        return new BicCode(bic);
    }

    /**
     * Returns the instance formatted as specified by ISO 9362.
     *
     * @return this BIC Code formatted as specified by ISO 9362
     */
    public String getFormatted() {
        final String formattedForm = BicUtil.format(this.value);
        return formattedForm;
    }

    /**
     * Returns the optional part of the BIC Code.
     *
     * @return a String containing the optional part or null if not available
     */
    public String getOptionalPart() {
        String optionalPart;
        if (BicUtil.hasOptionalPart(this.value)) {
            optionalPart = BicUtil.getOptionalPart(this.value);
        } else {
            // null, not an empty string, means the BIC has no optional part.
            optionalPart = null;
        }
        return optionalPart;
    }

    /**
     * Returns the country of the BIC Code.
     *
     * @return the country of the BIC Code
     */
    public CountryCode getCountry() {
        final CountryCode country = CountryCode.getByCode(BicUtil.getCountryCode(this.value));
        return country;
    }

    /**
     * Returns a user-friendly representation of this instance.
     *
     * @return user-friendly representation
     */
    public String getDisplayForm() {
        final String displayForm = BicUtil.getDisplayForm(this.value);
        return displayForm;
    }

    @Override
    public boolean equals(final Object o) {
        // Case-sensitive comparison of the raw value, so two spellings of the same code are not
        // equal.
        return (o instanceof BicCode) 
        && this.value.equals(((BicCode)o).value);
    }

    @Override
    public int hashCode() {
        // Hashes the same raw value that equals compares.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Returns the raw value, not getFormatted.
        return this.value;
    }
}

package unnamed;

import java.io.Serializable;

/**
 * Base for modulus check digit routines: the checksum is the sum of the
 * weighted digit values modulo the modulus, and subclasses supply the
 * weighting through {@link #weight(int, int, int)}.
 **/
abstract public class CheckDigitCalculator implements IntSequence, Serializable {

    /**
     * Changing this breaks reading instances serialized with the current value.
     */
    public static final long serialVersionUID = 2948962251251528941L;

    public final int modulus;

    /**
     * Construct a calculator specifying the modulus for the calculations.
     *
     * @param modulus the modulus
     **/
    public CheckDigitCalculator(int modulus) {
        this.modulus = modulus;
    }

    /**
     * Sums the individual digits of the specified number.
     *
     * @param number the number
     * @return the sum of the digits, 0 for numbers that are not positive
     **/
    public static int sumOfDigits(int number) {
        int ret = 0;
        // Example: 16 gives 1 + 6 = 7; 0 and negative numbers give 0.
        while (number > 0) {
            ret += number % 10;
            number = number / 10;
        }
        return ret;
    }

    /**
     * @param inputCode the code without its check digit
     * @return the check digit as a `String`
     * @throws ScanException if the code is missing or invalid, or the computed value is out of bounds
     **/
    @Override
    public String computeCheckDigit(
            String inputCode) throws ScanException {
        if (inputCode == null || inputCode.length() == 0) {
            throw new ScanException("Code is missing");
        }

        int sum = computeChecksum(inputCode, false);
        // The sum is already below modulus, so with modulus 10 a sum of 7 gives 3, and a sum of 0
        // gives 0 rather than 10.
        int checkValue = (modulus - sum) % modulus;

        // A modulus above 10 can give values over 9, which formatCheckDigit rejects.
        return formatCheckDigit(checkValue);
    }

    /**
     * @param inputCode the code including its check digit
     * @return `true` if the checksum of the code is zero, `false` otherwise
     * or when the code is missing or invalid.
     */
    @Override
    public boolean isValid(
            String inputCode) {
        if (inputCode == null || inputCode.length() == 0) {
            return false;
        }

        try {
            // Any ScanException, including a zero sum, makes the code invalid.
            return computeChecksum(inputCode, true) == 0;
        } catch (ScanException e) {
            return false;
        }
    }

    /**
     * @param codeInput the code
     * @param validate  `true` if the code already ends with its check digit;
     *                  `false` counts positions from the right as if a check
     *                  digit followed the code
     * @return the weighted sum modulo the modulus
     * @throws ScanException if a character is invalid or the sum is zero.
     */
    public int computeChecksum(
            String codeInput,
            boolean validate) throws ScanException {
        int sum = 0;
        int iDigit;
        for (int i = 0; i < codeInput.length(); i = iDigit) {
            // Example for "123": validating gives factors 3, 2, 1; computing gives 4, 3, 2,
            // leaving 1 for the check digit to come.
            int len = codeInput.length() + (!validate ? 1 : 0);
            iDigit = i + 1;
            int factor = len - i;
            int value = digitValue(codeInput.charAt(i), iDigit, factor);
            sum += weight(value, iDigit, factor);
        }

        // Checked on the raw sum, so a code of only zeros is rejected.
        if (sum == 0) {
            throw new ScanException("Invalid code, sum is zero");
        }
        return sum % modulus;
    }

    /**
     * Gets the modulus.
     *
     * @return the Modulus value that this calculator is using.
     */
    public int getModulus() {
        return modulus;
    }

    /**
     * Returns the check digit String for this value.
     *
     * @param value the check digit value
     * @return the checkDigit String for the particular {@code value}
     * @throws ScanException if the provided value is not between 0 and 9.
     */
    public String formatCheckDigit(
            int value) throws ScanException {
        if (value < 0 || value > 9) {
            throw new ScanException("Invalid Check Digit Value =" + value);
        }
        return Integer.toString(value);
    }

    /**
     * Gets the numeric value of a digit character.
     *
     * @param character the character to convert
     * @param position  the 1-based position from the left, for the error message
     * @param countDown the 1-based position from the right
     * @return the numeric value of the character
     * @throws ScanException if the character is not a digit
     **/
    public int digitValue(
            char character,
            int position,
            int countDown) throws ScanException {

        // Character.isDigit also accepts non-ASCII digits, which getNumericValue maps to 0 to 9.
        if (Character.isDigit(character))
            return Character.getNumericValue(character);

        throw new ScanException("Invalid Character[" + position + "] = '" + character + "'");
    }

    /**
     * Gets the weighted value of a digit; the result is added to the checksum.
     *
     * @param digit     the digit value
     * @param position  the 1-based position from the left
     * @param countDown the 1-based position from the right
     * @return the weighted value of the digit
     * @throws ScanException if the digit cannot be weighted
     **/
    public abstract int weight(
            int digit,
            int position,
            int countDown) throws ScanException;

}

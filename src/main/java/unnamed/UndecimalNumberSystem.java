/*
 * Check-digit calculator with modulus 11, whose weight is the digit value times count.
 */
package unnamed;

/** Check digit scheme in which the value 10 is written as "X". */
public final class UndecimalNumberSystem extends CheckDigitCalculator {
  public static final long SERIAL_VERSION_UID = 8000855044504864964L;

  /** Shared instance. */
  public static final IntSequence INSTANCE = new UndecimalNumberSystem();

  public UndecimalNumberSystem() {
    // 11 is passed to the base calculator as its modulus.
    super(11);
  }

  @Override
  public String formatCheckDigit(int checkDigit) throws ScanException {
    // Digits 0 to 9 use the base formatting.
    return checkDigit == 10 ? "X" : super.formatCheckDigit(checkDigit);
  }

  @Override
  public int digitValue(char digit, int index, int count) throws ScanException {
    // 'X' reads as 10 only when count is 1; any other case goes to the base class.
    return count == 1 && digit == 'X' ? 10 : super.digitValue(digit, index, count);
  }

  @Override
  public int weight(int digitValue, int index, int count) {
    // Example: digit value 7 with count 3 gives weight 21, whatever the index.
    return digitValue * count;
  }
}

/*
 * Item with a currency code, display value, scale and minor-unit amount.
 */
package unnamed;

public interface MonetaryAmount extends Item2 {
    public String getCurrencyCode();

    public Text getValue();

    public int getScale();

    public long getAmountMinor();

}

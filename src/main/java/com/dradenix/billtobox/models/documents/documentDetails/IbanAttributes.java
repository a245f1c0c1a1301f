/*
 * Holds one bank-account entry for a supplier: IBAN, BIC, an optional RIB number, a default flag,
 * a destroy flag and the ids that tie it to a customer and an enterprise. The four constructors
 * fill different subsets of these, and whatever a constructor leaves out keeps Java's default:
 * null for ribNumber, 0 for the ids and false for destroy. SupplierPayload carries a list of these
 * objects.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

// model for storing the rib details of suppliers

public class IbanAttributes
{
    /**
     * Starts false in every constructor; only setDestroy changes it.
     */
    private boolean destroy;
    private String iban;
    private String bic;
    private boolean isDefault;
    private int id;
    private int customerId;
    private int enterpriseId;
    private String ribNumber;

    /**
     * isDefault is a Boolean here but is unboxed into a boolean field, so passing null throws
     * NullPointerException; the same holds for the other constructors that take a Boolean.
     */
    public IbanAttributes(String iban, String bic, Boolean isDefault)
    {
        this.iban = iban;
        this.bic = bic;
        this.isDefault = isDefault;
    }

    public String getBic()
    {
        return bic;
    }

    public int getCustomerId()
    {
        return customerId;
    }

    public int getEnterpriseId()
    {
        return enterpriseId;
    }

    public String getIban()
    {
        return iban;
    }

    public int getId()
    {
        return id;
    }

    public String getRibNumber()
    {
        return ribNumber;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public boolean isDestroy()
    {
        return destroy;
    }

    public void setBic(String bic)
    {
        this.bic = bic;
    }

    public void setCustomerId(int customerId)
    {
        this.customerId = customerId;
    }

    public void setDefault(boolean aDefault)
    {
        isDefault = aDefault;
    }

    public void setDestroy(boolean destroy)
    {
        this.destroy = destroy;
    }

    public void setEnterpriseId(int enterpriseId)
    {
        this.enterpriseId = enterpriseId;
    }

    public void setIban(String iban)
    {
        this.iban = iban;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setRibNumber(String ribNumber)
    {
        this.ribNumber = ribNumber;
    }

    public IbanAttributes(String iban, String bic, String ribNumber, boolean isDefault)
    {
        this.iban = iban;
        this.bic = bic;
        this.ribNumber = ribNumber;
        this.isDefault = isDefault;
    }

    /**
     * Sets the ids but leaves ribNumber null; the seven-argument constructor sets both.
     */
    public IbanAttributes(String iban, String bic, Boolean isDefault, int id, int customerId, int enterpriseId)
    {
        this.iban = iban;
        this.bic = bic;
        this.isDefault = isDefault;
        this.id = id;
        this.customerId = customerId;
        this.enterpriseId = enterpriseId;
    }

    public IbanAttributes(String iban, String bic, String ribNumber, Boolean isDefault, int id, int customerId, int enterpriseId)
    {
        this.iban = iban;
        this.bic = bic;
        this.ribNumber = ribNumber;
        this.isDefault = isDefault;
        this.id = id;
        this.customerId = customerId;
        this.enterpriseId = enterpriseId;
    }
}

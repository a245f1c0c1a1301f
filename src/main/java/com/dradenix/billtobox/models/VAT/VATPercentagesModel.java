/*
 * Gson model for a response whose items array deserializes into VatItem objects; items stays null
 * when the key is absent.
 */
package com.dradenix.billtobox.models.VAT;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class VATPercentagesModel {
    @SerializedName("items")
    @Expose
    private List<VatItem> items = null;

    public VATPercentagesModel() {

    }

    public List<VatItem> getItems() {
        return items;
    }

    public void setItems(List<VatItem> items) {
        this.items = items;
    }
}

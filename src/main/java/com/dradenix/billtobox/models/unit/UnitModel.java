/*
 * Builds the list of selectable product units from the community settings held by the user
 * repository. It keeps only codes that have a localized title in the app resources and otherwise
 * falls back to a single default unit. Whenever fromRepository returns, the UnitModel it gives
 * back has a non-empty item list.
 */
package com.dradenix.billtobox.models.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import com.dradenix.billtobox.R;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dradenix.billtobox.models.documents.DocumentConstants;
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.UserRepository;

public class UnitModel {

    /**
     * Serialized by Gson under the JSON name "items"; it is null until setItems is called.
     */
    @SerializedName("items")
    @Expose
    private List<UnitItem> items = null;

    public UnitModel() {

    }

    public static UnitModel fromRepository(Context context, UserRepository repository){
        UnitModel unitModel = new UnitModel();
        List<UnitItem> unitItems = new ArrayList<>();
        CommunitySettingsDTO communitySettings = repository.getCommunitySettings();
        if(communitySettings!=null){
            String units = communitySettings.getProductsUnitCodes();
            if(units!=null){
                try {
                    // The setting is a JSON array of unit codes stored as text. Malformed JSON
                    // throws here, before any item is added, so the catch below leads to the
                    // default unit.
                    List<String> unitsValues = new Gson().fromJson(units, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    Map<String, String> map = DocumentConstants.getProductUnitStrings(context);
                    for (String value : unitsValues){
                        String title = map.get(value);
                        // Codes with no title, or an empty one, are dropped. For example,
                        // ["C62","ABC"] with only C62 in the map yields one item.
                        if(!TextUtils.isEmpty(title)){
                            UnitItem item = new UnitItem();
                            item.setCode(value);
                            item.setValue(title);
                            unitItems.add(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Fall back to a single default unit when the community defines none
        if(unitItems.isEmpty()){
            UnitItem defaultItem = new UnitItem();
            defaultItem.setCode("C62");
            defaultItem.setValue(context.getString(R.string.product_unit_c62));
            unitItems.add(defaultItem);
        }
        unitModel.setItems(unitItems);
        return unitModel;
    }

    public List<UnitItem> getItems() {
        return items;
    }

    public void setItems(List<UnitItem> items) {
        this.items = items;
    }

}

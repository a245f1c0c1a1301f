package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ej6;

public class DTOUtils {

    /**
     * Turns a JSON object keyed by id into InvoiceNumber entries, each built from the key plus
     * that value's invoice_number and invoice_date. For example, an object with keys "a" and "b"
     * yields two entries, with ids "a" and "b". A null map gives an empty list, and keys whose
     * value is null are skipped.
     */
    public static List<InvoiceNumber> getMultipleInvoiceNumbers(String jsonInvoiceNumbers){
        try {
            Map<String, ej6> map = new Gson().fromJson(jsonInvoiceNumbers, new TypeToken<Map<String, ej6>>(){}.getType());

            if(map == null) {
                return Collections.emptyList();
            }

            List<InvoiceNumber> multipleInvoiceNumbers = new ArrayList<>();
            for(String key : map.keySet()){
                ej6 value = map.get(key);
                if(value != null){
                    multipleInvoiceNumbers.add(new InvoiceNumber(
                            key,
                            value.m0("invoice_number").F(),
                            value.m0("invoice_date").F()));
                }
            }
            return multipleInvoiceNumbers;
        } catch (Throwable e){
            return Collections.emptyList();
        }
    }
}

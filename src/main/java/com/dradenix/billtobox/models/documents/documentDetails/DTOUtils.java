/*
 * Turns a JSON object of invoice entries into InvoiceNumber values. Entries without readable
 * invoice_number and invoice_date strings are skipped, and any parse failure returns an empty
 * list.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

public class DTOUtils {

    public static List<InvoiceNumber> getMultipleInvoiceNumbers(String jsonInvoiceNumbers){
        try {
            // Malformed input, or a top-level value that is not an object, makes parsing throw,
            // and the outer catch then returns an empty list.
            Map<String, JsonObject> map = new Gson().fromJson(jsonInvoiceNumbers, new TypeToken<Map<String, JsonObject>>(){}.getType());

            if(map == null) {
                return Collections.emptyList();
            }

            List<InvoiceNumber> multipleInvoiceNumbers = new ArrayList<>();
            for(String key : map.keySet()){
                JsonObject value = map.get(key);
                if(value != null){
                    try {
                        // Example:
                        // {"k":{"invoice_number":"7","invoice_date":"x"},"m":{"invoice_number":"8"}}
                        // gives one InvoiceNumber built from k, 7 and x. Entry m lacks
                        // invoice_date, so get returns null, getAsString throws, and m is skipped.
                        multipleInvoiceNumbers.add(new InvoiceNumber(
                                key,
                                value.get("invoice_number").getAsString(),
                                value.get("invoice_date").getAsString()));
                    } catch (RuntimeException entryException) {
                        // entry lacks a usable invoice_number or invoice_date; skip it
                    }
                }
            }
            return multipleInvoiceNumbers;
        } catch (Throwable e){
            return Collections.emptyList();
        }
    }
}

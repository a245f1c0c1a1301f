/*
 * Enumerates four field-filling choices: yes, no, only empty fields, or only payment fields.
 */
package unnamed;

public enum FieldFillOption {
   YES,
   NO,
   ONLYEMPTYFIELDS,
   ONLYPAYMENTFIELDS
}

/*
 * Lists three document kinds: purchase, sale and draft.
 */
package com.dradenix.billtobox.models;

public enum DocumentType {
    PURCHASE,
    SALE,
    DRAFT
}

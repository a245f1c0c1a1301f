/*
 * Holds the transaction sort key as a static string; ADDED_DATE maps to the reference_date key.
 */
package com.dradenix.billtobox.models;

final public class TransactionsSortBy {
    public static final TransactionsSortBy INSTANCE = new TransactionsSortBy();
    public static final String ADDED_DATE = "reference_date";
    private TransactionsSortBy() {}
}

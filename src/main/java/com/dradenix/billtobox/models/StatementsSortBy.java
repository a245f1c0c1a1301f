/*
 * Holds the single statement sort key as a static string; instances cannot be created from
 * outside.
 */
package com.dradenix.billtobox.models;

public final class StatementsSortBy {
    public static final StatementsSortBy INSTANCE = new StatementsSortBy();
    public static final String DOCUMENT_DATE = "statement_date";
    private StatementsSortBy() {}
}

/*
 * Holds the two sort-direction strings as static constants; the class cannot be instantiated from
 * outside.
 */
package com.dradenix.billtobox.models;

final public class SortDirection {
    public static final SortDirection INSTANCE = new SortDirection();
    public static final String ASC = "asc";
    public static final String DESC = "desc";
    private SortDirection() {}
}

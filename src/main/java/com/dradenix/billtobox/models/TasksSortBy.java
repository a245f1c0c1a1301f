/*
 * Holds the two task sort keys as static strings; TYPE maps to the participant_name key and DATE
 * to issued_at.
 */
package com.dradenix.billtobox.models;

final public class TasksSortBy {
    public static final TasksSortBy INSTANCE = new TasksSortBy();
    public static final String TYPE = "participant_name";
    public static final String DATE = "issued_at";
    private TasksSortBy() {}
}

/*
 * Groups the five task type identifiers as static snake_case string constants; the private
 * constructor leaves INSTANCE as the only object of the class.
 */
package com.dradenix.billtobox.models;

final public class TaskType {
    public static final TaskType INSTANCE = new TaskType();
    public static final String MATCH_CREDIT_NOTE = "match_credit_note";
    public static final String ALLOW_PAYMENT = "allow_payment";
    public static final String BOUNCED_EMAIL = "bounced_email";
    public static final String CONNECT_ENTERPRISES = "connect_enterprises";
    public static final String DOWNLOAD_SEPA_FILE = "download_sepa_file";
    private TaskType() {}
}

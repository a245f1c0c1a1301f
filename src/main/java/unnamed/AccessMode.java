/*
 * Names three access modes: read and write together, read only, or write only.
 */
package unnamed;

public enum AccessMode {
    READ_AND_WRITE,
    READ_ONLY,
    WRITE_ONLY;
}

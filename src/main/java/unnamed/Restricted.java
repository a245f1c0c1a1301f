/*
 * Empty marker interface carrying only the KeepMarker and NameMarker annotations.
 */
package unnamed;

@KeepMarker
@NameMarker
public interface Restricted {
}

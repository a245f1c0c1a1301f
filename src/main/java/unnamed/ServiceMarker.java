/*
 * Extends zk6 without adding any members of its own.
 */
package unnamed;

public interface ServiceMarker extends zk6 {}

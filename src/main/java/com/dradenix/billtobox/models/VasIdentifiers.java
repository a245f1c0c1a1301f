/*
 * Holds the service identifier constant ocs as a static string; construction is private.
 */
package com.dradenix.billtobox.models;

final public class VasIdentifiers {
	public static final VasIdentifiers INSTANCE = new VasIdentifiers();
	public static final String ocs = "online_collect_services";
	private VasIdentifiers() {}
}

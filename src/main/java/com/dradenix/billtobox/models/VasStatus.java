/*
 * Holds the active service status string as a static constant.
 */
package com.dradenix.billtobox.models;

final public class VasStatus {
	public static final VasStatus INSTANCE = new VasStatus();
	public static final String ACTIVE = "active";
	private VasStatus() {}
}

/*
 * Holds the single UEN type code constant as a static string.
 */
package com.dradenix.billtobox.models;

final public class UenTypeCode {
	public static final UenTypeCode INSTANCE = new UenTypeCode();
	public static final String RG = "RG";
	private UenTypeCode() {}
}

/*
 * Declares an empty public interface, so implementing it requires no methods.
 */
package io.gallero.sdk.ui;

public interface BasePolygonView {
}

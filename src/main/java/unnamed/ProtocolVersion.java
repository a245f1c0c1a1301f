/*
 * Two constants, PROTO2 and PROTO3, with no fields or methods of their own.
 */
package unnamed;

public enum ProtocolVersion {
  PROTO2,
  PROTO3,
}

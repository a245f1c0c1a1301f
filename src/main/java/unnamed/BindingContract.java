/*
 * Declares raw List subtypes, one outer and one nested, adding no members.
 */
package unnamed;

public interface BindingContract extends java.util.List {
  interface ContractInner extends java.util.List {}
}

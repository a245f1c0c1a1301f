package unnamed;

/**
 * Neither this interface nor ContractInner adds anything to MutableList.
 */
public interface BindingContract extends MutableList {
  interface ContractInner extends MutableList {}
}

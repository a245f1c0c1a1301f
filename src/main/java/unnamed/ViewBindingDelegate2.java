/*
 * Delegate member that can copy itself and exposes its DelegateBase through base().
 */
package unnamed;

public interface ViewBindingDelegate2 extends DelegateBase, DelegateMember {
    ViewBindingDelegate2 copy();

    @Override
    DelegateBase base();
}

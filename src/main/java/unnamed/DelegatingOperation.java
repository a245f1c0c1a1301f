/*
 * Abstract Operation that forwards every Operation call unchanged to the wrapped Operation held by
 * DelegateHolder, so subclasses override only the calls they change.
 */
package unnamed;

public abstract class DelegatingOperation extends DelegateHolder implements Operation {
    public DelegatingOperation(Operation delegate) {
        super(delegate);
    }
    
    @Override
    public Object applyTo(Object input) {
        return delegate().applyTo(input);
    }

    /**
     * Casts DelegateHolder's wrapped field back to Operation, the type this class's constructor
     * passes up.
     */
    public Operation delegate() {
        return (Operation) wrapped;
    }
    
    @Override
    public OperationInfo getMetadata() 
    {
        return delegate().getMetadata();
    }
    
    @Override
    public Object transform(Object input) {
        return delegate().transform(input);
    }

    @Override
    public Operation copy() {
        // Returns the delegate's own copy rather than a new wrapper, so the copy drops any
        // behaviour a subclass overrides.
        return delegate().copy();
    }
}

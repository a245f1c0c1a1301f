package unnamed;

public interface ExpandedComponentIdHolder extends dv3 {
    @it5
    int getExpandedComponentIdHint();

    /**
     * The setter takes the same annotated id type the getter returns.
     */
    void setExpandedComponentIdHint(@it5 int expandedFocusedId);
}

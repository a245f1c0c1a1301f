package unnamed;

public final class IdentifiedItem2 extends BaseItem {

    @NotNullValue
    public final String id;

    @Override
    @NotNullValue
    public String getId() {
        return this.id;
    }

    @Override
    @NotNullValue
    public String getLabel() {
        // The label is always empty; this item carries only its id.
        return "";
    }

    public IdentifiedItem2(@NotNullValue String id) {
        super();
        NullChecks.checkParameter(id, "id");
        this.id = id;
    }
}

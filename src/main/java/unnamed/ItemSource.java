package unnamed;

public interface ItemSource {
    @w68
    WindowStatus getValue();
}

package unnamed;

public interface Listener {
    void onEvent(@NonNull3 Validatable validatable);
}

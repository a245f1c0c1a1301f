package unnamed;

/**
 * One callback per lifecycle event, each given the mt6 owner that raised it.
 */
public interface LifecycleListener extends lt6 {
    void onCreate(@w68 mt6 owner);

    void onDestroy(@w68 mt6 owner);

    void onPause(@w68 mt6 owner);

    void onResume(@w68 mt6 owner);

    void onStart(@w68 mt6 owner);

    void onStop(@w68 mt6 owner);
}

package unnamed;

/**
 * Intent action and extra names. The strings must match the receiving side exactly.
 */
@xl6
public interface PlusExtras {

    @c68
    @xl6
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @c68
    @xl6
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";

    @xl6
    public static final int FILTER_TYPE = 2;
}

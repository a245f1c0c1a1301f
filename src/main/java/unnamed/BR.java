package unnamed;

/**
 * The data-binding variable ids of the app's layouts, as the data-binding compiler generates them:
 * _all for "every variable", then one id per variable name in alphabetical order.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int viewModel = 2;

    // variables of the search screens' layouts (btb_fragment_search_trn, btb_fragment_search_company)
    public static final int adapter = 3;

    public static final int searchState = 4;

    public static final int vm = 5;
}

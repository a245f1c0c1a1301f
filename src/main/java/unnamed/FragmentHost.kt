package unnamed

/**
 * Marks a fragment that a BaseActivity can look up by class (BaseActivity.findFragmentOfClass).
 */
interface FragmentHost

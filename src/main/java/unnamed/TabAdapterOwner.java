/*
 * Lets a fragment get the TabAdapter from the nearest ancestor fragment that implements this
 * interface. The default getTabAdapter hands off to resolveTabAdapter, which walks up through
 * parent fragments.
 */
package unnamed;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

public interface TabAdapterOwner {

    @NonNull
    default DocumentDetailsFragment.TabAdapter getTabAdapter() {
        return TabAdapterOwnerDefaults.resolveTabAdapter(this);
    }

    final class TabAdapterOwnerDefaults {
        @NonNull
        public static DocumentDetailsFragment.TabAdapter resolveTabAdapter(@NonNull TabAdapterOwner tabAdapterOwner) {
            // Implementers that are not fragments and keep the default get IllegalStateException,
            // so they must override getTabAdapter.
            if (tabAdapterOwner instanceof Fragment) {
                Fragment fragment = (Fragment) tabAdapterOwner;
                // Walk up the fragment chain until a fragment that owns the adapter is found.
                while (fragment != null) {
                    // The search starts at the parent, not the owner itself, because the owner's
                    // default would call straight back here and recurse without end.
                    fragment = fragment.getParentFragment();
                    if (fragment instanceof TabAdapterOwner) {
                        return ((TabAdapterOwner) fragment).getTabAdapter();
                    }
                }
                throw new IllegalStateException(("Not found " + TabAdapterOwner.class.getName()).toString());
            }
            throw new IllegalStateException(("This should be fragment").toString());
        }
    }
}

// Stand-in for androidx.databinding's adapters library (not served by any registry): its BR ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}

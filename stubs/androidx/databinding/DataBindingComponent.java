// Stand-in for androidx.databinding's runtime (not served by any registry): only the members the app calls.
package androidx.databinding;

/** The app's binding component: it declares no binding-adapter getters. */
public interface DataBindingComponent {
}

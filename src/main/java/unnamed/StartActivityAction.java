/*
 * Redirect action that starts an activity for a result from a stored fragment, so the result
 * returns to that fragment under the stored request code.
 */
package unnamed;


import android.content.Intent;

import androidx.fragment.app.Fragment;

/* @description This action is used to start an activity */
public final class StartActivityAction extends RedirectAction {
    public final Intent intent;

    public final Fragment fragment;

    public final int requestCode;


    public StartActivityAction(Intent intent, Fragment fragment, int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void launch() {
        // With a null intent, launch does nothing; otherwise fragment must be non-null.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }

    }
}

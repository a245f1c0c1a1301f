/*
 * Links a PhoneAuthCredential as an fyd operation, built with 2 and named linkPhoneAuthCredential
 * by zza; a sends the request and b handles the outcome.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzz;

@VisibleForTesting
public final class LinkPhoneAuthCredentialOperation extends fyd {

    public final PhoneAuthCredential phoneCredential;

    public LinkPhoneAuthCredentialOperation(PhoneAuthCredential phoneCredential) {
        super(2);
        // The stored field is whatever Preconditions.s returns for the credential, checked with a null
        // message.
        this.phoneCredential = Preconditions.s(phoneCredential, "credential cannot be null");
    }

    @Override
    public final void a(mrb taskCompletion,
            vwd previousOperationResult) {
        // g is set to an eyd bound to this and taskCompletion before the l2g, which carries
        // d.zzf() and the credential, goes through y with b.
        this.g = new eyd(this, taskCompletion);
        previousOperationResult.y(
                new l2g(d.zzf(), this.phoneCredential), this.b);
    }

    @Override
    public final void b() {
        // Turns fields c and k into a zzz, hands it with j to e as a g3f, then passes a zzt
        // wrapping it to l.
        zzz zzz = swd.q(this.c, this.k);
        ((g3f) this.e).b(this.j, zzz);
        l(new zzt(zzz));
    }

    @Override
    public final String zza() {
        return "linkPhoneAuthCredential";
    }
}

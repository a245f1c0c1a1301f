// Stand-in for Firebase Auth (not served by any registry): only the members the app calls.
package com.google.firebase.auth;

/** The outcome of a sign-in: the user it signed in. */
public interface AuthResult {
    FirebaseUser getUser();
}

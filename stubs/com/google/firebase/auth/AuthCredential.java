// Stand-in for Firebase Auth (not served by any registry): only the members the app calls.
package com.google.firebase.auth;

/** A credential of one sign-in provider. */
public abstract class AuthCredential {
    public abstract String getProvider();
}

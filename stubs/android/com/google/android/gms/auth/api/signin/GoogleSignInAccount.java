// Stand-in for Google Sign-In's GoogleSignInAccount, an outside service: the account a sign-in
// returns. A test makes one (with the server auth code it registered at the backend stand-in) and
// offers it with GoogleSignIn.offerAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Bundle;

public class GoogleSignInAccount {

    private final String email;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;
    private final String serverAuthCode;

    public GoogleSignInAccount(String email, String givenName, String familyName, Uri photoUrl,
                               String serverAuthCode) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    /** What the sign-in hands back: only the parts that were asked for. */
    Bundle toBundle(boolean withEmail, boolean withProfile, boolean withServerAuthCode) {
        Bundle bundle = new Bundle();
        if (withEmail) bundle.putString("email", email);
        if (withProfile) {
            bundle.putString("givenName", givenName);
            bundle.putString("familyName", familyName);
            bundle.putParcelable("photoUrl", photoUrl);
        }
        if (withServerAuthCode) bundle.putString("serverAuthCode", serverAuthCode);
        return bundle;
    }

    static GoogleSignInAccount fromBundle(Bundle bundle) {
        return new GoogleSignInAccount(bundle.getString("email"), bundle.getString("givenName"),
                bundle.getString("familyName"), (Uri) bundle.getParcelable("photoUrl"),
                bundle.getString("serverAuthCode"));
    }
}

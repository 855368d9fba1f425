// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth), an
// outside service. The sign-in returns an account only when a test has offered one with
// offerAccount; otherwise it ends cancelled (ApiException, status 12501), as when the user backs
// out of Google's account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final int SIGN_IN_CANCELLED = 12501;
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    private static GoogleSignInAccount offered;

    private GoogleSignIn() {
    }

    /** The test's own call: the account that the user picks in the next sign-in (one sign-in). */
    public static synchronized void offerAccount(GoogleSignInAccount account) {
        offered = account;
    }

    static synchronized GoogleSignInAccount takeOfferedAccount() {
        GoogleSignInAccount account = offered;
        offered = null;
        return account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Bundle account = data == null ? null : data.getBundleExtra(EXTRA_ACCOUNT);
        if (account == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        return Tasks.forResult(GoogleSignInAccount.fromBundle(account));
    }
}

// Stand-in for Google Sign-In's GoogleSignInClient, an outside service: its sign-in intent opens
// SignInHubActivity, the stand-in account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return SignInHubActivity.intent(context, options);
    }

    /** No account stays signed in on this device between sign-ins, so there is nothing to end. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}

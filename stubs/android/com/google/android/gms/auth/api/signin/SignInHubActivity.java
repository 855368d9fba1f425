// Stand-in for Google Sign-In's account picker activity, an outside service: it answers at once
// with the account a test offered (GoogleSignIn.offerAccount), holding only the parts the options
// asked for, or ends cancelled when none was offered.
// Declare com.google.android.gms.auth.api.signin.SignInHubActivity in the manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    static Intent intent(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInHubActivity.class).putExtra("email", options.email)
                .putExtra("profile", options.profile).putExtra("serverAuthCode", options.serverAuthCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.takeOfferedAccount();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = getIntent();
            setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account.toBundle(
                    intent.getBooleanExtra("email", false), intent.getBooleanExtra("profile", false),
                    intent.getBooleanExtra("serverAuthCode", false))));
        }
        finish();
    }
}

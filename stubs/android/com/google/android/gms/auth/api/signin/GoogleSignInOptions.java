// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms:play-services-auth),
// an outside service: which parts of the account the app asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestProfile().build();

    final boolean email;
    final boolean profile;
    final boolean serverAuthCode;

    private GoogleSignInOptions(Builder builder) {
        email = builder.email;
        profile = builder.profile;
        serverAuthCode = builder.serverAuthCode;
    }

    public static final class Builder {

        private boolean email;
        private boolean profile;
        private boolean serverAuthCode;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
            serverAuthCode = options.serverAuthCode;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            serverAuthCode = true;
            return this;
        }

        /** Kept for the call's sake: the stand-in account carries no ID token. */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(this);
        }
    }
}

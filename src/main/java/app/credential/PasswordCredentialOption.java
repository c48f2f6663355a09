/*
 * Credential of the fixed password type whose constructor rejects an empty password with
 * IllegalArgumentException; a null password throws NullPointerException from length(). The
 * password is only checked, not passed to the superclass.
 */
package app.credential;

import android.os.Bundle;

public final class PasswordCredentialOption
extends androidx.credentials.Credential {
    public PasswordCredentialOption(String password, Bundle bundle) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
        // length() is never negative, so this rejects exactly the empty string, and it runs only
        // after the superclass constructor has finished.
        if (password.length() <= 0) {
            throw new IllegalArgumentException("password should not be empty");
        }
    }
}

/*
 * Credential subclass whose constructor forwards a type string and a Bundle unchanged to
 * Credential.
 */
package app.credential;

import android.os.Bundle;

public final class CredentialOption
extends androidx.credentials.Credential {
    public CredentialOption(String type, Bundle bundle) {
        super(type, bundle);
    }
}

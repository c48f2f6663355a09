/*
 * BaseCredentialRequest subclass whose constructor hands a type string and a Bundle straight to
 * the superclass.
 */
package app.credential;

import android.os.Bundle;

public final class CredentialRequest
extends BaseCredentialRequest {
    public CredentialRequest(String type, Bundle bundle) {
        super(type, bundle);
    }
}

package app.credential;

import android.os.Bundle;

public final class CredentialOption
extends BaseCredentialOption {
    /**
     * Type and bundle go to the base class unchanged and unchecked.
     */
    public CredentialOption(String type, Bundle bundle) {
        super(type, bundle);
    }
}

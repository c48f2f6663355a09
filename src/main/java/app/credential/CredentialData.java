/*
 * BaseCredentialData subclass that passes its two Bundles and its Set unchanged to the superclass
 * constructor.
 */
package app.credential;

import android.os.Bundle;

import java.util.Set;

public class CredentialData
extends BaseCredentialData {
    public CredentialData(Bundle bundle, Bundle bundle2, Set set) {
        super(bundle, bundle2, set);
    }
}

/*
 * BaseCredentialData built with null for both Bundles and the Set; its protected constructor
 * limits creation to app.credential.
 */
package app.credential;

public final class EmptyCredentialData
extends BaseCredentialData {
    protected EmptyCredentialData() {
        super(null, null, null);
    }
}

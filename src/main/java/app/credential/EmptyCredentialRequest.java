/*
 * Subclass of BaseCredentialData that passes null for every superclass argument; only
 * app.credential code can construct it.
 */
package app.credential;

public final class EmptyCredentialRequest
extends BaseCredentialData {
    protected EmptyCredentialRequest() {
        super(null, null, null);
    }
}

/*
 * BaseCredentialData with all three superclass arguments null, constructible only from inside the
 * app.credential package.
 */
package app.credential;

public final class EmptyCredentialResponse
extends BaseCredentialData {
    protected EmptyCredentialResponse() {
        super(null, null, null);
    }
}

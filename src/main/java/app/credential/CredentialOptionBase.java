/*
 * Final subclass of BaseCredential with no members of its own.
 */
package app.credential;

public final class CredentialOptionBase
extends BaseCredential {
}

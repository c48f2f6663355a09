/*
 * Represents one recovery method as a stateless singleton, INSTANCE. Any two
 * EmailSecurityCodeMethod objects are equal and print as "EmailSecurityCode".
 */
package app.passwordrecovery;

import org.jetbrains.annotations.NotNull;

public final class EmailSecurityCodeMethod implements PasswordRecoveryViewState.RecoveryMethod{
    @NotNull
    public static final EmailSecurityCodeMethod INSTANCE = new EmailSecurityCodeMethod();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailSecurityCodeMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constant never changes, so equal instances always share a hash.
        return -909436889;
    }

    @NotNull
    @Override
    public String toString() {
        return "EmailSecurityCode";
    }
}

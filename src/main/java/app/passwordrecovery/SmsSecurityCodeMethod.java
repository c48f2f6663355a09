/*
 * Represents one recovery method as a stateless singleton, INSTANCE. Any two SmsSecurityCodeMethod
 * objects are equal and print as "SmsSecurityCode".
 */
package app.passwordrecovery;

import org.jetbrains.annotations.NotNull;

public final class SmsSecurityCodeMethod implements PasswordRecoveryViewState.RecoveryMethod{
    @NotNull
    public static final SmsSecurityCodeMethod INSTANCE = new SmsSecurityCodeMethod();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsSecurityCodeMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constant never changes, so equal instances always share a hash.
        return -529496604;
    }

    @NotNull
    @Override
    public String toString() {
        return "SmsSecurityCode";
    }
}

/*
 * Represents one recovery method as a stateless singleton, INSTANCE. Every EmailMethod equals
 * every other, and each prints as "Email".
 */
package app.passwordrecovery;

import org.jetbrains.annotations.NotNull;

public final class EmailMethod implements PasswordRecoveryViewState.RecoveryMethod{
    @NotNull
    public static final EmailMethod INSTANCE = new EmailMethod();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed constant keeps hashCode consistent with equals.
        return -385925528;
    }

    @NotNull
    @Override
    public String toString() {
        return "Email";
    }
}

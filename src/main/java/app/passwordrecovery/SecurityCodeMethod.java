/*
 * Represents one recovery method as a stateless singleton, INSTANCE. All SecurityCodeMethod
 * objects compare equal to each other and print as "SecurityCode".
 */
package app.passwordrecovery;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeMethod implements PasswordRecoveryViewState.RecoveryMethod{
    @NotNull
    public static final SecurityCodeMethod INSTANCE = new SecurityCodeMethod();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SecurityCodeMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value suffices because equals treats all instances as equal.
        return 356747521;
    }

    @NotNull
    @Override
    public String toString() {
        return "SecurityCode";
    }
}

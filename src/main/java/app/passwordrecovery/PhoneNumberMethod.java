/*
 * Represents one recovery method as a stateless singleton, INSTANCE. All PhoneNumberMethod objects
 * compare equal to each other and print as "PhoneNumber".
 */
package app.passwordrecovery;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberMethod implements PasswordRecoveryViewState.RecoveryMethod {
    @NotNull
    public static final PhoneNumberMethod INSTANCE = new PhoneNumberMethod();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneNumberMethod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value suffices because equals treats all instances as equal.
        return -259362315;
    }

    @NotNull
    @Override
    public String toString() {
        return "PhoneNumber";
    }
}

/*
 * Passes the profile status's loading flag, read fresh on each invoke, to l_2.g and returns the
 * result.
 */
package app.account;

import kotlin.jvm.functions.Function0;

import profile.ProfileState;

public final class ValueStateAction implements Function0 {
    public final ProfileState state;

    public ValueStateAction(ProfileState profileState) {
        this.state = profileState;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.l_2.g(this.state.status.loading);
    }
}

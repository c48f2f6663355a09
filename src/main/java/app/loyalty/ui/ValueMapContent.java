/*
 * Re-invokes InvitesRoute with the captured map and the stored flags, setting their lowest bit
 * before updateChangedFlags.
 */
package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueMapContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 turns stored flags 0 into 1 and 4 into 5; bits already set stay set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        InvitesScreenKt.InvitesRoute(values, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final Map values;
    public final int flags;

    public ValueMapContent(final int flags, Map value) {
        this.values = value;
        this.flags = flags;
    }
}

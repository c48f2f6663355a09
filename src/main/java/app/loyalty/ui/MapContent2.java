/*
 * Re-invokes InvitesRoute with the captured map and the stored flags, setting their lowest bit
 * before updateChangedFlags; for example, stored 2 becomes 3.
 */
package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContent2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        InvitesScreenKt.InvitesRoute(map, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final Map map;
    public final int flags;

    /**
     * Arguments come as flags first and then the map, the reverse of the field order.
     */
    public MapContent2(final int flags, Map map) {
        this.map = map;
        this.flags = flags;
    }
}

/*
 * Composable lambda that draws ChatScreenKtKt.ChatScreen with a captured map and a flag value
 * fixed at construction.
 */
package app.chat2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContent implements Function2 {
    public final Map navDestinations;
    public final int flags;

    public MapContent(int n, Map map) {
        this.navDestinations = map;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Unlike its siblings, it keeps the flags given at construction. OR-ing in 1 sets bit 0,
        // so flags 6 become 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChatScreenKtKt.ChatScreen(this.navDestinations, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Calls TintedSurfaces.TintedSurface again with the modifier, two longs, BorderSpec and Function2
 * content captured at construction, on whichever Composer invoke receives. The Integer argument is
 * only touched through getClass, so a null one throws a NullPointerException. The flags actually
 * passed are f$5 with the low bit set, run through ChangedFlagsUpdater.update; p1 and p2 keep the
 * order of the two constructor longs.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.snapshot.ChangedFlagsUpdater;
import app.widgets.BorderSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final BorderSpec f$2;
    public final int f$5;
    public final Modifier modifier;
    public final long p1;
    public final long p2;
    public final Function2 p4;

    public ComposableWrapper2(Modifier modifier, long j, long j2, BorderSpec borderSpec, Function2 function2, int i) {
        this.modifier = modifier;
        this.p1 = j;
        this.p2 = j2;
        this.f$2 = borderSpec;
        this.p4 = function2;
        this.f$5 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updated = ChangedFlagsUpdater.update(this.f$5 | 1);
        Modifier modifier = this.modifier;
        long j = this.p1;
        long j2 = this.p2;
        BorderSpec borderSpec = this.f$2;
        TintedSurfaces.TintedSurface(modifier, j, j2, borderSpec, this.p4, composer, updated);
        return Unit.INSTANCE;
    }
}

/*
 * Calls ColorShapes.ColorShape again with the long, ShapeSpec and Function0 captured at
 * construction, on the Composer that invoke receives as its first argument. The Integer second
 * argument is unboxed but not used. In its place it passes the stored int flags, with their low
 * bit set and run through ChangedFlagsUpdater.update.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import app.graphics.ShapeSpec;
import app.snapshot.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsInvoker implements Function2 {
    public final long f$0;
    public final ShapeSpec f$1;
    public final Function0 f$2;
    public final int f$3;

    public ChangedFlagsInvoker(long j, ShapeSpec shapeSpec, Function0 function0, int i) {
        this.f$0 = j;
        this.f$1 = shapeSpec;
        this.f$2 = function0;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updated = ChangedFlagsUpdater.update(this.f$3 | 1);
        ColorShapes.ColorShape(this.f$0, this.f$1, this.f$2, composer, updated);
        return Unit.INSTANCE;
    }
}

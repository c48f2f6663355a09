/*
 * Wraps a composable lambda together with a fixed elevation, so that, when invoked with a composer
 * and flags, it calls the lambda with that elevation wrapped as a Dp.
 */
package app.ui.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.density.Dp;
import app.runtime.ComposableLambda;

public final class ElevatedContent implements Function2 {
    public final ComposableLambda content;
    public final float elevation;

    public ElevatedContent(ComposableLambda composableLambda, float f) {
        this.content = composableLambda;
        this.elevation = f;
    }

    public final void invoke(androidx.compose.runtime.a_2 composer, int i) {
        // Passes i & 1 and whether i & 3 differs from 2 to E; for example, i=2 gives 0 and false,
        // while i=3 gives 1 and true.
        if (composer.E(i & 1, (i & 3) != 2)) {
            ComposableLambda composableLambda = content;
            float f = elevation;
            // The elevation float is boxed into a new Dp on each call, and the flag 0 is passed to
            // the lambda.
            composableLambda.invoke(new Dp(f), composer, 0);
        } else {
            composer.y();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Number flag and forwards to the typed invoke, returning Unit.
        invoke((androidx.compose.runtime.a_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

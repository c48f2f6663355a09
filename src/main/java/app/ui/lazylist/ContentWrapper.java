/*
 * Adapts two composable lambdas into a two-argument function taking a Composer and an int flag.
 * Calls are passed to ViewMeasureKt.measureViewAndContent, with the first lambda as a Function2
 * and the second as a Function3.
 */
package app.ui.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ContentWrapper implements Function2 {
    public final ComposableLambda primary;
    public final ComposableLambda secondary;

    public ContentWrapper(ComposableLambda composableLambda, ComposableLambda composableLambda2, int i) {
        this.primary = composableLambda;
        this.secondary = composableLambda2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Number flag and delegates to the typed overload, returning Unit as a Kotlin
        // Function2 requires.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The changed-flags value comes from RecomposeScopeImplKt.updateChangedFlags(55), not from
        // the i argument.
        ViewMeasureKt.measureViewAndContent((Function2) primary, (kotlin.jvm.functions.Function3) secondary,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(55));
    }
}

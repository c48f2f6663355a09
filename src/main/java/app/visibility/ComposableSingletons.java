/*
 * Creates four composable lambda instances at class load, each wrapping one of the no-op content
 * functions, and exposes two of them as contentOne and contentTwo.
 */
package app.visibility;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentOne;
    @NotNull
    public static final ComposableLambda contentTwo;

    static {
        // Each instance gets its own fixed key, and the false argument builds it without
        // recomposition tracking.
        ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(568924554, false, NoopContentC.instance);
        contentOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-492711772, false, NoopContentB.instance);
        ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1548300991, false, NoopContentA.instance);
        contentTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(895267259, false, NoopContentD.instance);
    }
}

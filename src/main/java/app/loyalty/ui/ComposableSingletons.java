/*
 * Holds three ComposableLambda instances that the static initializer builds once, when the class
 * is first loaded. Each one wraps a different content lambda: RequestsLabel, LabelComposable and
 * SkippableComposable.
 */
package app.loyalty.ui;

import app.runtime.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda birthdayLambda;
    @NotNull
    public static final ComposableLambda headerLambda;
    @NotNull
    public static final ComposableLambda skipCheckLambda;

    static {
        final int i = 0;
        headerLambda = new ComposableLambda(1013348687, false, new RequestsLabel(i));
        final int i2 = 0;
        // LabelComposable gets 0 here, which selects its first branch.
        birthdayLambda = new ComposableLambda(-2090001635, false, new LabelComposable(i2));
        skipCheckLambda = new ComposableLambda(1026115862, false, new SkippableComposable());
    }
}

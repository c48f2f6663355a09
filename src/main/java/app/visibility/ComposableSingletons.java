package app.visibility;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared lambdas built once at class load; both wrap content that emits nothing.
 */
public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentOne;
    @NotNull
    public static final ComposableLambda contentTwo;

    static {
        ComposableLambda composableLambda = new ComposableLambda(568924554, false, NoopContentC.instance);
        contentOne = new ComposableLambda(-492711772, false, NoopContentB.instance);
        ComposableLambda composableLambda2 = new ComposableLambda(-1548300991, false, NoopContentA.instance);
        contentTwo = new ComposableLambda(895267259, false, NoopContentD.instance);
    }
}

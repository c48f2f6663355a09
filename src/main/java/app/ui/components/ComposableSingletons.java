/*
 * Keeps one app.runtime.ComposableLambda, built around IconContent(1), in a static field that is
 * created once at class load and shared.
 */
package app.ui.components;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final app.runtime.ComposableLambda defaultLambda = new app.runtime.ComposableLambda(

            -277947,
            false,

            new app.loyalty.ui2.IconContent(1)
    );
}

/*
 * Holds one static ComposableLambda wrapping a DefaultContentLambda, created once when the class
 * loads.
 */
package app.banner2;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableDefaults {

    @NotNull
    public static final ComposableLambda defaultContent = new ComposableLambda(795404409, false, new DefaultContentLambda());
}

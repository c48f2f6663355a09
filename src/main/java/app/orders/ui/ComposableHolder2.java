/*
 * Creates four shared ComposableLambda constants once at class initialization, each wrapping a
 * different content object.
 */
package app.orders.ui;

import app.runtime.ComposableLambda;
import app.ui.common.IndexedContent;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder2 {
    @NotNull
    public static final ComposableLambda ContentA;
    @NotNull
    public static final ComposableLambda ContentB;
    @NotNull
    public static final ComposableLambda ContentC;
    @NotNull
    public static final ComposableLambda ContentD;

    static {
        EmptyStateItem emptyStateItem = new EmptyStateItem();
        ContentA = new ComposableLambda(910860760, false, emptyStateItem);
        // ContentB and ContentC wrap lambdas whose invoke draws nothing and only calls
        // skipToGroupEnd when shouldExecute returns false.
        EmptyContentLambda emptyContentLambda = new EmptyContentLambda();
        ContentB = new ComposableLambda(263363566, false, emptyContentLambda);
        EmptyContentLambda2 emptyContentLambda2 = new EmptyContentLambda2();
        ContentC = new ComposableLambda(1995726153, false, emptyContentLambda2);
        // ContentD wraps an IndexedContent built with the argument 1.
        IndexedContent indexedContent = new IndexedContent(1);
        ContentD = new ComposableLambda(-353240769, false, indexedContent);
    }
}

/*
 * Holds two ComposableLambda singletons built once when the class initializes. labelLambda wraps a
 * LabelComposable and requestsLabelLambda wraps a RequestsLabel. Each is constructed with 1 and
 * passed with false as the second argument.
 */
package app.cart.ui;

import app.loyalty.ui.LabelComposable;
import app.loyalty.ui.RequestsLabel;
import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambda labelLambda;
    @NotNull
    public static final ComposableLambda requestsLabelLambda;

    static {
        LabelComposable labelComposable = new LabelComposable(1);
        labelLambda = new ComposableLambda(-1074881035, false, labelComposable);
        RequestsLabel requestsLabel = new RequestsLabel(1);
        requestsLabelLambda = new ComposableLambda(-1425828775, false, requestsLabel);
    }
}

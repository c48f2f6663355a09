/*
 * Builds four shared ComposableLambda constants once, in the static initializer. Each has its own
 * fixed key and false as its second argument.
 */
package app.orders.ui;

import app.addresses.ui.ActionContent;
import app.addresses.ui.ActionIconContent;
import app.addresses.ui.TextButtonContent;
import app.runtime.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class PreviewLambdas {

    @NotNull
    public static final ComposableLambda defaultLambda;

    @NotNull
    public static final ComposableLambda warningLambda;

    @NotNull
    public static final ComposableLambda dangerLambda;

    @NotNull
    public static final ComposableLambda neutralLambda;

    static {
        DefaultPreviewContent defaultContent = new DefaultPreviewContent(0);

        defaultLambda = new ComposableLambda(-982298891, false, defaultContent);
        // defaultLambda wraps DefaultPreviewContent(0). The other three wrap content classes from
        // the addresses UI package, each created with argument 1. The field names do not match
        // those classes.
        ActionContent actionContent = new ActionContent(1);

        warningLambda = new ComposableLambda(-1463735420, false, actionContent);
        ActionIconContent actionIconContent = new ActionIconContent(1);

        dangerLambda = new ComposableLambda(-539842278, false, actionIconContent);
        TextButtonContent textButtonContent = new TextButtonContent(1);

        neutralLambda = new ComposableLambda(-778280678, false, textButtonContent);
    }
}

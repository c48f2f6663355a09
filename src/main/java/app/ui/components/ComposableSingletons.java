package app.ui.components;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    /**
     * This lambda is built once when the class loads and is then shared by every user.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda defaultLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(

            -277947,
            false,

            new app.loyalty.ui2.IconContent(1)
    );
}

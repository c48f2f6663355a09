package app.products.card;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposableConstants {
    @NotNull
    public static final ComposableLambda SPACER_CONTENT;
    static {
        // Created once at class load and shared; it wraps a single ComposeSpacerContent under a
        // fixed key.
        SPACER_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1697984241,
                false,
                new ComposeSpacerContent()
        );
    }
}

package app.account.recovery;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Each field is built once when the class initializes, and every caller gets that same instance.
 */
public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1647395377, false, new ListContent());

    @NotNull
    public static final ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-140690388, false, new PasswordRecoveryTitleLambda());

    @NotNull
    public static final ComposableLambda contentThree = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091783794, false, new TextButtonContent());

    @NotNull
    public static final ComposableLambda successContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1124484614, false, new PasswordUpdateSuccessLambda());
}

package app.compose.lambda;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class CloseIconHolder
{
    /**
     * Built once at class load and shared by every reader of closeIcon.
     */
    @NotNull
    public static final ComposableLambda closeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(922942821, false, new CloseIconComposable());
}

package app.companies.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * Shared lambdas created once when the class loads and reused by every caller.
 */
public final class PreviewContents {
    @NotNull
    public static final ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1701415927, false, new TitleContent());
    @NotNull
    public static final ComposableLambda closeIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1742020722, false, new CloseIconContent());
}

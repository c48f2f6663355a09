package app.addresses.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared preview lambda.
 */
public final class ContentHolder {
    @NotNull
    public static final ComposableLambda previewContent;

    static {
        // Built once when the class loads, with a fixed key and CloseIconContent kind 0.
        previewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1587641489, false, new CloseIconContent(0));
    }
}

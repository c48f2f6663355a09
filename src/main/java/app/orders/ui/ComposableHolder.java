package app.orders.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * The content lambda is created once when the class loads and is shared by every caller.
 */
public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda ComposableContent;

    static {
        HolderContent holderContent = new HolderContent();
        ComposableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1173470597, false, holderContent);
    }
}

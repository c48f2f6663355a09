package app.loyalty.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class LoyaltySingletons {

    @NotNull
    public static final ComposableLambda content;

    static {
        // Built once when the class loads. Every use shares this IndexedContent(0) instance and
        // its fixed key.
        IndexedContent indexedContent = new IndexedContent(0);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1615602862, false,
                indexedContent);
    }
}

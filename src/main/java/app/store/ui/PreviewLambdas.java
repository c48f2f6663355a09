package app.store.ui;

import org.jetbrains.annotations.NotNull;

import app.preview.PreviewSlot;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Item, title, empty and footer blocks are built once when the class loads. Every use shares these
 * instances.
 */
public final class PreviewLambdas {
    @NotNull
    public static final ComposableLambda emptyLambda;
    @NotNull
    public static final ComposableLambda footerLambda;
    @NotNull
    public static final ComposableLambda itemLambda;
    @NotNull
    public static final ComposableLambda titleLambda;

    static {
        // Each block wraps only its own new content object, so the order of these steps has no
        // effect.
        SearchBarContent2 searchBarContent2 = new SearchBarContent2();
        itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-470271404, false, searchBarContent2);
        PreviewSlot previewSlot = new PreviewSlot(1);
        titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2135663103, false, previewSlot);
        EmptyItemContent emptyItemContent = new EmptyItemContent();
        emptyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1928679857, false, emptyItemContent);
        SpacerItemContent spacerItemContent = new SpacerItemContent();
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-505876922, false, spacerItemContent);
    }
}

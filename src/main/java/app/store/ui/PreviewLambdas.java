/*
 * Builds four composable blocks for previews once at class initialization, each with a fixed key,
 * a false flag and its own content object.
 */
package app.store.ui;

import org.jetbrains.annotations.NotNull;

import app.preview.PreviewSlot;
import app.runtime.ComposableBlock;

public final class PreviewLambdas {
    @NotNull
    public static final ComposableBlock emptyLambda;
    @NotNull
    public static final ComposableBlock footerLambda;
    @NotNull
    public static final ComposableBlock itemLambda;
    @NotNull
    public static final ComposableBlock titleLambda;

    static {
        SearchBarContent2 searchBarContent2 = new SearchBarContent2();
        itemLambda = new ComposableBlock(-470271404, false, searchBarContent2);
        // The title block wraps a PreviewSlot constructed with 1, unlike the other three content
        // objects, which take no argument.
        PreviewSlot previewSlot = new PreviewSlot(1);
        titleLambda = new ComposableBlock(-2135663103, false, previewSlot);
        EmptyItemContent emptyItemContent = new EmptyItemContent();
        emptyLambda = new ComposableBlock(-1928679857, false, emptyItemContent);
        SpacerItemContent spacerItemContent = new SpacerItemContent();
        footerLambda = new ComposableBlock(-505876922, false, spacerItemContent);
    }
}

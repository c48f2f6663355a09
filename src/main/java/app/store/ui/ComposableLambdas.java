/*
 * Holds three composable blocks built once when the class is initialized, each wrapping a content
 * object with a fixed key and a false flag.
 */
package app.store.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableBlock;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableBlock headerLambda;
    @NotNull
    public static final ComposableBlock bodyLambda;
    @NotNull
    public static final ComposableBlock footerLambda;

    static {
        StoreSectionContent storeSectionContent = new StoreSectionContent(0);
        headerLambda = new ComposableBlock(1913388440, false, storeSectionContent);
        SearchBarContent searchBarContent = new SearchBarContent();
        bodyLambda = new ComposableBlock(1213724091, false, searchBarContent);
        // Kind 0 of SwitchContent emits nothing, so this footer block draws no UI.
        SwitchContent switchContent = new SwitchContent(0);
        footerLambda = new ComposableBlock(-1487092938, false, switchContent);
    }
}

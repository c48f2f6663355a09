package app.store.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Header, body and footer blocks are built once when the class loads. Every caller shares these
 * same instances.
 */
public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambda headerLambda;
    @NotNull
    public static final ComposableLambda bodyLambda;
    @NotNull
    public static final ComposableLambda footerLambda;

    static {
        StoreSectionContent storeSectionContent = new StoreSectionContent(0);
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1913388440, false, storeSectionContent);
        SearchBarContent searchBarContent = new SearchBarContent();
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1213724091, false, searchBarContent);
        SwitchContent switchContent = new SwitchContent(0);
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1487092938, false, switchContent);
    }
}

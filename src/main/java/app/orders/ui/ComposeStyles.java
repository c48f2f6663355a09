package app.orders.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

import shared.SharedContentLambda;

/**
 * Shared composable content singletons. Each is created once, with a fixed integer key, when the
 * class loads.
 */
public final class ComposeStyles {
    @NotNull
    public static final ComposableLambda notifyStoreButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1597388927, false, new NotifyStoreButtonContent());
    @NotNull
    public static final ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2130550330, false, new StylesLambda2());
    @NotNull
    public static final ComposableLambda lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099505850, false, new StylesLambda3());
    @NotNull
    public static final ComposableLambda lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1669506607, false, new StylesLambda4());
    @NotNull
    public static final ComposableLambda lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-51910954, false, new StylesLambda5());
    /**
     * lambda6 reuses SharedContentLambda, built with argument 1.
     */
    @NotNull
    public static final ComposableLambda lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(333951448, false, new SharedContentLambda(1));
    @NotNull
    public static final ComposableLambda lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(210963959, false, new StylesLambda7());
    @NotNull
    public static final ComposableLambda lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1016040555, false, new StylesLambda8());
    @NotNull
    public static final ComposableLambda lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1560913129, false, new StylesLambda9());
    @NotNull
    public static final ComposableLambda lambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1519493603, false, new StylesLambda10());
    @NotNull
    public static final ComposableLambda stickyHeaderDivider = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1060924387, false, new StickyHeaderDividerContent());
    @NotNull
    public static final ComposableLambda lambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(231514381, false, new StylesLambda12(0));
    /**
     * ButtonComposable passes this content to ActionButton.
     */
    @NotNull
    public static final ComposableLambda textButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-625878423, false, new TextButtonContent(0));
    @NotNull
    public static final ComposableLambda lambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(820702443, false, new StylesLambda14());
}

/*
 * Shared ComposableContent singletons, each built once when the class is initialized and reused
 * wherever it is referenced, such as textButtonContent in ButtonComposable. Every entry pairs an
 * integer key with false and a lambda instance, and the fourteen keys are all distinct.
 */
package app.orders.ui;

import composable.ComposableContent;

import org.jetbrains.annotations.NotNull;

import shared.SharedContentLambda;

public final class ComposeStyles {
    @NotNull
    public static final ComposableContent notifyStoreButton = new ComposableContent(1597388927, false, new NotifyStoreButtonContent());
    @NotNull
    public static final ComposableContent lambda2 = new ComposableContent(2130550330, false, new StylesLambda2());
    @NotNull
    public static final ComposableContent lambda3 = new ComposableContent(-1099505850, false, new StylesLambda3());
    @NotNull
    public static final ComposableContent lambda4 = new ComposableContent(-1669506607, false, new StylesLambda4());
    @NotNull
    public static final ComposableContent lambda5 = new ComposableContent(-51910954, false, new StylesLambda5());
    /**
     * The only entry whose lambda comes from the shared package, built as SharedContentLambda(1).
     */
    @NotNull
    public static final ComposableContent lambda6 = new ComposableContent(333951448, false, new SharedContentLambda(1));
    @NotNull
    public static final ComposableContent lambda7 = new ComposableContent(210963959, false, new StylesLambda7());
    @NotNull
    public static final ComposableContent lambda8 = new ComposableContent(-1016040555, false, new StylesLambda8());
    @NotNull
    public static final ComposableContent lambda9 = new ComposableContent(-1560913129, false, new StylesLambda9());
    @NotNull
    public static final ComposableContent lambda10 = new ComposableContent(-1519493603, false, new StylesLambda10());
    @NotNull
    public static final ComposableContent stickyHeaderDivider = new ComposableContent(-1060924387, false, new StickyHeaderDividerContent());
    @NotNull
    public static final ComposableContent lambda12 = new ComposableContent(231514381, false, new StylesLambda12(0));
    /**
     * Passed by ButtonComposable to ActionButton next to its remembered click handler.
     */
    @NotNull
    public static final ComposableContent textButtonContent = new ComposableContent(-625878423, false, new TextButtonContent(0));
    @NotNull
    public static final ComposableContent lambda14 = new ComposableContent(820702443, false, new StylesLambda14());
}

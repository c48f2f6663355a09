/*
 * Holds two shared ComposableContent instances created once at class load, wrapping
 * ConfirmOrUpdateLambda(0) and ActiveCartsTitleItem.
 */
package app.orders.ui;

import composable.ComposableContent;

import org.jetbrains.annotations.NotNull;

public final class ComposeStyleConstants {
    @NotNull
    public static final ComposableContent styleOne = new ComposableContent(-691766105, false, new ConfirmOrUpdateLambda(0));
    @NotNull
    public static final ComposableContent styleTwo = new ComposableContent(196278453, false, new ActiveCartsTitleItem());
}

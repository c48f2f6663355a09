package app.categories.home;

import org.jetbrains.annotations.NotNull;

/**
 * Three composable lambdas built once when the class loads, so every use shares the same three
 * objects.
 */
public final class CategoryComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda composableFirst;
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda composableSecond;
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda composableThird;

    static {
        SearchBarContent searchBarContent;
        CategorySpacerItem spacerItem;
        TopNavBarContent topNavBarContent;
        searchBarContent = new SearchBarContent();
        composableFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(253041449, false, searchBarContent);
        spacerItem = new CategorySpacerItem();
        composableSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(972817000, false, spacerItem);
        topNavBarContent = new TopNavBarContent();
        composableThird = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1653654870, false, topNavBarContent);
    }
}

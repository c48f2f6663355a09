/*
 * Holds three shared composable wrappers built once during class initialization, each pairing a
 * fixed integer key and false with one lambda instance.
 */
package app.categories.home;

import org.jetbrains.annotations.NotNull;

public final class CategoryComposables {
    @NotNull
    public static final v1.i_2 composableFirst;
    @NotNull
    public static final v1.i_2 composableSecond;
    @NotNull
    public static final v1.i_2 composableThird;

    static {
        SearchBarContent searchBarContent;
        CategorySpacerItem spacerItem;
        TopNavBarContent topNavBarContent;
        searchBarContent = new SearchBarContent();
        // The fields are static final, so every reader gets the same wrapper and lambda instance
        // for the life of the class.
        composableFirst = new v1.i_2(253041449, false, searchBarContent);
        spacerItem = new CategorySpacerItem();
        composableSecond = new v1.i_2(972817000, false, spacerItem);
        topNavBarContent = new TopNavBarContent();
        composableThird = new v1.i_2(1653654870, false, topNavBarContent);
    }
}

/*
 * Creates three shared ComposableLambda instances once at class load. first wraps
 * MealTicketsSecondaryItem, and second wraps TitleLambda, which draws the settings title. third
 * wraps IconLambda(0), whose kind 0 draws the close icon.
 */
package app.orders.cart;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolderPlain {
    @NotNull
    public static final ComposableLambda first;
    @NotNull
    public static final ComposableLambda second;
    @NotNull
    public static final ComposableLambda third;

    static {
        MealTicketsSecondaryItem mealTicketsSecondaryItem = new MealTicketsSecondaryItem();
        first = new ComposableLambda(-1440648588, false, mealTicketsSecondaryItem);
        second = new ComposableLambda(1024287455, false, new TitleLambda());
        third = new ComposableLambda(-1768068973, false, new IconLambda(0));
    }
}

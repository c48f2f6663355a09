/*
 * Holds four composable lambdas that the static initializer builds once, each around its own
 * content object with a fixed integer and the flag false. Callers read the static fields, and
 * nothing here reassigns them after class initialization.
 */
package app.loyalty.ui;

import app.runtime.ComposableLambda;
import app.swipeable.SwipeHeader;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {

    @NotNull
    public static final ComposableLambda footerContent;

    @NotNull
    public static final ComposableLambda headerContent;

    @NotNull
    public static final ComposableLambda titleContent;

    @NotNull
    public static final ComposableLambda bodyContent;

    static {
        SwipeHeader swipeHeader = new SwipeHeader(1);
        // No initialization step depends on another: each field uses only the content object
        // created just before it.
        headerContent = new ComposableLambda(-2117132837, false,
                swipeHeader
        );
        PointsInfoSheetContent pointsInfoSheetContent = new PointsInfoSheetContent();
        titleContent = new ComposableLambda(-1776763249, false,
                pointsInfoSheetContent
        );
        LoyaltyPointsSpendSheet loyaltyPointsSpendSheet = new LoyaltyPointsSpendSheet();
        bodyContent = new ComposableLambda(514962374, false,
                loyaltyPointsSpendSheet
        );
        CheckmarkIcon checkmarkIcon = new CheckmarkIcon();
        footerContent = new ComposableLambda(-1059556538, false,
                checkmarkIcon
        );
    }
}

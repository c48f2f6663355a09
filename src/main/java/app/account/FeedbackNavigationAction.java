/*
 * Action that navigates the NavController to the account/feedback route with default
 * NavigationOptions and returns Unit.
 */
package app.account;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import compose.navigation.NavigationOptions;

import androidx.navigation.NavController;

public final class FeedbackNavigationAction implements Function0 {
    public final NavController navController;
    public final Map args;

    public FeedbackNavigationAction(NavController navigator, Map map) {
        this.navController = navigator;
        this.args = map;
    }

    @Override
    public final Object invoke() {
        // A new options object is built on each invoke, so no options object is shared between
        // navigations.
        NavigationOptions navOptions = new NavigationOptions();
        this.navController.navigate("account/feedback", navOptions);
        return Unit.INSTANCE;
    }
}

package app.account;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import compose.navigation.NavigationOptions;

import profile.Navigator;

public final class FeedbackNavigationAction implements Function0 {
    public final Navigator navController;
    public final Map args;

    public FeedbackNavigationAction(Navigator navigator, Map map) {
        this.navController = navigator;
        this.args = map;
    }

    @Override
    public final Object invoke() {
        NavigationOptions navOptions = new NavigationOptions();
        // Always goes to the fixed feedback route with default navigation options.
        this.navController.navigate("account/feedback", navOptions);
        return Unit.INSTANCE;
    }
}

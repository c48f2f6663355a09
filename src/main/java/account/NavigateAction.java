/*
 * Callback that runs beforeNavigate and then asks the stored AccountViewModel to navigate to the
 * sign-in route.
 */
package account;

import account2.AccountViewModel;

import compose.navigation.NavigationOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.account.navigation.AccountNavigation;

public final class NavigateAction implements Function0 {

    public final Function0 beforeNavigate;

    public final AccountViewModel navController;

    public NavigateAction(Function0 beforeNavigate, AccountViewModel navController) {
        this.beforeNavigate = beforeNavigate;
        this.navController = navController;
    }


    @Override
    public final Object invoke() {
        // beforeNavigate runs first, so its effects come before the navigation request.
        beforeNavigate.invoke();
        NavigationOptions options = new NavigationOptions();
        // The route comes from SignInDestination.createRoute(true), and the options are a default
        // NavigationOptions.
        navController.navigate(AccountNavigation.SignInDestination.INSTANCE.createRoute(true), options);
        return Unit.INSTANCE;
    }

}
